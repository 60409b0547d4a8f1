/*
 * Binds the tiered-rate item layout, whose root is itself the TextView that shows a rate. bind
 * performs no child lookups. It stores the same view as both the root and textRate, so the binding
 * can only fail on a null view or a wrong root type.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemTieredRatesBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textRate;

    /**
     * Both parameters receive the same object when called from bind.
     */
    private ItemTieredRatesBinding(@NonNull TextView rootView, @NonNull TextView textRate) {
        this.rootView = rootView;
        this.textRate = textRate;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTieredRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTieredRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_tiered_rates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTieredRatesBinding bind(@NonNull View rootView) {
        // The only check is for null, and it names rootView in the exception message.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // The single TextView fills both fields, so getRoot() and textRate are the same object. A
        // root that is not a TextView fails on the cast above with ClassCastException.
        return new ItemTieredRatesBinding(textView, textView);
    }
}
