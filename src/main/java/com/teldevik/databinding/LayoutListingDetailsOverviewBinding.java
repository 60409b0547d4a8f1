/*
 * Gives typed access to the layout_listing_details_overview layout: a LinearLayout root holding
 * eight TextViews and three ImageViews. The two inflate methods inflate the tree and pass it to
 * bind, and code that already has the view can call bind directly. bind walks eleven nested null
 * checks in alphabetical field order. It constructs the binding only after every lookup succeeds,
 * so each public field of a returned instance refers to a real view in that tree.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsOverviewBinding implements ViewBinding {
    @NonNull
    public final TextView availableTypes;

    @NonNull
    public final TextView developerName;

    @NonNull
    public final TextView finishingDate;

    @NonNull
    public final TextView flag;

    @NonNull
    public final ImageView icAvailableDate;

    @NonNull
    public final ImageView icAvailableType;

    @NonNull
    public final ImageView imgNewLaunch;

    @NonNull
    public final TextView listingTitle;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final TextView propertyType;

    /**
     * Private. It is exposed through getRoot, which returns it as a LinearLayout rather than a
     * generic View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this. The argument order follows the lookup order, so adding a view means
     * changing both this signature and the call in bind.
     */
    private LayoutListingDetailsOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView availableTypes, @NonNull TextView developerName, @NonNull TextView finishingDate, @NonNull TextView flag, @NonNull ImageView icAvailableDate, @NonNull ImageView icAvailableType, @NonNull ImageView imgNewLaunch, @NonNull TextView listingTitle, @NonNull TextView location, @NonNull TextView projectName, @NonNull TextView propertyType) {
        this.rootView = rootView;
        this.availableTypes = availableTypes;
        this.developerName = developerName;
        this.finishingDate = finishingDate;
        this.flag = flag;
        this.icAvailableDate = icAvailableDate;
        this.icAvailableType = icAvailableType;
        this.imgNewLaunch = imgNewLaunch;
        this.listingTitle = listingTitle;
        this.location = location;
        this.projectName = projectName;
        this.propertyType = propertyType;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, and the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the root is added to parent only by the explicit
        // addView below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_listing_details_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsOverviewBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so whichever check fails leaves its own id for
        // the message. For example, with availableTypes through imgNewLaunch present and
        // listingTitle absent, the first seven checks pass and id is R.id.listingTitle at the
        // throw.
        int id = R.id.availableTypes;
        TextView availableTypes = (TextView) view.findViewById(R.id.availableTypes);
        if (availableTypes != null) {
            id = R.id.developerName;
            TextView developerName = (TextView) view.findViewById(R.id.developerName);
            if (developerName != null) {
                id = R.id.finishingDate;
                TextView finishingDate = (TextView) view.findViewById(R.id.finishingDate);
                if (finishingDate != null) {
                    id = R.id.flag;
                    TextView flag = (TextView) view.findViewById(R.id.flag);
                    if (flag != null) {
                        id = R.id.icAvailableDate;
                        ImageView icAvailableDate = (ImageView) view.findViewById(R.id.icAvailableDate);
                        if (icAvailableDate != null) {
                            id = R.id.icAvailableType;
                            ImageView icAvailableType = (ImageView) view.findViewById(R.id.icAvailableType);
                            if (icAvailableType != null) {
                                id = R.id.imgNewLaunch;
                                ImageView imgNewLaunch = (ImageView) view.findViewById(R.id.imgNewLaunch);
                                if (imgNewLaunch != null) {
                                    id = R.id.listingTitle;
                                    TextView listingTitle = (TextView) view.findViewById(R.id.listingTitle);
                                    if (listingTitle != null) {
                                        id = R.id.location;
                                        TextView location = (TextView) view.findViewById(R.id.location);
                                        if (location != null) {
                                            id = R.id.projectName;
                                            TextView projectName = (TextView) view.findViewById(R.id.projectName);
                                            if (projectName != null) {
                                                id = R.id.propertyType;
                                                TextView propertyType = (TextView) view.findViewById(R.id.propertyType);
                                                if (propertyType != null) {
                                                    // Runs only after all eleven lookups return
                                                    // non-null. The root must be a LinearLayout, or a
                                                    // ClassCastException is thrown instead of the
                                                    // missing-view error.
                                                    return new LayoutListingDetailsOverviewBinding((LinearLayout) view, availableTypes, developerName, finishingDate, flag, icAvailableDate, icAvailableType, imgNewLaunch, listingTitle, location, projectName, propertyType);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first failed check. Later views are never looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
