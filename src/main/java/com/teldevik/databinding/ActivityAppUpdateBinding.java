/*
 * Binds the app update screen's layout to typed view fields so callers don't look views up one by
 * one. inflate builds the layout, optionally attaches it to a parent, and passes it to bind. bind
 * resolves seven required children in order and constructs the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id.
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

public final class ActivityAppUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnUpdate;

    @NonNull
    public final ImageView imageAppUpdate;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textSkip;

    @NonNull
    public final TextView textTitle;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnUpdate, @NonNull ImageView imageAppUpdate,
            @NonNull ImageView imageLogo, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView textDescription, @NonNull TextView textSkip,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.imageAppUpdate = imageAppUpdate;
        this.imageLogo = imageLogo;
        this.layoutContent = layoutContent;
        this.textDescription = textDescription;
        this.textSkip = textSkip;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the call returns the inflated
        // root; the manual addView below gives the same attached result.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup jumps past the return to the throw, keeping in id the id that was not
        // found. For example, a layout without textSkip passes the first five checks and fails
        // with R.id.textSkip.
        missingId: {
            id = R.id.btnUpdate;
            AppCompatButton btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.imageAppUpdate;
            ImageView imageAppUpdate = rootView.findViewById(id);
            if (imageAppUpdate == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = rootView.findViewById(id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textSkip;
            TextView textSkip = rootView.findViewById(id);
            if (textSkip == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Runs only after all seven views were found; rootView must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ActivityAppUpdateBinding((ConstraintLayout) rootView, btnUpdate,
                    imageAppUpdate, imageLogo, layoutContent, textDescription, textSkip, textTitle);
        }
        // Resolves the failing id to a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
