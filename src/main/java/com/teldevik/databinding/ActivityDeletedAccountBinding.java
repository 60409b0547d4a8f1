/*
 * Gives typed access to the deleted-account screen's views by resolving them once from the
 * inflated layout. inflate creates the view tree and can add it to a parent, then calls bind. bind
 * checks six required ids in a fixed order and returns a binding only when all six are found. A
 * missing view ends the lookup with an exception naming that id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityDeletedAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final AppCompatImageView ivDeletedAccount;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor; bind is the only caller, and it passes views it has already checked.
     */
    private ActivityDeletedAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDone, @NonNull AppCompatImageView ivDeletedAccount,
            @NonNull Space spaceTop, @NonNull TextView tvDeleteAccount,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.ivDeletedAccount = ivDeletedAccount;
        this.spaceTop = spaceTop;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeletedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent-based layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeletedAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes this call return the new root, which bind needs as its
        // starting point.
        View root = inflater.inflate(R.layout.activity_deleted_account, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeletedAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks here to the throw below with id naming that view. For example, if
        // spaceTop is absent, btnDone and ivDeletedAccount have already been found and the error
        // reports R.id.spaceTop.
        missingId: {
            id = R.id.btnDone;
            AppCompatButton btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ivDeletedAccount;
            AppCompatImageView ivDeletedAccount = rootView.findViewById(id);
            if (ivDeletedAccount == null) {
                break missingId;
            }

            id = R.id.spaceTop;
            Space spaceTop = rootView.findViewById(id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            TextView tvDeleteAccount = rootView.findViewById(id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new ActivityDeletedAccountBinding((ConstraintLayout) rootView, btnDone,
                    ivDeletedAccount, spaceTop, tvDeleteAccount, tvDescription, tvTitle);
        }
        // Converts the id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
