/*
 * Binds the similar-listing item layout to typed fields. Its root is a ConstraintLayout holding a
 * photo pager and its scrolling indicator, a CardView, price, name, location and property-type
 * texts, a badge row, a favorite icon, and four feature groups (bathroom, bedroom, building size,
 * land size). Each group has a ConstraintLayout container, an icon and a text. Both inflate
 * overloads end in bind, which looks up all 23 child views by id in alphabetical order of their
 * ids. It stops at the first one that is absent and names it in the exception; otherwise it builds
 * the binding through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevik.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Instances come only from bind, and every public field is final. Their references therefore point
 * into the one view tree passed to bind for as long as the object lives.
 */
public final class ItemSimilarListingBinding implements ViewBinding {
    @NonNull
    public final TextView badgePriceType;
    /**
     * The card is a child of the root, not the root itself; getRoot returns the surrounding
     * ConstraintLayout.
     */
    @NonNull
    public final CardView cv;
    @NonNull
    public final ImageView imgNewLaunch;
    /**
     * The icons ivBathroom, ivBedroom, ivBuildingSize and ivLandSize pair by name with the tv*
     * texts and layout* containers of the same suffix. ivFavorite has no such partners.
     */
    @NonNull
    public final AppCompatImageView ivBathroom;
    @NonNull
    public final AppCompatImageView ivBedroom;
    @NonNull
    public final AppCompatImageView ivBuildingSize;
    @NonNull
    public final AppCompatImageView ivFavorite;
    @NonNull
    public final AppCompatImageView ivLandSize;
    /**
     * layoutBadges is the only container here typed as LinearLayout; the feature containers below
     * are ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout layoutBadges;
    /**
     * Because these are typed as ConstraintLayout, changing a container in the XML to another
     * ViewGroup makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutBathroom;
    @NonNull
    public final ConstraintLayout layoutBedroom;
    @NonNull
    public final ConstraintLayout layoutBuildingSize;
    @NonNull
    public final ConstraintLayout layoutLandSize;
    @NonNull
    public final TextView propertyType;
    /**
     * Private, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the scrolling pager indicator library class, so bind needs that class at runtime
     * and the XML view must be that type or a subclass.
     */
    @NonNull
    public final ScrollingPagerIndicator tlPhoto;
    @NonNull
    public final TextView tvBathroom;
    @NonNull
    public final TextView tvBedroom;
    @NonNull
    public final TextView tvBuildingSize;
    @NonNull
    public final TextView tvLandSize;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * bind only checks that the pager exists. Nothing in this class links tlPhoto to it or sets an
     * adapter.
     */
    @NonNull
    public final ViewPager2 vpPhoto;

    /**
     * Parameter order is the root followed by the field order, and bind's final call must match it
     * position by position. Many parameters share a type: nine TextViews, five AppCompatImageViews
     * and four container ConstraintLayouts. Swapping two of them still compiles, so the order must
     * be checked by hand.
     */
    private ItemSimilarListingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgePriceType, @NonNull CardView cv, @NonNull ImageView imgNewLaunch, @NonNull AppCompatImageView ivBathroom, @NonNull AppCompatImageView ivBedroom, @NonNull AppCompatImageView ivBuildingSize, @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivLandSize, @NonNull LinearLayout layoutBadges, @NonNull ConstraintLayout layoutBathroom, @NonNull ConstraintLayout layoutBedroom, @NonNull ConstraintLayout layoutBuildingSize, @NonNull ConstraintLayout layoutLandSize, @NonNull TextView propertyType, @NonNull ScrollingPagerIndicator tlPhoto, @NonNull TextView tvBathroom, @NonNull TextView tvBedroom, @NonNull TextView tvBuildingSize, @NonNull TextView tvLandSize, @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull ViewPager2 vpPhoto) {
        this.rootView = rootView;
        this.badgePriceType = badgePriceType;
        this.cv = cv;
        this.imgNewLaunch = imgNewLaunch;
        this.ivBathroom = ivBathroom;
        this.ivBedroom = ivBedroom;
        this.ivBuildingSize = ivBuildingSize;
        this.ivFavorite = ivFavorite;
        this.ivLandSize = ivLandSize;
        this.layoutBadges = layoutBadges;
        this.layoutBathroom = layoutBathroom;
        this.layoutBedroom = layoutBedroom;
        this.layoutBuildingSize = layoutBuildingSize;
        this.layoutLandSize = layoutLandSize;
        this.propertyType = propertyType;
        this.tlPhoto = tlPhoto;
        this.tvBathroom = tvBathroom;
        this.tvBedroom = tvBedroom;
        this.tvBuildingSize = tvBuildingSize;
        this.tvLandSize = tvLandSize;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.vpPhoto = vpPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSimilarListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimilarListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_similar_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimilarListingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it names the first missing view.
        // Example: if badgePriceType through propertyType are all found but tlPhoto is not, id is
        // R.id.tlPhoto when control leaves the nest and reaches the throw.
        int id = R.id.badgePriceType;
        // findViewById searches the whole tree under rootView. If an id occurs more than once, the
        // first match found is used.
        TextView textView = (TextView) rootView.findViewById(R.id.badgePriceType);
        if (textView != null) {
            id = R.id.cv;
            // A view with this id that is not a CardView throws ClassCastException here, not the
            // missing-view error. The same holds for every cast below.
            CardView cardView = (CardView) rootView.findViewById(R.id.cv);
            if (cardView != null) {
                id = R.id.imgNewLaunch;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.imgNewLaunch);
                if (imageView != null) {
                    id = R.id.ivBathroom;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(R.id.ivBathroom);
                    if (appCompatImageView != null) {
                        id = R.id.ivBedroom;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(R.id.ivBedroom);
                        if (appCompatImageView2 != null) {
                            id = R.id.ivBuildingSize;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) rootView.findViewById(R.id.ivBuildingSize);
                            if (appCompatImageView3 != null) {
                                id = R.id.ivFavorite;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) rootView.findViewById(R.id.ivFavorite);
                                if (appCompatImageView4 != null) {
                                    id = R.id.ivLandSize;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) rootView.findViewById(R.id.ivLandSize);
                                    if (appCompatImageView5 != null) {
                                        id = R.id.layoutBadges;
                                        // Casts to LinearLayout, matching the field type of
                                        // layoutBadges.
                                        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layoutBadges);
                                        if (linearLayout != null) {
                                            id = R.id.layoutBathroom;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.layoutBathroom);
                                            if (constraintLayout != null) {
                                                id = R.id.layoutBedroom;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(R.id.layoutBedroom);
                                                if (constraintLayout2 != null) {
                                                    id = R.id.layoutBuildingSize;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(R.id.layoutBuildingSize);
                                                    if (constraintLayout3 != null) {
                                                        id = R.id.layoutLandSize;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(R.id.layoutLandSize);
                                                        if (constraintLayout4 != null) {
                                                            id = R.id.propertyType;
                                                            TextView textView2 = (TextView) rootView.findViewById(R.id.propertyType);
                                                            if (textView2 != null) {
                                                                id = R.id.tlPhoto;
                                                                // Lookup of the indicator, cast to the library type
                                                                // declared for tlPhoto.
                                                                ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) rootView.findViewById(R.id.tlPhoto);
                                                                if (scrollingPagerIndicator != null) {
                                                                    id = R.id.tvBathroom;
                                                                    TextView textView3 = (TextView) rootView.findViewById(R.id.tvBathroom);
                                                                    if (textView3 != null) {
                                                                        id = R.id.tvBedroom;
                                                                        TextView textView4 = (TextView) rootView.findViewById(R.id.tvBedroom);
                                                                        if (textView4 != null) {
                                                                            id = R.id.tvBuildingSize;
                                                                            TextView textView5 = (TextView) rootView.findViewById(R.id.tvBuildingSize);
                                                                            if (textView5 != null) {
                                                                                id = R.id.tvLandSize;
                                                                                TextView textView6 = (TextView) rootView.findViewById(R.id.tvLandSize);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.tvLocation;
                                                                                    TextView textView7 = (TextView) rootView.findViewById(R.id.tvLocation);
                                                                                    if (textView7 != null) {
                                                                                        id = R.id.tvName;
                                                                                        TextView textView8 = (TextView) rootView.findViewById(R.id.tvName);
                                                                                        if (textView8 != null) {
                                                                                            id = R.id.tvPrice;
                                                                                            TextView textView9 = (TextView) rootView.findViewById(R.id.tvPrice);
                                                                                            if (textView9 != null) {
                                                                                                id = R.id.vpPhoto;
                                                                                                // The pager is checked last, so its absence is
                                                                                                // reported only after all 22 other views have been
                                                                                                // found.
                                                                                                ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(R.id.vpPhoto);
                                                                                                if (viewPager2 != null) {
                                                                                                    // Reached only when all 23 lookups return non-null.
                                                                                                    // The root is cast separately, so a root that is not
                                                                                                    // a ConstraintLayout throws ClassCastException
                                                                                                    // instead of the missing-view error.
                                                                                                    return new ItemSimilarListingBinding((ConstraintLayout) rootView, textView, cardView, imageView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, textView2, scrollingPagerIndicator, textView3, textView4, textView5, textView6, textView7, textView8, textView9, viewPager2);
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
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name; getResourceName throws instead if the id
        // is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
