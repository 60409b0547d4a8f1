/*
 * Binds the views of the item_search_result_v2 layout into typed fields so callers never look
 * views up by ID themselves. Callers either inflate the layout through an inflate overload or hand
 * an already inflated view to bind. Both routes end in bind, which finds every required child in a
 * fixed order and fails on the first one that is absent. Three of the fields are nested bindings
 * built from the views under the layoutDetail, layoutImages and layoutInquiry IDs. Because the
 * constructor is private, an object exists only after bind has found all eighteen views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemSearchResultV2Binding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns. It is a
     * different field from the public rootView, which holds whatever view the search for
     * R.id.rootView finds inside this hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView imgAgentDeveloper;

    @NonNull
    public final ImageView imgAgentIndependent;

    @NonNull
    public final ImageView imgNewLaunch;

    @NonNull
    public final TextView installment;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * The next three fields are binding objects for included layouts, not plain views. Each is
     * built from the view found under its include ID.
     */
    @NonNull
    public final LayoutPropertyDetailBinding layoutDetail;

    @NonNull
    public final LayoutSrpImagesGtsBinding layoutImages;

    @NonNull
    public final LayoutSrpInquiryBinding layoutInquiry;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final TextView propertyType;

    @NonNull
    public final RecyclerView recyclerUdp;

    /**
     * Found by an ID search rather than taken from bind's argument, so it can be a child view and
     * not the root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textTitle;

    /**
     * Private so that bind is the only way in, which guarantees every field is non-null. Note the
     * mapping: rootView goes to rootView_, while rootView2 becomes the public rootView.
     */
    private ItemSearchResultV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
            @NonNull ImageView imgAgentDeveloper, @NonNull ImageView imgAgentIndependent,
            @NonNull ImageView imgNewLaunch, @NonNull TextView installment,
            @NonNull ConstraintLayout layoutContent, @NonNull LayoutPropertyDetailBinding layoutDetail,
            @NonNull LayoutSrpImagesGtsBinding layoutImages,
            @NonNull LayoutSrpInquiryBinding layoutInquiry, @NonNull TextView location,
            @NonNull TextView price, @NonNull TextView projectName, @NonNull TextView propertyType,
            @NonNull RecyclerView recyclerUdp, @NonNull ConstraintLayout rootView2,
            @NonNull View separator, @NonNull TextView textTitle) {
        this.rootView_ = rootView;
        this.badge = badge;
        this.imgAgentDeveloper = imgAgentDeveloper;
        this.imgAgentIndependent = imgAgentIndependent;
        this.imgNewLaunch = imgNewLaunch;
        this.installment = installment;
        this.layoutContent = layoutContent;
        this.layoutDetail = layoutDetail;
        this.layoutImages = layoutImages;
        this.layoutInquiry = layoutInquiry;
        this.location = location;
        this.price = price;
        this.projectName = projectName;
        this.propertyType = propertyType;
        this.recyclerUdp = recyclerUdp;
        this.rootView = rootView2;
        this.separator = separator;
        this.textTitle = textTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Passes no parent, so the inflater has no parent to derive layout params from and the view is
     * not attached anywhere.
     */
    @NonNull
    public static ItemSearchResultV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the item layout's own
        // root. Passing parent still lets the inflater build layout params suited to it. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_result_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is looked up in a fixed order, and id is updated before each lookup so
     * the error names the one that failed. For example, suppose badge through location are present
     * but price is not. Then id was set to R.id.price just before the null result, and the
     * exception message names that resource. A cast throws ClassCastException if a view with the
     * right ID has another type.
     */
    @NonNull
    public static ItemSearchResultV2Binding bind(@NonNull View rootView) {
        int id = R.id.badge;
        TextView badge2 = (TextView) rootView.findViewById(R.id.badge);
        if (badge2 != null) {
            id = R.id.imgAgentDeveloper;
            ImageView imgAgentDeveloper2 = (ImageView) rootView.findViewById(R.id.imgAgentDeveloper);
            if (imgAgentDeveloper2 != null) {
                id = R.id.imgAgentIndependent;
                ImageView imgAgentIndependent2 = (ImageView) rootView.findViewById(R.id.imgAgentIndependent);
                if (imgAgentIndependent2 != null) {
                    id = R.id.imgNewLaunch;
                    ImageView imgNewLaunch2 = (ImageView) rootView.findViewById(R.id.imgNewLaunch);
                    if (imgNewLaunch2 != null) {
                        id = R.id.installment;
                        TextView installment2 = (TextView) rootView.findViewById(R.id.installment);
                        if (installment2 != null) {
                            id = R.id.layoutContent;
                            ConstraintLayout layoutContent2 = (ConstraintLayout) rootView.findViewById(R.id.layoutContent);
                            if (layoutContent2 != null) {
                                id = R.id.layoutDetail;
                                View layoutDetailView = rootView.findViewById(R.id.layoutDetail);
                                if (layoutDetailView != null) {
                                    // The included view is handed to its own binding's bind right
                                    // after the null check and before the next lookup here.
                                    LayoutPropertyDetailBinding layoutDetail2 = LayoutPropertyDetailBinding.bind(layoutDetailView);
                                    id = R.id.layoutImages;
                                    View layoutImagesView = rootView.findViewById(R.id.layoutImages);
                                    if (layoutImagesView != null) {
                                        LayoutSrpImagesGtsBinding layoutImages2 = LayoutSrpImagesGtsBinding.bind(layoutImagesView);
                                        id = R.id.layoutInquiry;
                                        View layoutInquiryView = rootView.findViewById(R.id.layoutInquiry);
                                        if (layoutInquiryView != null) {
                                            LayoutSrpInquiryBinding layoutInquiry2 = LayoutSrpInquiryBinding.bind(layoutInquiryView);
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
                                                            id = R.id.recyclerUdp;
                                                            RecyclerView recyclerUdp2 = (RecyclerView) rootView.findViewById(R.id.recyclerUdp);
                                                            if (recyclerUdp2 != null) {
                                                                id = R.id.rootView;
                                                                ConstraintLayout rootView2 = (ConstraintLayout) rootView.findViewById(R.id.rootView);
                                                                if (rootView2 != null) {
                                                                    id = R.id.separator;
                                                                    View separator2 = rootView.findViewById(R.id.separator);
                                                                    if (separator2 != null) {
                                                                        id = R.id.textTitle;
                                                                        TextView textTitle2 = (TextView) rootView.findViewById(R.id.textTitle);
                                                                        if (textTitle2 != null) {
                                                                            // The root is cast to ConstraintLayout only here,
                                                                            // after every child has been found. A root of
                                                                            // another type therefore fails with
                                                                            // ClassCastException, not with the missing-view
                                                                            // error.
                                                                            return new ItemSearchResultV2Binding((ConstraintLayout) rootView, badge2, imgAgentDeveloper2, imgAgentIndependent2, imgNewLaunch2, installment2, layoutContent2, layoutDetail2, layoutImages2, layoutInquiry2, location2, price2, projectName2, propertyType2, recyclerUdp2, rootView2, separator2, textTitle2);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
