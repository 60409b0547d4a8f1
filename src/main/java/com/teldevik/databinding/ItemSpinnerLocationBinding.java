/*
 * Binds the location spinner item layout: a ConstraintLayout root holding one TextView,
 * textLocation. inflate creates the view and attaches it only when asked. bind looks up the single
 * child and throws with its resource name if it is absent; otherwise it returns the binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemSpinnerLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textLocation;

    /**
     * Only bind calls this constructor, after the lookup succeeds, so textLocation is never null.
     */
    private ItemSpinnerLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLocation) {
        this.rootView = rootView;
        this.textLocation = textLocation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached with the parent used only for layout params; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerLocationBinding bind(@NonNull View rootView) {
        // With one required child there is no running id variable. The error message uses
        // R.id.textLocation directly.
        TextView textLocation = (TextView) rootView.findViewById(R.id.textLocation);
        if (textLocation == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textLocation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast is separate from the child check, so a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new ItemSpinnerLocationBinding((ConstraintLayout) rootView, textLocation);
    }
}
