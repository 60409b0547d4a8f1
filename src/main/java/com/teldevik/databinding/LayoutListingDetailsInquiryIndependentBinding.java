/*
 * Gives typed access to the layout_listing_details_inquiry_independent layout: a LinearLayout root
 * with three TextViews and four ImageViews. The two inflate methods produce the view tree and hand
 * it to bind. bind resolves the seven children one after another and fails on the first absent id,
 * so a binding exists only when every field is non-null.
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

public final class LayoutListingDetailsInquiryIndependentBinding implements ViewBinding {
    @NonNull
    public final TextView agentName;

    @NonNull
    public final TextView agentType;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView logoAgent;

    @NonNull
    public final TextView memberSince;

    @NonNull
    public final ImageView message;

    @NonNull
    public final ImageView phone;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * order in which bind passes the found views.
     */
    private LayoutListingDetailsInquiryIndependentBinding(@NonNull LinearLayout rootView, @NonNull TextView agentName, @NonNull TextView agentType, @NonNull ImageView avatar, @NonNull ImageView logoAgent, @NonNull TextView memberSince, @NonNull ImageView message, @NonNull ImageView phone) {
        this.rootView = rootView;
        this.agentName = agentName;
        this.agentType = agentType;
        this.avatar = avatar;
        this.logoAgent = logoAgent;
        this.memberSince = memberSince;
        this.message = message;
        this.phone = phone;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsInquiryIndependentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsInquiryIndependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and any attaching happens through addView below.
        // attachToParent set to true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_listing_details_inquiry_independent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsInquiryIndependentBinding bind(@NonNull View rootView) {
        // The lookups run in the fixed order agentName, agentType, avatar, logoAgent, memberSince,
        // message, phone. If only memberSince were missing, the first four would succeed and id
        // would hold R.id.memberSince at the throw.
        int id = R.id.agentName;
        TextView agentName = (TextView) rootView.findViewById(id);
        if (agentName != null) {
            id = R.id.agentType;
            TextView agentType = (TextView) rootView.findViewById(id);
            if (agentType != null) {
                id = R.id.avatar;
                ImageView avatar = (ImageView) rootView.findViewById(id);
                if (avatar != null) {
                    id = R.id.logoAgent;
                    ImageView logoAgent = (ImageView) rootView.findViewById(id);
                    if (logoAgent != null) {
                        id = R.id.memberSince;
                        TextView memberSince = (TextView) rootView.findViewById(id);
                        if (memberSince != null) {
                            id = R.id.message;
                            ImageView message = (ImageView) rootView.findViewById(id);
                            if (message != null) {
                                id = R.id.phone;
                                ImageView phone = (ImageView) rootView.findViewById(id);
                                if (phone != null) {
                                    // The root must be a LinearLayout, or the cast throws
                                    // ClassCastException before any binding is returned.
                                    return new LayoutListingDetailsInquiryIndependentBinding((LinearLayout) rootView, agentName, agentType, avatar, logoAgent, memberSince, message, phone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
