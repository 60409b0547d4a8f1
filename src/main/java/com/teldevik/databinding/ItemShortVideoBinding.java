/*
 * Holds typed references to the views of a card-based short video item: a play icon, a video image
 * and title, a location row, and an agent block with an image, badge and indicator. The inflate
 * overloads build the view from R.layout.item_short_video and attach it only if asked. Both then
 * call bind, which looks up each required child by id in a fixed order and either returns a fully
 * filled binding or throws for the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemShortVideoBinding implements ViewBinding {
    @NonNull
    public final ImageView exoPlay;
    @NonNull
    public final ImageView locationImage;
    /**
     * Kept private and exposed through getRoot, typed as the CardView that bind casts the root to.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView videoAgentBadgeImage;
    @NonNull
    public final ImageView videoAgentImage;
    @NonNull
    public final ImageView videoAgentIndicatorImage;
    @NonNull
    public final ConstraintLayout videoAgentLayout;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final TextView videoLocationTitle;
    @NonNull
    public final TextView videoTitle;

    /**
     * Only bind calls this constructor, and it does so after every lookup succeeds, so no public
     * field is ever null.
     */
    private ItemShortVideoBinding(@NonNull CardView rootView, @NonNull ImageView exoPlay, @NonNull ImageView locationImage, @NonNull ImageView videoAgentBadgeImage, @NonNull ImageView videoAgentImage, @NonNull ImageView videoAgentIndicatorImage, @NonNull ConstraintLayout videoAgentLayout, @NonNull ImageView videoImage, @NonNull TextView videoLocationTitle, @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.exoPlay = exoPlay;
        this.locationImage = locationImage;
        this.videoAgentBadgeImage = videoAgentBadgeImage;
        this.videoAgentImage = videoAgentImage;
        this.videoAgentIndicatorImage = videoAgentIndicatorImage;
        this.videoAgentLayout = videoAgentLayout;
        this.videoImage = videoImage;
        this.videoLocationTitle = videoLocationTitle;
        this.videoTitle = videoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create layout params that suit it even though
        // attaching is done separately by the addView call below.
        View root = inflater.inflate(R.layout.item_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoBinding bind(@NonNull View rootView) {
        // id always holds the id of the view about to be looked up, so when a lookup returns null,
        // control drops out of the nested ifs with id naming that view. For example, if exo_play
        // and locationImage are found but videoAgentBadgeImage is not, id is
        // R.id.videoAgentBadgeImage when the throw is reached.
        int id = R.id.exo_play;
        // findViewById searches the whole tree under rootView, and the cast means a view of the
        // wrong type under this id throws ClassCastException, not the missing-view error.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.exo_play);
        if (imageView != null) {
            id = R.id.locationImage;
            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.locationImage);
            if (imageView2 != null) {
                id = R.id.videoAgentBadgeImage;
                ImageView imageView3 = (ImageView) rootView.findViewById(R.id.videoAgentBadgeImage);
                if (imageView3 != null) {
                    id = R.id.videoAgentImage;
                    ImageView imageView4 = (ImageView) rootView.findViewById(R.id.videoAgentImage);
                    if (imageView4 != null) {
                        id = R.id.videoAgentIndicatorImage;
                        ImageView imageView5 = (ImageView) rootView.findViewById(R.id.videoAgentIndicatorImage);
                        if (imageView5 != null) {
                            id = R.id.videoAgentLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.videoAgentLayout);
                            if (constraintLayout != null) {
                                id = R.id.videoImage;
                                ImageView imageView6 = (ImageView) rootView.findViewById(R.id.videoImage);
                                if (imageView6 != null) {
                                    id = R.id.videoLocationTitle;
                                    TextView textView = (TextView) rootView.findViewById(R.id.videoLocationTitle);
                                    if (textView != null) {
                                        id = R.id.videoTitle;
                                        TextView textView2 = (TextView) rootView.findViewById(R.id.videoTitle);
                                        if (textView2 != null) {
                                            // Reached only when all nine lookups succeed; a root
                                            // that is not a CardView fails here with
                                            // ClassCastException.
                                            return new ItemShortVideoBinding((CardView) rootView, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, imageView6, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
