/*
 * Binds the layout_filter_maid layout, a ConstraintLayout root holding two TextViews and two
 * SwitchMaterial toggles. Apart from its own inflate overloads, LayoutFilterOtherBinding.bind
 * calls this bind on an included view, so that included root must meet the same requirements. bind
 * checks the four children in order and fails with the first missing id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldevik.R;

public final class LayoutFilterMaidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView maidBathRoom;

    @NonNull
    public final TextView maidRoom;

    @NonNull
    public final SwitchMaterial switchBathRoom;

    @NonNull
    public final SwitchMaterial switchMaidRoom;

    /**
     * Private, so instances come only from bind once all four views are confirmed present.
     */
    private LayoutFilterMaidBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView maidBathRoom, @NonNull TextView maidRoom,
            @NonNull SwitchMaterial switchBathRoom, @NonNull SwitchMaterial switchMaidRoom) {
        this.rootView = rootView;
        this.maidBathRoom = maidBathRoom;
        this.maidRoom = maidRoom;
        this.switchBathRoom = switchBathRoom;
        this.switchMaidRoom = switchMaidRoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterMaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater apply its layout parameters to the root. attachToParent
     * true with a null parent fails at addView.
     */
    @NonNull
    public static LayoutFilterMaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_maid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterMaidBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The two TextViews are checked first and the two switches after, so a layout missing
        // maidRoom and switchMaidRoom reports maidRoom. A break leaves id set to the failing
        // lookup.
        missingId: {
            id = R.id.maidBathRoom;
            TextView maidBathRoom = rootView.findViewById(id);
            if (maidBathRoom == null) {
                break missingId;
            }

            id = R.id.maidRoom;
            TextView maidRoom = rootView.findViewById(id);
            if (maidRoom == null) {
                break missingId;
            }

            id = R.id.switchBathRoom;
            // The found view must be a SwitchMaterial or a subclass; a different widget under this
            // id throws ClassCastException on assignment.
            SwitchMaterial switchBathRoom = rootView.findViewById(id);
            if (switchBathRoom == null) {
                break missingId;
            }

            id = R.id.switchMaidRoom;
            SwitchMaterial switchMaidRoom = rootView.findViewById(id);
            if (switchMaidRoom == null) {
                break missingId;
            }

            // The cast requires the root passed in, including the included view handed over by
            // LayoutFilterOtherBinding, to be a ConstraintLayout.
            return new LayoutFilterMaidBinding((ConstraintLayout) rootView, maidBathRoom, maidRoom,
                    switchBathRoom, switchMaidRoom);
        }
        // The resource name of the failing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
