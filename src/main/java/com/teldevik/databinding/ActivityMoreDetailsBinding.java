/*
 * Binds the activity_more_details layout: a LinearLayout root, ten TextViews, ten LinearLayouts
 * and an included back toolbar, all required. inflate builds the tree and passes it to bind, which
 * performs twenty-one ID lookups in alphabetical order of field name. Each lookup is nested inside
 * the previous one's success, so the first missing view stops the search. The binding object is
 * created only after every lookup has succeeded, so none of the looked-up view fields is null.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityMoreDetailsBinding implements ViewBinding {
    /**
     * Public final fields are set once by the private constructor from bind's lookups. The
     * layout-prefixed LinearLayouts and the value TextViews are distinct references even where
     * their names match; for example, layoutFloors and floors are looked up under different IDs.
     */
    public final TextView certificate;
    public final TextView electricity;
    public final TextView floors;
    public final TextView furnishing;
    public final LinearLayout layoutCertificate;
    public final LinearLayout layoutCondition;
    public final LinearLayout layoutElectricity;
    public final LinearLayout layoutFloors;
    public final LinearLayout layoutFurnishing;
    public final LinearLayout layoutListingId;
    public final LinearLayout layoutMaidBathRoom;
    public final LinearLayout layoutMaidRoom;
    public final LinearLayout layoutPropertyType;
    public final LinearLayout layoutPublishedDate;
    public final TextView listingId;
    public final TextView maidBathRoom;
    public final TextView maidRoom;
    public final TextView postingDate;
    public final TextView propertyCondition;
    public final TextView propertyType;
    /**
     * The root stays private and is read through getRoot; it is the same view that was passed to
     * bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ToolbarBackBinding toolbar;

    /**
     * Parameter order must match the argument order in bind's single call. Ten TextViews and ten
     * LinearLayouts share types, so swapping two same-typed arguments would still compile and bind
     * the wrong view to a field.
     */
    private ActivityMoreDetailsBinding(LinearLayout rootView, TextView certificate, TextView electricity, TextView floors, TextView furnishing, LinearLayout layoutCertificate, LinearLayout layoutCondition, LinearLayout layoutElectricity, LinearLayout layoutFloors, LinearLayout layoutFurnishing, LinearLayout layoutListingId, LinearLayout layoutMaidBathRoom, LinearLayout layoutMaidRoom, LinearLayout layoutPropertyType, LinearLayout layoutPublishedDate, TextView listingId, TextView maidBathRoom, TextView maidRoom, TextView postingDate, TextView propertyCondition, TextView propertyType, ToolbarBackBinding toolbar) {
        this.rootView = rootView;
        this.certificate = certificate;
        this.electricity = electricity;
        this.floors = floors;
        this.furnishing = furnishing;
        this.layoutCertificate = layoutCertificate;
        this.layoutCondition = layoutCondition;
        this.layoutElectricity = layoutElectricity;
        this.layoutFloors = layoutFloors;
        this.layoutFurnishing = layoutFurnishing;
        this.layoutListingId = layoutListingId;
        this.layoutMaidBathRoom = layoutMaidBathRoom;
        this.layoutMaidRoom = layoutMaidRoom;
        this.layoutPropertyType = layoutPropertyType;
        this.layoutPublishedDate = layoutPublishedDate;
        this.listingId = listingId;
        this.maidBathRoom = maidBathRoom;
        this.maidRoom = maidRoom;
        this.postingDate = postingDate;
        this.propertyCondition = propertyCondition;
        this.propertyType = propertyType;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, the same as calling the three-argument form with
     * null and false.
     */
    public static ActivityMoreDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMoreDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed only for layout parameters, and attaching is done afterwards by
        // addView. addView throws NullPointerException if attachToParent is true and viewGroup is
        // null.
        View root = layoutInflater.inflate(R.layout.activity_more_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and missingId is updated before it,
     * so the exception names exactly the first absent ID. Example: if certificate, electricity and
     * floors are found but furnishing is missing, missingId holds R.id.furnishing when control
     * falls out of the nesting to the throw. The seventeen later IDs are never searched.
     */
    public static ActivityMoreDetailsBinding bind(View view) {
        int missingId = R.id.certificate;
        // The cast happens before the null check, so a view with this ID but of another type
        // throws ClassCastException rather than the NullPointerException below.
        TextView certificate = (TextView) view.findViewById(R.id.certificate);
        if (certificate != null) {
            missingId = R.id.electricity;
            TextView electricity = (TextView) view.findViewById(R.id.electricity);
            if (electricity != null) {
                missingId = R.id.floors;
                TextView floors = (TextView) view.findViewById(R.id.floors);
                if (floors != null) {
                    missingId = R.id.furnishing;
                    TextView furnishing = (TextView) view.findViewById(R.id.furnishing);
                    if (furnishing != null) {
                        missingId = R.id.layoutCertificate;
                        LinearLayout layoutCertificate = (LinearLayout) view.findViewById(R.id.layoutCertificate);
                        if (layoutCertificate != null) {
                            missingId = R.id.layoutCondition;
                            LinearLayout layoutCondition = (LinearLayout) view.findViewById(R.id.layoutCondition);
                            if (layoutCondition != null) {
                                missingId = R.id.layoutElectricity;
                                LinearLayout layoutElectricity = (LinearLayout) view.findViewById(R.id.layoutElectricity);
                                if (layoutElectricity != null) {
                                    missingId = R.id.layoutFloors;
                                    LinearLayout layoutFloors = (LinearLayout) view.findViewById(R.id.layoutFloors);
                                    if (layoutFloors != null) {
                                        missingId = R.id.layoutFurnishing;
                                        LinearLayout layoutFurnishing = (LinearLayout) view.findViewById(R.id.layoutFurnishing);
                                        if (layoutFurnishing != null) {
                                            missingId = R.id.layoutListingId;
                                            LinearLayout layoutListingId = (LinearLayout) view.findViewById(R.id.layoutListingId);
                                            if (layoutListingId != null) {
                                                missingId = R.id.layoutMaidBathRoom;
                                                LinearLayout layoutMaidBathRoom = (LinearLayout) view.findViewById(R.id.layoutMaidBathRoom);
                                                if (layoutMaidBathRoom != null) {
                                                    missingId = R.id.layoutMaidRoom;
                                                    LinearLayout layoutMaidRoom = (LinearLayout) view.findViewById(R.id.layoutMaidRoom);
                                                    if (layoutMaidRoom != null) {
                                                        missingId = R.id.layoutPropertyType;
                                                        LinearLayout layoutPropertyType = (LinearLayout) view.findViewById(R.id.layoutPropertyType);
                                                        if (layoutPropertyType != null) {
                                                            missingId = R.id.layoutPublishedDate;
                                                            LinearLayout layoutPublishedDate = (LinearLayout) view.findViewById(R.id.layoutPublishedDate);
                                                            if (layoutPublishedDate != null) {
                                                                missingId = R.id.listingId;
                                                                TextView listingId = (TextView) view.findViewById(R.id.listingId);
                                                                if (listingId != null) {
                                                                    missingId = R.id.maidBathRoom;
                                                                    TextView maidBathRoom = (TextView) view.findViewById(R.id.maidBathRoom);
                                                                    if (maidBathRoom != null) {
                                                                        missingId = R.id.maidRoom;
                                                                        TextView maidRoom = (TextView) view.findViewById(R.id.maidRoom);
                                                                        if (maidRoom != null) {
                                                                            missingId = R.id.postingDate;
                                                                            TextView postingDate = (TextView) view.findViewById(R.id.postingDate);
                                                                            if (postingDate != null) {
                                                                                missingId = R.id.propertyCondition;
                                                                                TextView propertyCondition = (TextView) view.findViewById(R.id.propertyCondition);
                                                                                if (propertyCondition != null) {
                                                                                    missingId = R.id.propertyType;
                                                                                    TextView propertyType = (TextView) view.findViewById(R.id.propertyType);
                                                                                    if (propertyType != null) {
                                                                                        missingId = R.id.toolbar;
                                                                                        // The toolbar is the last lookup and stays an
                                                                                        // untyped View because it is wrapped by
                                                                                        // ToolbarBackBinding.bind rather than cast.
                                                                                        View toolbarView = view.findViewById(R.id.toolbar);
                                                                                        if (toolbarView != null) {
                                                                                            // Reached only when all twenty lookups above and the
                                                                                            // toolbar lookup returned non-null. The root cast
                                                                                            // throws ClassCastException if view is not a
                                                                                            // LinearLayout.
                                                                                            return new ActivityMoreDetailsBinding((LinearLayout) view, certificate, electricity, floors, furnishing, layoutCertificate, layoutCondition, layoutElectricity, layoutFloors, layoutFurnishing, layoutListingId, layoutMaidBathRoom, layoutMaidRoom, layoutPropertyType, layoutPublishedDate, listingId, maidBathRoom, maidRoom, postingDate, propertyCondition, propertyType, ToolbarBackBinding.bind(toolbarView));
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
        // Reached whenever any lookup returns null. getResourceName turns missingId into a
        // readable resource name for the message, and it would itself throw
        // Resources.NotFoundException if the view's resources did not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
