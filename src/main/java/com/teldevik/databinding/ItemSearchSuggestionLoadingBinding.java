/*
 * Wraps a layout whose root is a single TextView, so callers can inflate it or adopt an existing
 * view and get that root with its exact type. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemSearchSuggestionLoadingBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSearchSuggestionLoadingBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchSuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only when asked, so attachToParent
        // true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.item_search_suggestion_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSuggestionLoadingBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemSearchSuggestionLoadingBinding((TextView) rootView);
    }
}
