/*
 * Gives typed access to the fragment_input_search layout, including two included sub-layouts that
 * are exposed as their own binding objects rather than raw views. Either inflate overload reaches
 * bind, which looks up thirteen ids in order. As soon as the two sub-layout roots are found, bind
 * wraps them with LayoutEmptySearchBinding.bind and LayoutSearchPrimarySuggestionBinding.bind. It
 * throws on the first id that has no view. The finished object holds only final references, so it
 * keeps pointing at the tree it was bound to.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentInputSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView imgSuggestion;

    /**
     * Binding for the included empty-search sub-layout; its child views are reached through this
     * wrapper's own fields, not through fields of this class.
     */
    @NonNull
    public final LayoutEmptySearchBinding layoutEmptySearch;

    @NonNull
    public final ConstraintLayout layoutKeyword;

    /**
     * Same pattern as layoutEmptySearch, for the primary-suggestion sub-layout.
     */
    @NonNull
    public final LayoutSearchPrimarySuggestionBinding layoutPrimarySuggestion;

    /**
     * layoutKeyword and layoutSearch are typed as ConstraintLayout, so if the layout uses a
     * different class under those ids, bind fails with ClassCastException instead of taking the
     * missing-view path.
     */
    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final NestedScrollView layoutSuggestions;

    @NonNull
    public final RecyclerView recyclerSuggestions;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView suggestionTitle;

    @NonNull
    public final TextView suggestionType;

    private FragmentInputSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView clear, @NonNull EditText editSearch,
            @NonNull ImageView imgSuggestion, @NonNull LayoutEmptySearchBinding layoutEmptySearch,
            @NonNull ConstraintLayout layoutKeyword,
            @NonNull LayoutSearchPrimarySuggestionBinding layoutPrimarySuggestion,
            @NonNull ConstraintLayout layoutSearch, @NonNull NestedScrollView layoutSuggestions,
            @NonNull RecyclerView recyclerSuggestions, @NonNull View separator,
            @NonNull TextView suggestionTitle, @NonNull TextView suggestionType) {
        this.rootView = rootView;
        this.back = back;
        this.clear = clear;
        this.editSearch = editSearch;
        this.imgSuggestion = imgSuggestion;
        this.layoutEmptySearch = layoutEmptySearch;
        this.layoutKeyword = layoutKeyword;
        this.layoutPrimarySuggestion = layoutPrimarySuggestion;
        this.layoutSearch = layoutSearch;
        this.layoutSuggestions = layoutSuggestions;
        this.recyclerSuggestions = recyclerSuggestions;
        this.separator = separator;
        this.suggestionTitle = suggestionTitle;
        this.suggestionType = suggestionType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root. A non-null parent
        // still supplies layout params, and with attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_input_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block is the single failure exit; id always holds the id of the lookup
        // being tried, so after a break it names the missing view.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clear = rootView.findViewById(id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.editSearch;
            EditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.imgSuggestion;
            ImageView imgSuggestion = rootView.findViewById(id);
            if (imgSuggestion == null) {
                break missingId;
            }

            // Fetched as a plain View and checked for null before LayoutEmptySearchBinding.bind is
            // called, so the nested bind is never handed null.
            id = R.id.layoutEmptySearch;
            View layoutEmptySearch = rootView.findViewById(id);
            if (layoutEmptySearch == null) {
                break missingId;
            }
            LayoutEmptySearchBinding binding_layoutEmptySearch = LayoutEmptySearchBinding.bind(layoutEmptySearch);

            id = R.id.layoutKeyword;
            ConstraintLayout layoutKeyword = rootView.findViewById(id);
            if (layoutKeyword == null) {
                break missingId;
            }

            id = R.id.layoutPrimarySuggestion;
            View layoutPrimarySuggestion = rootView.findViewById(id);
            if (layoutPrimarySuggestion == null) {
                break missingId;
            }
            // Wrapped right after its null check, like layoutEmptySearch; only the wrapper reaches
            // the constructor, and the raw View is not kept.
            LayoutSearchPrimarySuggestionBinding binding_layoutPrimarySuggestion = LayoutSearchPrimarySuggestionBinding.bind(layoutPrimarySuggestion);

            id = R.id.layoutSearch;
            ConstraintLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layoutSuggestions;
            NestedScrollView layoutSuggestions = rootView.findViewById(id);
            if (layoutSuggestions == null) {
                break missingId;
            }

            id = R.id.recyclerSuggestions;
            RecyclerView recyclerSuggestions = rootView.findViewById(id);
            if (recyclerSuggestions == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.suggestionTitle;
            TextView suggestionTitle = rootView.findViewById(id);
            if (suggestionTitle == null) {
                break missingId;
            }

            id = R.id.suggestionType;
            TextView suggestionType = rootView.findViewById(id);
            if (suggestionType == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the two sub-layouts are passed as their binding
            // objects, in the constructor's parameter order.
            return new FragmentInputSearchBinding((ConstraintLayout) rootView, back, clear,
                    editSearch, imgSuggestion, binding_layoutEmptySearch, layoutKeyword,
                    binding_layoutPrimarySuggestion, layoutSearch, layoutSuggestions,
                    recyclerSuggestions, separator, suggestionTitle, suggestionType);
        }
        // Turns the id of the failed lookup into its resource name for the message, for example a
        // name ending in id/recyclerSuggestions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
