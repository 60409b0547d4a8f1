/*
 * Binds a tenor-choice item layout: a ConstraintLayout root with a radio button, a separator and a
 * title text. inflate builds the view and attaches it only when asked, then calls bind. bind looks
 * up the three children in a fixed order and throws, naming the first one that is missing, if any
 * is absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemTenorsBinding implements ViewBinding {
    @NonNull
    public final AppCompatRadioButton radioTenors;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any widget placed under this id in the XML is accepted.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textTenorsTitle;

    /**
     * Private; bind calls it only after all three children are found, so none of the fields is
     * null.
     */
    private ItemTenorsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton radioTenors, @NonNull View separator, @NonNull TextView textTenorsTitle) {
        this.rootView = rootView;
        this.radioTenors = radioTenors;
        this.separator = separator;
        this.textTenorsTitle = textTenorsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTenorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTenorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_tenors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTenorsBinding bind(@NonNull View rootView) {
        // The lookup order is radioTenors, separator, then textTenorsTitle. If the radio button
        // and separator exist but the title does not, id ends as R.id.textTenorsTitle.
        int id = R.id.radioTenors;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView.findViewById(R.id.radioTenors);
        if (radioButton != null) {
            id = R.id.separator;
            // No cast is needed because the field type is View, so only absence can fail this
            // step.
            View separator = rootView.findViewById(R.id.separator);
            if (separator != null) {
                id = R.id.textTenorsTitle;
                TextView textView = (TextView) rootView.findViewById(R.id.textTenorsTitle);
                if (textView != null) {
                    // The root is cast only once all children are found; a root of another type
                    // throws ClassCastException.
                    return new ItemTenorsBinding((ConstraintLayout) rootView, radioButton, separator, textView);
                }
            }
        }
        // Reports the id current when the chain stopped, converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
