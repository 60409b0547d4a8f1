/*
 * Binds the views of the item_search_result_v3 layout into typed fields. The inflate overloads
 * inflate the layout and delegate to bind. bind finds fifteen required children in a fixed order
 * and fails on the first one absent. layoutDetail is a nested LayoutPropertyDetailBinding built
 * from its include view. Unlike a search for R.id.rootView, the public rootView field here is
 * bind's argument itself, so it and getRoot() refer to one object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemSearchResultV3Binding implements ViewBinding {
    /**
     * The root handed to bind, and the value getRoot returns. bind passes the same object for the
     * public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView badge;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final ImageView imageProperty;

    @NonNull
    public final ImageView imgAgentDeveloper;

    @NonNull
    public final ImageView imgAgentIndependent;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final ImageView imgNewLaunch;

    @NonNull
    public final TextView installment;

    @NonNull
    public final ConstraintLayout layoutBadges;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * A nested binding built from the view under R.id.layoutDetail rather than a plain view.
     */
    @NonNull
    public final LayoutPropertyDetailBinding layoutDetail;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final TextView propertyType;

    /**
     * The same object as rootView_, since bind passes its casted root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private so only bind constructs it, which means every field is non-null once an object
     * exists.
     */
    private ItemSearchResultV3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView badge2,
            @NonNull CardView cardViewImage2, @NonNull ImageView imageProperty2,
            @NonNull ImageView imgAgentDeveloper2, @NonNull ImageView imgAgentIndependent2,
            @NonNull ImageView imgFavorite2, @NonNull ImageView imgNewLaunch2,
            @NonNull TextView installment2, @NonNull ConstraintLayout layoutBadges2,
            @NonNull ConstraintLayout layoutContent2, @NonNull LayoutPropertyDetailBinding layoutDetail2,
            @NonNull TextView location2, @NonNull TextView price2, @NonNull TextView projectName2,
            @NonNull TextView propertyType2, @NonNull ConstraintLayout rootView2) {
        this.rootView_ = rootView;
        this.badge = badge2;
        this.cardViewImage = cardViewImage2;
        this.imageProperty = imageProperty2;
        this.imgAgentDeveloper = imgAgentDeveloper2;
        this.imgAgentIndependent = imgAgentIndependent2;
        this.imgFavorite = imgFavorite2;
        this.imgNewLaunch = imgNewLaunch2;
        this.installment = installment2;
        this.layoutBadges = layoutBadges2;
        this.layoutContent = layoutContent2;
        this.layoutDetail = layoutDetail2;
        this.location = location2;
        this.price = price2;
        this.projectName = projectName2;
        this.propertyType = propertyType2;
        this.rootView = rootView2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ItemSearchResultV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching. The caller places getRoot() in a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so the returned view is the item root. Passing parent
        // still gives it fitting layout params. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_result_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required IDs from badge to propertyType, nesting each check inside the previous.
     * Before each search, id is set to the ID being tried, so the exception names the first absent
     * view. For example, if imgFavorite is absent, id is R.id.imgFavorite when the checks end, and
     * the lookups for imgNewLaunch and later IDs never run.
     */
    @NonNull
    public static ItemSearchResultV3Binding bind(@NonNull View rootView) {
        int id = R.id.badge;
        TextView badge2 = (TextView) rootView.findViewById(R.id.badge);
        if (badge2 != null) {
            id = R.id.cardViewImage;
            CardView cardViewImage2 = (CardView) rootView.findViewById(R.id.cardViewImage);
            if (cardViewImage2 != null) {
                id = R.id.imageProperty;
                ImageView imageProperty2 = (ImageView) rootView.findViewById(R.id.imageProperty);
                if (imageProperty2 != null) {
                    id = R.id.imgAgentDeveloper;
                    ImageView imgAgentDeveloper2 = (ImageView) rootView.findViewById(R.id.imgAgentDeveloper);
                    if (imgAgentDeveloper2 != null) {
                        id = R.id.imgAgentIndependent;
                        ImageView imgAgentIndependent2 = (ImageView) rootView.findViewById(R.id.imgAgentIndependent);
                        if (imgAgentIndependent2 != null) {
                            id = R.id.imgFavorite;
                            ImageView imgFavorite2 = (ImageView) rootView.findViewById(R.id.imgFavorite);
                            if (imgFavorite2 != null) {
                                id = R.id.imgNewLaunch;
                                ImageView imgNewLaunch2 = (ImageView) rootView.findViewById(R.id.imgNewLaunch);
                                if (imgNewLaunch2 != null) {
                                    id = R.id.installment;
                                    TextView installment2 = (TextView) rootView.findViewById(R.id.installment);
                                    if (installment2 != null) {
                                        id = R.id.layoutBadges;
                                        ConstraintLayout layoutBadges2 = (ConstraintLayout) rootView.findViewById(R.id.layoutBadges);
                                        if (layoutBadges2 != null) {
                                            id = R.id.layoutContent;
                                            ConstraintLayout layoutContent2 = (ConstraintLayout) rootView.findViewById(R.id.layoutContent);
                                            if (layoutContent2 != null) {
                                                id = R.id.layoutDetail;
                                                View layoutDetailView = rootView.findViewById(R.id.layoutDetail);
                                                if (layoutDetailView != null) {
                                                    // The included view goes straight to its binding's
                                                    // bind, before location is searched.
                                                    LayoutPropertyDetailBinding layoutDetail2 = LayoutPropertyDetailBinding.bind(layoutDetailView);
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
                                                                    // No search by ID is made for the root here. The
                                                                    // argument is cast once and reused for both
                                                                    // rootView_ and rootView, and a non-ConstraintLayout
                                                                    // root throws ClassCastException.
                                                                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                                                    return new ItemSearchResultV3Binding(rootView2, badge2, cardViewImage2, imageProperty2, imgAgentDeveloper2, imgAgentIndependent2, imgFavorite2, imgNewLaunch2, installment2, layoutBadges2, layoutContent2, layoutDetail2, location2, price2, projectName2, propertyType2, rootView2);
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
        // Reached only on a null lookup, naming the ID last stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
