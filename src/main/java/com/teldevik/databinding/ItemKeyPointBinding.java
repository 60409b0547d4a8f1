/*
 * Gives typed access to the item_key_point layout: its ConstraintLayout root plus the
 * featureDescription and featureTitle text views. Both inflate overloads end in bind, which checks
 * featureDescription before featureTitle and returns a binding only when both are present.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemKeyPointBinding implements ViewBinding {
    public final TextView featureDescription;
    public final TextView featureTitle;
    private final ConstraintLayout rootView;

    private ItemKeyPointBinding(ConstraintLayout rootView, TextView featureDescription, TextView featureTitle) {
        this.rootView = rootView;
        this.featureDescription = featureDescription;
        this.featureTitle = featureTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemKeyPointBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached until the
        // caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static ItemKeyPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_key_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemKeyPointBinding bind(View rootView) {
        int id = R.id.featureDescription;
        TextView featureDescription = (TextView) rootView.findViewById(id);
        if (featureDescription != null) {
            id = R.id.featureTitle;
            TextView featureTitle = (TextView) rootView.findViewById(id);
            if (featureTitle != null) {
                return new ItemKeyPointBinding((ConstraintLayout) rootView, featureDescription, featureTitle);
            }
        }
        // If featureDescription is found but featureTitle is not, id was already reassigned to
        // R.id.featureTitle, so that resource's full name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
