/*
 * Binds the posting-step item layout: a ConstraintLayout root with a logo ImageView and a step
 * TextView. The inflate overloads build the view and attach it only when asked, then call bind.
 * bind finds the two children in order and throws, naming the first one missing, if either is
 * absent.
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

public final class ItemStepPostingBinding implements ViewBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtStep;

    /**
     * Private, so every instance comes from bind with both children found and non-null.
     */
    private ItemStepPostingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo, @NonNull TextView txtStep) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.txtStep = txtStep;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStepPostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_step_posting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepPostingBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If imgLogo is found but txtStep is not, id is
        // R.id.txtStep when the throw is reached.
        int id = R.id.imgLogo;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imgLogo);
        if (imageView != null) {
            id = R.id.txtStep;
            TextView textView = (TextView) rootView.findViewById(R.id.txtStep);
            if (textView != null) {
                // Runs only when both lookups succeed; a non-ConstraintLayout root throws
                // ClassCastException here.
                return new ItemStepPostingBinding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        // Builds the message from the resource name of whichever id was being looked up when the
        // chain stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
