/*
 * Binds a testimony card: a CardView root holding a logo image, a quote image, and name, job-title
 * and testimony texts. The inflate overloads build the view and attach it only when asked, then
 * call bind. bind looks up the five children in a fixed order, returns the binding when all are
 * present, and otherwise throws naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemTestimoniesBinding implements ViewBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgQuote;
    /**
     * Unlike most items here, the root is a CardView, and getRoot returns that type.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView txtJobTitle;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTestimony;

    /**
     * Private; only bind creates instances, after checking every child, so all public fields are
     * non-null.
     */
    private ItemTestimoniesBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo, @NonNull ImageView imgQuote, @NonNull TextView txtJobTitle, @NonNull TextView txtName, @NonNull TextView txtTestimony) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgQuote = imgQuote;
        this.txtJobTitle = txtJobTitle;
        this.txtName = txtName;
        this.txtTestimony = txtTestimony;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTestimoniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestimoniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only; attaching happens afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_testimonies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestimoniesBinding bind(@NonNull View rootView) {
        // Lookup order is imgLogo, imgQuote, txtJobTitle, txtName, txtTestimony. Example: if the
        // first three are found but txtName is missing, id is R.id.txtName at the throw, and
        // txtTestimony is never looked up.
        int id = R.id.imgLogo;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imgLogo);
        if (imageView != null) {
            id = R.id.imgQuote;
            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imgQuote);
            if (imageView2 != null) {
                id = R.id.txtJobTitle;
                TextView textView = (TextView) rootView.findViewById(R.id.txtJobTitle);
                if (textView != null) {
                    id = R.id.txtName;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.txtName);
                    if (textView2 != null) {
                        id = R.id.txtTestimony;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.txtTestimony);
                        if (textView3 != null) {
                            // Reached only when all five lookups succeed; a root that is not a
                            // CardView throws ClassCastException here.
                            return new ItemTestimoniesBinding((CardView) rootView, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the failing id, or throws if the resources do
        // not contain it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
