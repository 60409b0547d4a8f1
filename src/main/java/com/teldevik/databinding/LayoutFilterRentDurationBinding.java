/*
 * Binds the layout_filter_rent_duration layout: a ConstraintLayout root holding three CheckBoxes,
 * a FlexboxLayout and a title TextView. Inflation ends in bind, which resolves the five children
 * in order and throws a NullPointerException naming the first one absent. CheckBoxes keep their
 * own checked states, so more than one duration can be checked at the same time.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.teldevik.R;

public final class LayoutFilterRentDurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkDaily;

    @NonNull
    public final CheckBox checkMonthly;

    @NonNull
    public final CheckBox checkYearly;

    @NonNull
    public final FlexboxLayout flexboxCondition;

    @NonNull
    public final TextView title;

    /**
     * Private; bind passes in the five children it has already found non-null.
     */
    private LayoutFilterRentDurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkDaily, @NonNull CheckBox checkMonthly,
            @NonNull CheckBox checkYearly, @NonNull FlexboxLayout flexboxCondition,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.checkDaily = checkDaily;
        this.checkMonthly = checkMonthly;
        this.checkYearly = checkYearly;
        this.flexboxCondition = flexboxCondition;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterRentDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters for the root. If attachToParent is true, the parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static LayoutFilterRentDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_rent_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterRentDurationBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The three check boxes are looked up first, then flexboxCondition, then title. Any null
        // jumps out with id naming that view, so later views are never checked.
        missingId: {
            id = R.id.checkDaily;
            CheckBox checkDaily = rootView.findViewById(id);
            if (checkDaily == null) {
                break missingId;
            }

            id = R.id.checkMonthly;
            CheckBox checkMonthly = rootView.findViewById(id);
            if (checkMonthly == null) {
                break missingId;
            }

            id = R.id.checkYearly;
            CheckBox checkYearly = rootView.findViewById(id);
            if (checkYearly == null) {
                break missingId;
            }

            id = R.id.flexboxCondition;
            // The view under this id must be a FlexboxLayout or a subclass, or the assignment
            // throws ClassCastException.
            FlexboxLayout flexboxCondition = rootView.findViewById(id);
            if (flexboxCondition == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root of the inflated layout to be a ConstraintLayout.
            return new LayoutFilterRentDurationBinding((ConstraintLayout) rootView, checkDaily,
                    checkMonthly, checkYearly, flexboxCondition, title);
        }
        // The failing id's resource name gives the exception a readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
