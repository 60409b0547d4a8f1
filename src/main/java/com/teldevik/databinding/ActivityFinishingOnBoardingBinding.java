/*
 * Binds the onboarding completion screen's button, check image and two texts to typed fields.
 * inflate builds the ConstraintLayout-rooted layout and passes it to bind. bind looks up the four
 * children in order and returns an instance only when each one is present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityFinishingOnBoardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private ActivityFinishingOnBoardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull ImageView imgCheck,
            @NonNull TextView textDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imgCheck = imgCheck;
        this.textDescription = textDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinishingOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinishingOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root itself.
        View root = inflater.inflate(R.layout.activity_finishing_on_boarding, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinishingOnBoardingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any missing view breaks out with id holding its id. For example, a layout that has
        // btnNext but no imgCheck fails with R.id.imgCheck before textDescription is looked up.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached after all four lookups succeed; the cast needs a ConstraintLayout root.
            return new ActivityFinishingOnBoardingBinding((ConstraintLayout) rootView, btnNext,
                    imgCheck, textDescription, txtTitle);
        }
        // Turns the failing id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
