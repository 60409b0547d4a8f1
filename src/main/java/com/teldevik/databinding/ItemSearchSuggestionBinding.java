/*
 * Binds the item_search_suggestion layout's root and its required children into typed fields, and
 * is built by inflate or bind. bind treats the root itself as clSuggestionItem, so that public
 * field and the private rootView hold one object. It then finds the remaining children in order
 * and fails on the first one absent.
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

public final class ItemSearchSuggestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clSuggestionItem;

    @NonNull
    public final ImageView imgSuggestion;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView suggestionHeader;

    @NonNull
    public final TextView suggestionSubTitle;

    @NonNull
    public final TextView suggestionTitle;

    @NonNull
    public final TextView suggestionType;

    /**
     * The same object as clSuggestionItem, because bind passes its casted root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances once every child has been found.
     */
    private ItemSearchSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSuggestionItem,
            @NonNull ImageView imgSuggestion, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView suggestionHeader, @NonNull TextView suggestionSubTitle,
            @NonNull TextView suggestionTitle, @NonNull TextView suggestionType) {
        this.rootView = rootView;
        this.clSuggestionItem = clSuggestionItem;
        this.imgSuggestion = imgSuggestion;
        this.layoutContent = layoutContent;
        this.suggestionHeader = suggestionHeader;
        this.suggestionSubTitle = suggestionSubTitle;
        this.suggestionTitle = suggestionTitle;
        this.suggestionType = suggestionType;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the item root. A true attachToParent with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Starts with the cast, so a root that is not a ConstraintLayout throws ClassCastException
     * before any child lookup. The id variable then follows each searched ID. If suggestionTitle
     * is absent, for instance, id is R.id.suggestionTitle when the nesting falls through to the
     * exception.
     */
    @NonNull
    public static ItemSearchSuggestionBinding bind(@NonNull View rootView2) {
        ConstraintLayout clSuggestionItem = (ConstraintLayout) rootView2;
        int id = R.id.imgSuggestion;
        ImageView imgSuggestion2 = (ImageView) rootView2.findViewById(R.id.imgSuggestion);
        if (imgSuggestion2 != null) {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent2 = (ConstraintLayout) rootView2.findViewById(R.id.layoutContent);
            if (layoutContent2 != null) {
                id = R.id.suggestionHeader;
                TextView suggestionHeader2 = (TextView) rootView2.findViewById(R.id.suggestionHeader);
                if (suggestionHeader2 != null) {
                    id = R.id.suggestionSubTitle;
                    TextView suggestionSubTitle2 = (TextView) rootView2.findViewById(R.id.suggestionSubTitle);
                    if (suggestionSubTitle2 != null) {
                        id = R.id.suggestionTitle;
                        TextView suggestionTitle2 = (TextView) rootView2.findViewById(R.id.suggestionTitle);
                        if (suggestionTitle2 != null) {
                            id = R.id.suggestionType;
                            TextView suggestionType2 = (TextView) rootView2.findViewById(R.id.suggestionType);
                            if (suggestionType2 != null) {
                                return new ItemSearchSuggestionBinding(clSuggestionItem, clSuggestionItem, imgSuggestion2, layoutContent2, suggestionHeader2, suggestionSubTitle2, suggestionTitle2, suggestionType2);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The message names the resource of the ID last stored.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
