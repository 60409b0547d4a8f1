/*
 * Gives typed access to the layout_listing_details_inquiry layout: a LinearLayout root with two
 * ImageViews and one TextView. Callers inflate through either inflate method or pass an existing
 * view to bind. bind checks the three children in the order call, developerNameInquiry,
 * imageDeveloperInquiry and builds the binding only if all three are present.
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

public final class LayoutListingDetailsInquiryBinding implements ViewBinding {
    @NonNull
    public final ImageView call;

    @NonNull
    public final TextView developerNameInquiry;

    @NonNull
    public final ImageView imageDeveloperInquiry;

    @NonNull
    private final LinearLayout rootView;

    private LayoutListingDetailsInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView call, @NonNull TextView developerNameInquiry, @NonNull ImageView imageDeveloperInquiry) {
        this.rootView = rootView;
        this.call = call;
        this.developerNameInquiry = developerNameInquiry;
        this.imageDeveloperInquiry = imageDeveloperInquiry;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only so the root gets the parent's layout params. Adding it
        // is a separate step, taken only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_listing_details_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsInquiryBinding bind(@NonNull View rootView) {
        // Each lookup passes the same id variable it has just set, so the value used in the error
        // message is always the last id searched for. If call is found but developerNameInquiry is
        // not, the message names developerNameInquiry.
        int id = R.id.call;
        ImageView call = (ImageView) rootView.findViewById(id);
        if (call != null) {
            id = R.id.developerNameInquiry;
            TextView developerNameInquiry = (TextView) rootView.findViewById(id);
            if (developerNameInquiry != null) {
                id = R.id.imageDeveloperInquiry;
                ImageView imageDeveloperInquiry = (ImageView) rootView.findViewById(id);
                if (imageDeveloperInquiry != null) {
                    // The passed view itself is stored as the root, so it must be a LinearLayout.
                    return new LayoutListingDetailsInquiryBinding((LinearLayout) rootView, call, developerNameInquiry, imageDeveloperInquiry);
                }
            }
        }
        // Falls through here from whichever of the three checks failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
