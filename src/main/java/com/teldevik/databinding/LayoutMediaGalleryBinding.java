/*
 * Binds the layout_media_gallery tree, a ConstraintLayout root with a RecyclerView and two
 * TextViews, textShowAll and titleMedia, into one object. inflate creates the tree and passes it
 * to bind, which looks up the three children in declaration order and throws NullPointerException
 * naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutMediaGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerItemMedia;

    @NonNull
    public final TextView textShowAll;

    @NonNull
    public final TextView titleMedia;

    private LayoutMediaGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerItemMedia, @NonNull TextView textShowAll,
            @NonNull TextView titleMedia) {
        this.rootView = rootView;
        this.recyclerItemMedia = recyclerItemMedia;
        this.textShowAll = textShowAll;
        this.titleMedia = titleMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // without adding it; addView below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_media_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMediaGalleryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerItemMedia;
            RecyclerView recyclerItemMedia = rootView.findViewById(id);
            if (recyclerItemMedia == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that, on a break, it names the view that
            // failed, e.g. R.id.textShowAll when the RecyclerView exists but this TextView does
            // not.
            id = R.id.textShowAll;
            TextView textShowAll = rootView.findViewById(id);
            if (textShowAll == null) {
                break missingId;
            }

            id = R.id.titleMedia;
            TextView titleMedia = rootView.findViewById(id);
            if (titleMedia == null) {
                break missingId;
            }

            return new LayoutMediaGalleryBinding((ConstraintLayout) rootView, recyclerItemMedia,
                    textShowAll, titleMedia);
        }
        // Message example: <package>:id/titleMedia when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
