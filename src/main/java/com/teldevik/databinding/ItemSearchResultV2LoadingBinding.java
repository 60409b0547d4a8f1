/*
 * Binds the views of the item_search_result_v2_loading layout into typed fields. The two inflate
 * overloads inflate the layout and then delegate to bind. bind finds all seventeen required
 * children in a fixed order and fails on the first one absent. layoutImages is a nested
 * LayoutSrpImagesLoadingBinding built from the view under that include ID. The root passed to bind
 * is kept apart from the public rootView field, which comes from a search for R.id.rootView.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemSearchResultV2LoadingBinding implements ViewBinding {
    /**
     * Holds bind's argument cast to ConstraintLayout and is what getRoot returns. It is not
     * necessarily the same object as the public rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView call;

    @NonNull
    public final ImageView imgNewLaunch;

    @NonNull
    public final TextView installment;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * A nested binding for the included layout, built in bind from the view found under
     * R.id.layoutImages.
     */
    @NonNull
    public final LayoutSrpImagesLoadingBinding layoutImages;

    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final TextView propertyType;

    @NonNull
    public final TextView publishedDate;

    /**
     * The view found under R.id.rootView inside the hierarchy, looked up like any other child.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView whatsapp;

    /**
     * Only bind calls this, after confirming every argument is non-null. The first parameter fills
     * rootView_, and rootView2 fills the public rootView.
     */
    private ItemSearchResultV2LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView badge2, @NonNull ImageView call2, @NonNull ImageView imgNewLaunch2,
            @NonNull TextView installment2, @NonNull ConstraintLayout layoutContent2,
            @NonNull LayoutSrpImagesLoadingBinding layoutImages2, @NonNull ConstraintLayout layoutText2,
            @NonNull TextView location2, @NonNull TextView price2, @NonNull TextView projectName2,
            @NonNull TextView propertyType2, @NonNull TextView publishedDate2,
            @NonNull ConstraintLayout rootView2, @NonNull View separator2, @NonNull TextView title2,
            @NonNull ImageView whatsapp2) {
        this.rootView_ = rootView;
        this.avatar = avatar;
        this.badge = badge2;
        this.call = call2;
        this.imgNewLaunch = imgNewLaunch2;
        this.installment = installment2;
        this.layoutContent = layoutContent2;
        this.layoutImages = layoutImages2;
        this.layoutText = layoutText2;
        this.location = location2;
        this.price = price2;
        this.projectName = projectName2;
        this.propertyType = propertyType2;
        this.publishedDate = publishedDate2;
        this.rootView = rootView2;
        this.separator = separator2;
        this.title = title2;
        this.whatsapp = whatsapp2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ItemSearchResultV2LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultV2LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
        // Attaching is done by hand afterward, and that throws NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_search_result_v2_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs from avatar to whatsapp, nesting one null check inside the next.
     * Before each lookup, id records the ID about to be searched. If, say, title is absent while
     * avatar through separator exist, id is R.id.title when the walk stops, and the thrown message
     * names it. Type mismatches surface as ClassCastException at the cast, before any null check.
     */
    @NonNull
    public static ItemSearchResultV2LoadingBinding bind(@NonNull View rootView) {
        int id = R.id.avatar;
        ImageView avatar2 = (ImageView) rootView.findViewById(R.id.avatar);
        if (avatar2 != null) {
            id = R.id.badge;
            TextView badge2 = (TextView) rootView.findViewById(R.id.badge);
            if (badge2 != null) {
                id = R.id.call;
                ImageView call2 = (ImageView) rootView.findViewById(R.id.call);
                if (call2 != null) {
                    id = R.id.imgNewLaunch;
                    ImageView imgNewLaunch2 = (ImageView) rootView.findViewById(R.id.imgNewLaunch);
                    if (imgNewLaunch2 != null) {
                        id = R.id.installment;
                        TextView installment2 = (TextView) rootView.findViewById(R.id.installment);
                        if (installment2 != null) {
                            id = R.id.layoutContent;
                            ConstraintLayout layoutContent2 = (ConstraintLayout) rootView.findViewById(R.id.layoutContent);
                            if (layoutContent2 != null) {
                                id = R.id.layoutImages;
                                View layoutImagesView = rootView.findViewById(R.id.layoutImages);
                                if (layoutImagesView != null) {
                                    // The nested binding is created as soon as its view is found,
                                    // before layoutText is searched.
                                    LayoutSrpImagesLoadingBinding layoutImages2 = LayoutSrpImagesLoadingBinding.bind(layoutImagesView);
                                    id = R.id.layoutText;
                                    ConstraintLayout layoutText2 = (ConstraintLayout) rootView.findViewById(R.id.layoutText);
                                    if (layoutText2 != null) {
                                        id = R.id.location;
                                        TextView location2 = (TextView) rootView.findViewById(R.id.location);
                                        if (location2 != null) {
                                            id = R.id.price;
                                            TextView price2 = (TextView) rootView.findViewById(R.id.price);
                                            if (price2 != null) {
                                                id = R.id.projectName;
                                                TextView projectName2 = (TextView) rootView.findViewById(R.id.projectName);
                                                if (projectName2 != null) {
                                                    id = R.id.propertyType;
                                                    TextView propertyType2 = (TextView) rootView.findViewById(R.id.propertyType);
                                                    if (propertyType2 != null) {
                                                        id = R.id.publishedDate;
                                                        TextView publishedDate2 = (TextView) rootView.findViewById(R.id.publishedDate);
                                                        if (publishedDate2 != null) {
                                                            id = R.id.rootView;
                                                            ConstraintLayout rootView2 = (ConstraintLayout) rootView.findViewById(R.id.rootView);
                                                            if (rootView2 != null) {
                                                                id = R.id.separator;
                                                                View separator2 = rootView.findViewById(R.id.separator);
                                                                if (separator2 != null) {
                                                                    id = R.id.title;
                                                                    TextView title2 = (TextView) rootView.findViewById(R.id.title);
                                                                    if (title2 != null) {
                                                                        id = R.id.whatsapp;
                                                                        ImageView whatsapp2 = (ImageView) rootView.findViewById(R.id.whatsapp);
                                                                        if (whatsapp2 != null) {
                                                                            // The root cast to ConstraintLayout happens only at
                                                                            // this point, once all children are present.
                                                                            return new ItemSearchResultV2LoadingBinding((ConstraintLayout) rootView, avatar2, badge2, call2, imgNewLaunch2, installment2, layoutContent2, layoutImages2, layoutText2, location2, price2, projectName2, propertyType2, publishedDate2, rootView2, separator2, title2, whatsapp2);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The message carries the resource name of the last ID
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
