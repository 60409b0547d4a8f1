/*
 * Gives typed access to the single RecyclerView of the layout_phone_list layout, held under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind either finds the
 * list and returns the instance or throws, naming the missing ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPhoneListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding exposes. Adapter and layout manager setup are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView recyclerPhones;

    private LayoutPhoneListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerPhones) {
        this.rootView = rootView;
        this.recyclerPhones = recyclerPhones;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params; callers must attach
        // getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhoneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Passing false keeps the return value
        // the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.layout_phone_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhoneListBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, id can only name recyclerPhones when the block is broken out
        // of.
        missingId: {
            id = R.id.recyclerPhones;
            RecyclerView recyclerPhones = rootView.findViewById(id);
            if (recyclerPhones == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when the list was
            // found.
            return new LayoutPhoneListBinding((LinearLayout) rootView, recyclerPhones);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
