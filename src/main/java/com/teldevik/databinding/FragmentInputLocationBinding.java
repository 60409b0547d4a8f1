/*
 * Binds the fragment_input_location layout under a ConstraintLayout root. Its plain views are two
 * ImageViews, an EditText, a ConstraintLayout, a NestedScrollView, a RecyclerView and a separator
 * view, alongside three nested bindings for included sub-layouts. inflate builds the tree and
 * passes it to bind, which resolves ids in order, wraps each included container in its binding as
 * soon as it is found, and constructs the object only after every lookup succeeds. A missing view
 * leads to an exception naming the first absent id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentInputLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final EditText editSearch;

    /**
     * A nested binding for the included layout at layoutCurrentLocation. Its child views are
     * reached through this object, and the container view is not stored here.
     */
    @NonNull
    public final LayoutCurrentLocationBinding layoutCurrentLocation;

    @NonNull
    public final LayoutEmptySearchBinding layoutEmptySearch;

    @NonNull
    public final LayoutErrorSearchBinding layoutErrorSearch;

    /**
     * A plain ConstraintLayout in this layout; the id is matched by type ConstraintLayout, so
     * another view class here throws ClassCastException in bind.
     */
    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final NestedScrollView layoutSuggestions;

    /**
     * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerSuggestions;

    /**
     * Typed as View, so any view class at this id is accepted.
     */
    @NonNull
    public final View separator;

    /**
     * Private; bind is the only caller and supplies a non-null value for every parameter.
     */
    private FragmentInputLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView clear, @NonNull EditText editSearch,
            @NonNull LayoutCurrentLocationBinding layoutCurrentLocation,
            @NonNull LayoutEmptySearchBinding layoutEmptySearch,
            @NonNull LayoutErrorSearchBinding layoutErrorSearch,
            @NonNull ConstraintLayout layoutSearch, @NonNull NestedScrollView layoutSuggestions,
            @NonNull RecyclerView recyclerSuggestions, @NonNull View separator) {
        this.rootView = rootView;
        this.back = back;
        this.clear = clear;
        this.editSearch = editSearch;
        this.layoutCurrentLocation = layoutCurrentLocation;
        this.layoutEmptySearch = layoutEmptySearch;
        this.layoutErrorSearch = layoutErrorSearch;
        this.layoutSearch = layoutSearch;
        this.layoutSuggestions = layoutSuggestions;
        this.recyclerSuggestions = recyclerSuggestions;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly; the
     * inflater itself is always told not to attach.
     */
    @NonNull
    public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_input_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, from back through separator. A null result breaks out with
        // id still set to the failing lookup, so if back and clear are found but editSearch is
        // not, the message names editSearch.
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

            id = R.id.layoutCurrentLocation;
            View layoutCurrentLocation = rootView.findViewById(id);
            if (layoutCurrentLocation == null) {
                break missingId;
            }
            // The included layout is bound immediately. A missing view inside it raises that
            // binding's exception before the ids after layoutCurrentLocation are searched.
            LayoutCurrentLocationBinding binding_layoutCurrentLocation = LayoutCurrentLocationBinding.bind(layoutCurrentLocation);

            id = R.id.layoutEmptySearch;
            View layoutEmptySearch = rootView.findViewById(id);
            if (layoutEmptySearch == null) {
                break missingId;
            }
            LayoutEmptySearchBinding binding_layoutEmptySearch = LayoutEmptySearchBinding.bind(layoutEmptySearch);

            id = R.id.layoutErrorSearch;
            View layoutErrorSearch = rootView.findViewById(id);
            if (layoutErrorSearch == null) {
                break missingId;
            }
            LayoutErrorSearchBinding binding_layoutErrorSearch = LayoutErrorSearchBinding.bind(layoutErrorSearch);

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

            // Reached only when all ten lookups and the three nested binds succeed. The root cast
            // requires a ConstraintLayout at the top of the layout.
            return new FragmentInputLocationBinding((ConstraintLayout) rootView, back, clear,
                    editSearch, binding_layoutCurrentLocation, binding_layoutEmptySearch,
                    binding_layoutErrorSearch, layoutSearch, layoutSuggestions, recyclerSuggestions,
                    separator);
        }
        // Only a break reaches here. The numeric id is turned into its package:type/entry resource
        // name to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
