/*
 * Collects typed references to the individual listing layout, whose root is a FrameLayout. It has
 * eighteen public fields: plain views, plus six included sections wrapped in their own binding
 * classes. inflate creates the view tree and passes it to bind. bind searches the tree for each ID
 * in a fixed order and leaves at the first one missing. Nested bindings are built during that
 * pass, before the outer object, so a failure inside any of them aborts the whole bind. Every
 * field of a finished instance is non-null.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityIndividualListingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout with a different
   * top-level element fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView helpScrolled;

  /**
   * Nested binding wrapping the included section's root view; its own fields reach that section's
   * children.
   */
  @NonNull
  public final LayoutBenefitsPostingPropertyBinding layoutBenefits;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LayoutFaqPostingPropertyBinding layoutFaq;

  @NonNull
  public final CardView layoutForm;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutHeaderScrolled;

  @NonNull
  public final LayoutHelpPostingPropertyBinding layoutHelp;

  @NonNull
  public final LayoutPostingPropertyFormBinding layoutPostingPropertyForm;

  @NonNull
  public final LayoutPostingPropertyStepsBinding layoutPostingSteps;

  @NonNull
  public final LayoutTestimoniesPostingPropertyBinding layoutTestimonies;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final AppCompatImageView menuBack;

  @NonNull
  public final AppCompatImageView menuBackScrolled;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleScrolled;

  /**
   * Only bind calls this, and only once each lookup has returned a non-null view.
   */
  private ActivityIndividualListingBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView help, @NonNull TextView helpScrolled,
      @NonNull LayoutBenefitsPostingPropertyBinding layoutBenefits,
      @NonNull NestedScrollView layoutContent, @NonNull LayoutFaqPostingPropertyBinding layoutFaq,
      @NonNull CardView layoutForm, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutHeaderScrolled,
      @NonNull LayoutHelpPostingPropertyBinding layoutHelp,
      @NonNull LayoutPostingPropertyFormBinding layoutPostingPropertyForm,
      @NonNull LayoutPostingPropertyStepsBinding layoutPostingSteps,
      @NonNull LayoutTestimoniesPostingPropertyBinding layoutTestimonies,
      @NonNull ConstraintLayout layoutToolbar, @NonNull AppCompatImageView menuBack,
      @NonNull AppCompatImageView menuBackScrolled, @NonNull TextView title,
      @NonNull TextView titleScrolled) {
    this.rootView = rootView;
    this.desc = desc;
    this.help = help;
    this.helpScrolled = helpScrolled;
    this.layoutBenefits = layoutBenefits;
    this.layoutContent = layoutContent;
    this.layoutFaq = layoutFaq;
    this.layoutForm = layoutForm;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderScrolled = layoutHeaderScrolled;
    this.layoutHelp = layoutHelp;
    this.layoutPostingPropertyForm = layoutPostingPropertyForm;
    this.layoutPostingSteps = layoutPostingSteps;
    this.layoutTestimonies = layoutTestimonies;
    this.layoutToolbar = layoutToolbar;
    this.menuBack = menuBack;
    this.menuBackScrolled = menuBackScrolled;
    this.title = title;
    this.titleScrolled = titleScrolled;
  }

  /**
   * Returns the FrameLayout given to bind, the view to set as content or add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_individual_listing, parent, false);
    // Passing a null parent with attachToParent true dereferences null at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualListingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Each lookup assigns id first, so each break leaves the ID of the view that failed. For
    // example, if layoutFaq is absent, desc through layoutContent are found and
    // binding_layoutBenefits is built, and then the error names layoutFaq.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helpScrolled;
      TextView helpScrolled = rootView.findViewById(id);
      if (helpScrolled == null) {
        break missingId;
      }

      id = R.id.layoutBenefits;
      // Looked up as a plain View; only the nested bind needs to know the section's inner
      // structure.
      View layoutBenefits = rootView.findViewById(id);
      if (layoutBenefits == null) {
        break missingId;
      }
      // The nested bind checks the section's own children and can throw its own missing-view
      // exception before the outer lookups finish.
      LayoutBenefitsPostingPropertyBinding binding_layoutBenefits = LayoutBenefitsPostingPropertyBinding.bind(layoutBenefits);

      id = R.id.layoutContent;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFaq;
      View layoutFaq = rootView.findViewById(id);
      if (layoutFaq == null) {
        break missingId;
      }
      LayoutFaqPostingPropertyBinding binding_layoutFaq = LayoutFaqPostingPropertyBinding.bind(layoutFaq);

      id = R.id.layoutForm;
      CardView layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutHeaderScrolled;
      ConstraintLayout layoutHeaderScrolled = rootView.findViewById(id);
      if (layoutHeaderScrolled == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      View layoutHelp = rootView.findViewById(id);
      if (layoutHelp == null) {
        break missingId;
      }
      LayoutHelpPostingPropertyBinding binding_layoutHelp = LayoutHelpPostingPropertyBinding.bind(layoutHelp);

      id = R.id.layoutPostingPropertyForm;
      View layoutPostingPropertyForm = rootView.findViewById(id);
      if (layoutPostingPropertyForm == null) {
        break missingId;
      }
      // Same pattern as the other included sections: look up the include's ID in the outer tree,
      // then bind the content of that view.
      LayoutPostingPropertyFormBinding binding_layoutPostingPropertyForm = LayoutPostingPropertyFormBinding.bind(layoutPostingPropertyForm);

      id = R.id.layoutPostingSteps;
      View layoutPostingSteps = rootView.findViewById(id);
      if (layoutPostingSteps == null) {
        break missingId;
      }
      LayoutPostingPropertyStepsBinding binding_layoutPostingSteps = LayoutPostingPropertyStepsBinding.bind(layoutPostingSteps);

      id = R.id.layoutTestimonies;
      View layoutTestimonies = rootView.findViewById(id);
      if (layoutTestimonies == null) {
        break missingId;
      }
      LayoutTestimoniesPostingPropertyBinding binding_layoutTestimonies = LayoutTestimoniesPostingPropertyBinding.bind(layoutTestimonies);

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.menuBack;
      AppCompatImageView menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuBackScrolled;
      AppCompatImageView menuBackScrolled = rootView.findViewById(id);
      if (menuBackScrolled == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleScrolled;
      TextView titleScrolled = rootView.findViewById(id);
      if (titleScrolled == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the six included sections go in as their
      // bindings, not as the raw views found above.
      return new ActivityIndividualListingBinding((FrameLayout) rootView, desc, help, helpScrolled,
          binding_layoutBenefits, layoutContent, binding_layoutFaq, layoutForm, layoutHeader,
          layoutHeaderScrolled, binding_layoutHelp, binding_layoutPostingPropertyForm,
          binding_layoutPostingSteps, binding_layoutTestimonies, layoutToolbar, menuBack,
          menuBackScrolled, title, titleScrolled);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
