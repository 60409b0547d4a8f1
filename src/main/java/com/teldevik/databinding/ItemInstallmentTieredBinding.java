/*
 * Holds typed references to the root ConstraintLayout and four child views of the
 * item_installment_tiered layout. inflate builds the hierarchy and passes its root to bind, and
 * callers can also call bind on a hierarchy they already hold. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent, so a built instance never has a null
 * field.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemInstallmentTieredBinding implements ViewBinding {
    public final ConstraintLayout layoutInstallmentRate;
    public final TextView mortgageInstalmentText;
    private final ConstraintLayout rootView;
    public final TextView txtInstallmentRate;
    public final TextView txtInterestTitle;

    private ItemInstallmentTieredBinding(ConstraintLayout rootView, ConstraintLayout layoutInstallmentRate, TextView mortgageInstalmentText, TextView txtInstallmentRate, TextView txtInterestTitle) {
        this.rootView = rootView;
        this.layoutInstallmentRate = layoutInstallmentRate;
        this.mortgageInstalmentText = mortgageInstalmentText;
        this.txtInstallmentRate = txtInstallmentRate;
        this.txtInterestTitle = txtInterestTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInstallmentTieredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInstallmentTieredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the new root rather than the parent,
        // while parent still supplies layout params. When attachToParent is true, parent must not
        // be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_installment_tiered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInstallmentTieredBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so the throw below names the first missing
        // view. If only txtInstallmentRate is absent, id is R.id.txtInstallmentRate when control
        // falls through.
        int id = R.id.layoutInstallmentRate;
        ConstraintLayout layoutInstallmentRate = (ConstraintLayout) rootView.findViewById(id);
        if (layoutInstallmentRate != null) {
            id = R.id.mortgageInstalmentText;
            TextView mortgageInstalmentText = (TextView) rootView.findViewById(id);
            if (mortgageInstalmentText != null) {
                id = R.id.txtInstallmentRate;
                TextView txtInstallmentRate = (TextView) rootView.findViewById(id);
                if (txtInstallmentRate != null) {
                    id = R.id.txtInterestTitle;
                    TextView txtInterestTitle = (TextView) rootView.findViewById(id);
                    if (txtInterestTitle != null) {
                        // Throws ClassCastException if the layout's root is not a
                        // ConstraintLayout, even when all four children were found.
                        return new ItemInstallmentTieredBinding((ConstraintLayout) rootView, layoutInstallmentRate, mortgageInstalmentText, txtInstallmentRate, txtInterestTitle);
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
