/*
 * Gives typed access to the views of the no-connection layout, so callers do not have to look each
 * one up by ID. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind finds the seven required
 * children in a fixed order and either builds the instance or throws, naming the first child it
 * could not find. Every reference is final and set once in the private constructor, so an instance
 * always mirrors the single tree it was bound to.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutNoConnectionBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to ConstraintLayout in bind. It is the view that getRoot
     * returns and the one a caller adds to a container when none was given to inflate.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonSettings;

    @NonNull
    public final AppCompatButton buttonTryAgain;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageNoInternet;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textCheckConnection;

    @NonNull
    public final TextView textNotConnected;

    private LayoutNoConnectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonSettings, @NonNull AppCompatButton buttonTryAgain,
            @NonNull ImageView imageClose, @NonNull ImageView imageNoInternet,
            @NonNull View separator, @NonNull TextView textCheckConnection,
            @NonNull TextView textNotConnected) {
        this.rootView = rootView;
        this.buttonSettings = buttonSettings;
        this.buttonTryAgain = buttonTryAgain;
        this.imageClose = imageClose;
        this.imageNoInternet = imageNoInternet;
        this.separator = separator;
        this.textCheckConnection = textCheckConnection;
        this.textNotConnected = textNotConnected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // the root stays detached. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater use parent only to build layout params for the
        // root, without attaching it. Passing true would make inflate return the parent instead of
        // the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it here with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before calling findViewById, so breaking out of this block
        // leaves id naming the first view that was not found. For example, if buttonSettings is
        // found but buttonTryAgain is not, the exception names buttonTryAgain and the last five
        // IDs are never looked up.
        missingId: {
            id = R.id.buttonSettings;
            AppCompatButton buttonSettings = rootView.findViewById(id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.buttonTryAgain;
            AppCompatButton buttonTryAgain = rootView.findViewById(id);
            if (buttonTryAgain == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ImageView imageClose = rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageNoInternet;
            ImageView imageNoInternet = rootView.findViewById(id);
            if (imageNoInternet == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textCheckConnection;
            TextView textCheckConnection = rootView.findViewById(id);
            if (textCheckConnection == null) {
                break missingId;
            }

            id = R.id.textNotConnected;
            TextView textNotConnected = rootView.findViewById(id);
            if (textNotConnected == null) {
                break missingId;
            }

            // Even when all seven children are found, this cast throws ClassCastException if the
            // given root is not a ConstraintLayout.
            return new LayoutNoConnectionBinding((ConstraintLayout) rootView, buttonSettings,
                    buttonTryAgain, imageClose, imageNoInternet, separator, textCheckConnection,
                    textNotConnected);
        }
        // getResourceName turns the numeric ID into its full "package:id/entry" name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
