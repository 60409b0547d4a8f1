/*
 * Binds the item_location_suggestion layout, whose root is itself a single TextView, so the
 * binding holds one view that is reached through both getRoot and itemLocation.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemLocationSuggestionBinding implements ViewBinding {
    public final TextView itemLocation;
    private final TextView rootView;

    private ItemLocationSuggestionBinding(TextView rootView, TextView itemLocation) {
        this.rootView = rootView;
        this.itemLocation = itemLocation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemLocationSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLocationSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_location_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLocationSuggestionBinding bind(View rootView) {
        // No child lookup can fail here. The only checks are that rootView is non-null, else
        // NullPointerException with the message rootView, and that it is a TextView, else
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // The same instance is passed twice, so rootView and itemLocation refer to one view.
        return new ItemLocationSuggestionBinding(textView, textView);
    }
}
