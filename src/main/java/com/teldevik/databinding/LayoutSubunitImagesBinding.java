/*
 * Binds a RelativeLayout that holds an autoimageslider SliderView, a text indicator and an
 * included option-media block. The included block is exposed as a LayoutOptionMediaNoVideoBinding.
 * inflate creates the view tree and hands its root to bind. bind finds the slider and indicator,
 * locates the included root and passes that root to the nested binding's own bind. Only then is
 * this binding built.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;
import com.smarteist.autoimageslider.SliderView;

public final class LayoutSubunitImagesBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SliderView imagesSliderProperty;

    @NonNull
    public final TextView indicator;

    /**
     * A nested binding, not a view. Its root and children are reached through its own fields.
     */
    @NonNull
    public final LayoutOptionMediaNoVideoBinding optionMedia;

    private LayoutSubunitImagesBinding(@NonNull RelativeLayout rootView, @NonNull SliderView imagesSliderProperty,
            @NonNull TextView indicator, @NonNull LayoutOptionMediaNoVideoBinding optionMedia) {
        this.rootView = rootView;
        this.imagesSliderProperty = imagesSliderProperty;
        this.indicator = indicator;
        this.optionMedia = optionMedia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubunitImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubunitImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout parameters only. Attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.layout_subunit_images, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubunitImagesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // The lookups run in declaration order, and the first null breaks out with id still set to
        // that view's ID.
        missingId: {
            id = R.id.imagesSliderProperty;
            SliderView imagesSliderProperty = rootView.findViewById(id);
            if (imagesSliderProperty == null) {
                break missingId;
            }

            id = R.id.indicator;
            TextView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.optionMedia;
            // Found as a plain View, because only its existence matters before it is handed to the
            // nested bind. If it is absent, the break reports optionMedia here and the nested bind
            // is never called.
            View optionMedia = rootView.findViewById(id);
            if (optionMedia == null) {
                break missingId;
            }
            LayoutOptionMediaNoVideoBinding binding_optionMedia = LayoutOptionMediaNoVideoBinding.bind(optionMedia);

            // The cast requires a RelativeLayout root. A different root type throws a
            // ClassCastException here.
            return new LayoutSubunitImagesBinding((RelativeLayout) rootView, imagesSliderProperty, indicator,
                    binding_optionMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
