/*
 * Binds the layout_filter_listing_type layout: a ConstraintLayout root holding a RadioGroup, two
 * radio buttons and a title TextView. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves all four children in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Callers then read the group and the buttons through the final
 * fields.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterListingTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroupListingType;

    @NonNull
    public final AppCompatRadioButton radioRent;

    @NonNull
    public final RadioButton radioSale;

    @NonNull
    public final TextView title;

    /**
     * Private; every argument has already been checked non-null by bind.
     */
    private LayoutFilterListingTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup radioGroupListingType, @NonNull AppCompatRadioButton radioRent,
            @NonNull RadioButton radioSale, @NonNull TextView title) {
        this.rootView = rootView;
        this.radioGroupListingType = radioGroupListingType;
        this.radioRent = radioRent;
        this.radioSale = radioSale;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterListingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters for the new root even when it is not attached. When
     * attaching, it must be non-null because addView is called on it.
     */
    @NonNull
    public static LayoutFilterListingTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_listing_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterListingTypeBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The labeled block works as a single failure exit: any null lookup breaks to the
        // exception code with id naming that view. Order matters only for which missing view is
        // reported.
        missingId: {
            id = R.id.radioGroupListingType;
            RadioGroup radioGroupListingType = rootView.findViewById(id);
            if (radioGroupListingType == null) {
                break missingId;
            }

            id = R.id.radioRent;
            // The result is assigned to an AppCompatRadioButton, so the view with id radioRent
            // must be of that type or a subclass, or a ClassCastException is thrown. radioSale
            // only needs to be a RadioButton.
            AppCompatRadioButton radioRent = rootView.findViewById(id);
            if (radioRent == null) {
                break missingId;
            }

            id = R.id.radioSale;
            RadioButton radioSale = rootView.findViewById(id);
            if (radioSale == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new LayoutFilterListingTypeBinding((ConstraintLayout) rootView,
                    radioGroupListingType, radioRent, radioSale, title);
        }
        // Converts the int id into its resource name, so the message identifies the missing view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
