/*
 * Gives typed access to the item_mortgage_tiered layout: a ConstraintLayout root with an inner
 * layoutContent ConstraintLayout, the imageRecommendation image, the radioTenors radio button, the
 * recyclerTieredRates RecyclerView and four text views. inflate builds the hierarchy and passes
 * the root to bind, and bind can also be applied to a root the caller already holds. bind resolves
 * the eight children in a fixed order and returns a binding only if all are present. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemMortgageTieredBinding implements ViewBinding {
    public final ImageView imageRecommendation;
    public final ConstraintLayout layoutContent;
    public final RadioButton radioTenors;
    /**
     * Only the view reference is held. This class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerTieredRates;
    private final ConstraintLayout rootView;
    public final TextView textInterestRate;
    public final TextView textInterestTitle;
    public final TextView textTenorsRate;
    public final TextView textTenorsTitle;

    private ItemMortgageTieredBinding(ConstraintLayout rootView, ImageView imageRecommendation, ConstraintLayout layoutContent, RadioButton radioTenors, RecyclerView recyclerTieredRates, TextView textInterestRate, TextView textInterestTitle, TextView textTenorsRate, TextView textTenorsTitle) {
        this.rootView = rootView;
        this.imageRecommendation = imageRecommendation;
        this.layoutContent = layoutContent;
        this.radioTenors = radioTenors;
        this.recyclerTieredRates = recyclerTieredRates;
        this.textInterestRate = textInterestRate;
        this.textInterestTitle = textInterestTitle;
        this.textTenorsRate = textTenorsRate;
        this.textTenorsTitle = textTenorsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMortgageTieredBinding inflate(LayoutInflater inflater) {
        // Convenience form: a null parent and no attachment, which leaves placement of getRoot()
        // to the caller.
        return inflate(inflater, null, false);
    }

    public static ItemMortgageTieredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off returns the item root, not the parent, and that root is what
        // the ConstraintLayout cast in bind needs. parent is read only for layout params unless
        // attachToParent asks for addView.
        View root = inflater.inflate(R.layout.item_mortgage_tiered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMortgageTieredBinding bind(View rootView) {
        // The order of checks is imageRecommendation, layoutContent, radioTenors,
        // recyclerTieredRates, then the four text views. id is overwritten before each lookup, so
        // it always names the view just searched for.
        int id = R.id.imageRecommendation;
        ImageView imageRecommendation = (ImageView) rootView.findViewById(id);
        if (imageRecommendation != null) {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
            if (layoutContent != null) {
                id = R.id.radioTenors;
                RadioButton radioTenors = (RadioButton) rootView.findViewById(id);
                if (radioTenors != null) {
                    id = R.id.recyclerTieredRates;
                    RecyclerView recyclerTieredRates = (RecyclerView) rootView.findViewById(id);
                    if (recyclerTieredRates != null) {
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
                                        return new ItemMortgageTieredBinding((ConstraintLayout) rootView, imageRecommendation, layoutContent, radioTenors, recyclerTieredRates, textInterestRate, textInterestTitle, textTenorsRate, textTenorsTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with imageRecommendation, layoutContent and radioTenors found but
        // recyclerTieredRates null, the four later lookups never run and the message names
        // recyclerTieredRates.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
