/*
 * Gives typed access to the views of the fragment_short_video layout, including an ExoPlayer
 * PlayerView, an ImageView found under the exo_play ID and two nested bindings for included
 * layouts. The inflate overloads create the layout and pass its root to bind. bind checks eighteen
 * IDs in field order, wraps each included layout in its own binding class as soon as it reaches
 * it, and returns an instance only when all are present. All fields are final, so each instance
 * refers to one view tree for its whole life.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.teldevik.R;

public final class FragmentShortVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all lookups
   * succeed, so a root of another class throws ClassCastException only once every ID has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardImage;

  /**
   * Found under R.id.exo_play; the field name is the camel-case form of that ID, as
   * fullScreenVideoView and videoText are for their underscored IDs.
   */
  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final PlayerView fullScreenVideoView;

  @NonNull
  public final ImageView imageDeveloper;

  @NonNull
  public final ConstraintLayout layoutCaption;

  /**
   * Holds the nested binding built from the view under R.id.layoutInquiryButton rather than that
   * view; layoutVideoEnded follows the same pattern.
   */
  @NonNull
  public final LayoutInquiryButtonsBlackBinding layoutInquiryButton;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final LayoutVideoEndedBinding layoutVideoEnded;

  @NonNull
  public final CardView loading;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView onboarding;

  @NonNull
  public final TextView projectLocation;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final ImageView volume;

  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardImage, @NonNull ImageView exoPlay,
      @NonNull PlayerView fullScreenVideoView, @NonNull ImageView imageDeveloper,
      @NonNull ConstraintLayout layoutCaption,
      @NonNull LayoutInquiryButtonsBlackBinding layoutInquiryButton,
      @NonNull LinearLayout layoutProject, @NonNull LayoutVideoEndedBinding layoutVideoEnded,
      @NonNull CardView loading, @NonNull ImageView locationImage, @NonNull ImageView onboarding,
      @NonNull TextView projectLocation, @NonNull TextView projectName, @NonNull TextView seeMore,
      @NonNull ImageView share, @NonNull TextView videoText, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.back = back;
    this.cardImage = cardImage;
    this.exoPlay = exoPlay;
    this.fullScreenVideoView = fullScreenVideoView;
    this.imageDeveloper = imageDeveloper;
    this.layoutCaption = layoutCaption;
    this.layoutInquiryButton = layoutInquiryButton;
    this.layoutProject = layoutProject;
    this.layoutVideoEnded = layoutVideoEnded;
    this.loading = loading;
    this.locationImage = locationImage;
    this.onboarding = onboarding;
    this.projectLocation = projectLocation;
    this.projectName = projectName;
    this.seeMore = seeMore;
    this.share = share;
    this.videoText = videoText;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so layout parameters match that parent while
    // the attach stays under this method's control. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so on a break the code after this block knows
    // exactly which ID failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.full_screen_video_view;
      PlayerView fullScreenVideoView = rootView.findViewById(id);
      if (fullScreenVideoView == null) {
        break missingId;
      }

      id = R.id.imageDeveloper;
      ImageView imageDeveloper = rootView.findViewById(id);
      if (imageDeveloper == null) {
        break missingId;
      }

      id = R.id.layoutCaption;
      ConstraintLayout layoutCaption = rootView.findViewById(id);
      if (layoutCaption == null) {
        break missingId;
      }

      id = R.id.layoutInquiryButton;
      View layoutInquiryButton = rootView.findViewById(id);
      if (layoutInquiryButton == null) {
        break missingId;
      }
      // The inquiry layout is bound as soon as it is found, before layoutProject is checked. A
      // view missing inside that included layout therefore raises the nested binding's exception
      // even if later IDs here are also missing.
      LayoutInquiryButtonsBlackBinding binding_layoutInquiryButton = LayoutInquiryButtonsBlackBinding.bind(layoutInquiryButton);

      id = R.id.layoutProject;
      LinearLayout layoutProject = rootView.findViewById(id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layoutVideoEnded;
      View layoutVideoEnded = rootView.findViewById(id);
      if (layoutVideoEnded == null) {
        break missingId;
      }
      // Bound right away like the inquiry buttons, so this layout's inner checks run between the
      // layoutVideoEnded and loading lookups.
      LayoutVideoEndedBinding binding_layoutVideoEnded = LayoutVideoEndedBinding.bind(layoutVideoEnded);

      id = R.id.loading;
      CardView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.onboarding;
      ImageView onboarding = rootView.findViewById(id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.projectLocation;
      TextView projectLocation = rootView.findViewById(id);
      if (projectLocation == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Nested bindings are passed in place of the raw views found for their IDs. The argument
      // order must match the constructor's parameters, because many share a type: swapping
      // projectLocation and projectName would still compile and fill the wrong fields.
      return new FragmentShortVideoBinding((ConstraintLayout) rootView, back, cardImage, exoPlay,
          fullScreenVideoView, imageDeveloper, layoutCaption, binding_layoutInquiryButton,
          layoutProject, binding_layoutVideoEnded, loading, locationImage, onboarding,
          projectLocation, projectName, seeMore, share, videoText, volume);
    }
    // For example, if only volume is absent, the seventeen earlier checks pass and both nested
    // binds run. id is R.id.volume at the break, and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
