/*
 * Binds the item_search_suggestion_chip layout's close icon and text view to typed fields.
 * Instances are built by inflate or bind, and bind fails on whichever of the two views it cannot
 * find.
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

public final class ItemSearchSuggestionChipBinding implements ViewBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView suggestionText;

    /**
     * Private, so only bind creates instances after both children are found.
     */
    private ItemSearchSuggestionChipBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView close2,
            @NonNull TextView suggestionText2) {
        this.rootView = rootView2;
        this.close = close2;
        this.suggestionText = suggestionText2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchSuggestionChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSuggestionChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_search_suggestion_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up close and then suggestionText, with id tracking the current ID so the exception
     * names the absent one. The root is cast to ConstraintLayout only after both are found.
     */
    @NonNull
    public static ItemSearchSuggestionChipBinding bind(@NonNull View rootView2) {
        int id = R.id.close;
        ImageView close2 = (ImageView) rootView2.findViewById(R.id.close);
        if (close2 != null) {
            id = R.id.suggestionText;
            TextView suggestionText2 = (TextView) rootView2.findViewById(R.id.suggestionText);
            if (suggestionText2 != null) {
                return new ItemSearchSuggestionChipBinding((ConstraintLayout) rootView2, close2, suggestionText2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
