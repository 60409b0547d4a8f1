/*
 * Wraps the fragment_input_save_search_dialog layout and exposes its five child views as final
 * fields. Both inflate overloads finish in bind. bind checks each id in turn and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentInputSaveSearchDialogBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    /**
     * Typed as TextView, so the view under this id must be a TextView or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final EditText etSaveSearch;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    private FragmentInputSaveSearchDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull TextView count,
            @NonNull EditText etSaveSearch, @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.count = count;
        this.etSaveSearch = etSaveSearch;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputSaveSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputSaveSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_input_save_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputSaveSearchDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id set to that view's id, and the exception below
        // names it. For example, a layout without etSaveSearch fails after btnSave and count were
        // found, and etSaveSearch is reported.
        missingId: {
            id = R.id.btnSave;
            AppCompatButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.etSaveSearch;
            EditText etSaveSearch = rootView.findViewById(id);
            if (etSaveSearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentInputSaveSearchDialogBinding((ConstraintLayout) rootView, btnSave,
                    count, etSaveSearch, ivClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
