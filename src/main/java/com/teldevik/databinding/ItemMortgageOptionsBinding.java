/*
 * Gives typed access to the item_mortgage_options layout: a ConstraintLayout root holding the
 * imageRecommendation image, the radioTenors radio button and six text views. Callers get an
 * instance from inflate, which builds the hierarchy and passes its root to bind, or by calling
 * bind on an existing root. bind resolves the eight children one after another and throws
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemMortgageOptionsBinding implements ViewBinding {
    public final ImageView imageRecommendation;
    public final RadioButton radioTenors;
    private final ConstraintLayout rootView;
    public final TextView textFixedTenorsRate;
    public final TextView textFixedTenorsTitle;
    public final TextView textInterestRate;
    public final TextView textInterestTitle;
    public final TextView textTenorsRate;
    public final TextView textTenorsTitle;

    /**
     * The constructor is private, so the only way to obtain an instance is bind, called directly
     * or through inflate, and that keeps every field non-null.
     */
    private ItemMortgageOptionsBinding(ConstraintLayout rootView, ImageView imageRecommendation, RadioButton radioTenors, TextView textFixedTenorsRate, TextView textFixedTenorsTitle, TextView textInterestRate, TextView textInterestTitle, TextView textTenorsRate, TextView textTenorsTitle) {
        this.rootView = rootView;
        this.imageRecommendation = imageRecommendation;
        this.radioTenors = radioTenors;
        this.textFixedTenorsRate = textFixedTenorsRate;
        this.textFixedTenorsTitle = textFixedTenorsTitle;
        this.textInterestRate = textInterestRate;
        this.textInterestTitle = textInterestTitle;
        this.textTenorsRate = textTenorsRate;
        this.textTenorsTitle = textTenorsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Detached inflation: with no parent, the caller decides where getRoot() goes.
     */
    public static ItemMortgageOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMortgageOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mortgage_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMortgageOptionsBinding bind(View rootView) {
        // Lookups run in the order imageRecommendation, radioTenors, textFixedTenorsRate,
        // textFixedTenorsTitle, textInterestRate, textInterestTitle, textTenorsRate,
        // textTenorsTitle. A later view is searched only when every earlier one was found.
        int id = R.id.imageRecommendation;
        ImageView imageRecommendation = (ImageView) rootView.findViewById(id);
        if (imageRecommendation != null) {
            id = R.id.radioTenors;
            // radioTenors must be a RadioButton. Any other view type under that id throws
            // ClassCastException, not the missing-view error.
            RadioButton radioTenors = (RadioButton) rootView.findViewById(id);
            if (radioTenors != null) {
                id = R.id.textFixedTenorsRate;
                TextView textFixedTenorsRate = (TextView) rootView.findViewById(id);
                if (textFixedTenorsRate != null) {
                    id = R.id.textFixedTenorsTitle;
                    TextView textFixedTenorsTitle = (TextView) rootView.findViewById(id);
                    if (textFixedTenorsTitle != null) {
                        id = R.id.textInterestRate;
                        TextView textInterestRate = (TextView) rootView.findViewById(id);
                        if (textInterestRate != null) {
                            id = R.id.textInterestTitle;
                            TextView textInterestTitle = (TextView) rootView.findViewById(id);
                            if (textInterestTitle != null) {
                                id = R.id.textTenorsRate;
                                TextView textTenorsRate = (TextView) rootView.findViewById(id);
                                if (textTenorsRate != null) {
                                    id = R.id.textTenorsTitle;
                                    TextView textTenorsTitle = (TextView) rootView.findViewById(id);
                                    if (textTenorsTitle != null) {
                                        // Only reached with all eight views found.
                                        return new ItemMortgageOptionsBinding((ConstraintLayout) rootView, imageRecommendation, radioTenors, textFixedTenorsRate, textFixedTenorsTitle, textInterestRate, textInterestTitle, textTenorsRate, textTenorsTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed and textInterestTitle is null, id holds
        // R.id.textInterestTitle, the last two lookups are skipped, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
