/*
 * Binds a row layout with an avatar, call and whatsapp icons, and a nested ConstraintLayout that
 * holds the title and published-date labels. Both inflate overloads produce the view tree and pass
 * it to bind. bind resolves the six views in order and builds the binding, or throws a
 * NullPointerException naming the first one not found.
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

public final class LayoutSrpInquiryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView call;

    /**
     * A ConstraintLayout nested inside the root. findViewById searches the whole tree, so title
     * and publishedDate are found whether or not they sit inside this container.
     */
    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final TextView publishedDate;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView whatsapp;

    private LayoutSrpInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView call, @NonNull ConstraintLayout layoutText, @NonNull TextView publishedDate,
            @NonNull TextView title, @NonNull ImageView whatsapp) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.call = call;
        this.layoutText = layoutText;
        this.publishedDate = publishedDate;
        this.title = title;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSrpInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSrpInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout parameters but is not attached to here. Attachment follows only
        // on request.
        View root = inflater.inflate(R.layout.layout_srp_inquiry, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSrpInquiryBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each id assignment precedes its lookup, so the throw below reports whichever view broke
        // out first. For example, with avatar present and call absent, the message names call even
        // if whatsapp is also missing.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.call;
            ImageView call = rootView.findViewById(id);
            if (call == null) {
                break missingId;
            }

            id = R.id.layoutText;
            ConstraintLayout layoutText = rootView.findViewById(id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.publishedDate;
            TextView publishedDate = rootView.findViewById(id);
            if (publishedDate == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            ImageView whatsapp = rootView.findViewById(id);
            if (whatsapp == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root. The cast throws a ClassCastException for any other
            // root type.
            return new LayoutSrpInquiryBinding((ConstraintLayout) rootView, avatar, call, layoutText, publishedDate,
                    title, whatsapp);
        }
        // Converts the numeric id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
