/*
 * Holds direct references to the views of the fragment_input_reason_delete_account_dialog layout,
 * so callers read fields instead of searching the view tree themselves. A caller can inflate the
 * layout through either inflate overload, and both end in bind. A caller can also pass an already
 * inflated root straight to bind. bind looks up fifteen child ids in a fixed order, stops at the
 * first one with no view and throws with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so each instance is tied to the one view tree it was built
 * from.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentInputReasonDeleteAccountDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, stored as a ConstraintLayout through a cast; getRoot hands it back
     * as the binding's root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null: the constructor is private and bind calls it
     * only after every lookup returned a view, so callers need no null checks.
     */
    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatEditText etOtherReason;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final View lineHaveAnotherAccount;

    @NonNull
    public final View lineOtherReason;

    @NonNull
    public final View linePersonalIssue;

    @NonNull
    public final View lineTop;

    @NonNull
    public final View lineUnActive;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView tvFeedbackDescription;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvHaveAnotherAccount;

    @NonNull
    public final TextView tvOtherReason;

    @NonNull
    public final TextView tvPersonalIssue;

    @NonNull
    public final TextView tvUnActive;

    /**
     * Private so that bind is the only way to create an instance; it just stores its arguments and
     * does no checks of its own.
     */
    private FragmentInputReasonDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatEditText etOtherReason,
            @NonNull AppCompatImageView ivClose, @NonNull View lineHaveAnotherAccount,
            @NonNull View lineOtherReason, @NonNull View linePersonalIssue, @NonNull View lineTop,
            @NonNull View lineUnActive, @NonNull TextView tvDeleteAccount,
            @NonNull TextView tvFeedbackDescription, @NonNull TextView tvFeedbackTitle,
            @NonNull TextView tvHaveAnotherAccount, @NonNull TextView tvOtherReason,
            @NonNull TextView tvPersonalIssue, @NonNull TextView tvUnActive) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etOtherReason = etOtherReason;
        this.ivClose = ivClose;
        this.lineHaveAnotherAccount = lineHaveAnotherAccount;
        this.lineOtherReason = lineOtherReason;
        this.linePersonalIssue = linePersonalIssue;
        this.lineTop = lineTop;
        this.lineUnActive = lineUnActive;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvFeedbackDescription = tvFeedbackDescription;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvHaveAnotherAccount = tvHaveAnotherAccount;
        this.tvOtherReason = tvOtherReason;
        this.tvPersonalIssue = tvPersonalIssue;
        this.tvUnActive = tvUnActive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the layout_ attributes on the
     * root are not turned into layout params.
     */
    @NonNull
    public static FragmentInputReasonDeleteAccountDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root itself rather than
     * the parent, while a non-null parent still supplies layout params. Attaching is done by the
     * addView below. When attachToParent is true, parent must not be null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentInputReasonDeleteAccountDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_input_reason_delete_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so every id must exist inside this tree.
     * rootView itself must be a ConstraintLayout, or the cast at the return throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentInputReasonDeleteAccountDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block is a single exit for failures: any lookup that returns null breaks
        // out with id still holding that view's id, and the code after the block turns it into an
        // exception. Lookups run in declaration order, so if both btnNext and tvUnActive are
        // absent, only btnNext is reported.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etOtherReason;
            AppCompatEditText etOtherReason = rootView.findViewById(id);
            if (etOtherReason == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lineHaveAnotherAccount;
            View lineHaveAnotherAccount = rootView.findViewById(id);
            if (lineHaveAnotherAccount == null) {
                break missingId;
            }

            id = R.id.lineOtherReason;
            View lineOtherReason = rootView.findViewById(id);
            if (lineOtherReason == null) {
                break missingId;
            }

            id = R.id.linePersonalIssue;
            View linePersonalIssue = rootView.findViewById(id);
            if (linePersonalIssue == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.lineUnActive;
            View lineUnActive = rootView.findViewById(id);
            if (lineUnActive == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            TextView tvDeleteAccount = rootView.findViewById(id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvFeedbackDescription;
            TextView tvFeedbackDescription = rootView.findViewById(id);
            if (tvFeedbackDescription == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTitle;
            TextView tvFeedbackTitle = rootView.findViewById(id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tvHaveAnotherAccount;
            TextView tvHaveAnotherAccount = rootView.findViewById(id);
            if (tvHaveAnotherAccount == null) {
                break missingId;
            }

            id = R.id.tvOtherReason;
            TextView tvOtherReason = rootView.findViewById(id);
            if (tvOtherReason == null) {
                break missingId;
            }

            id = R.id.tvPersonalIssue;
            TextView tvPersonalIssue = rootView.findViewById(id);
            if (tvPersonalIssue == null) {
                break missingId;
            }

            id = R.id.tvUnActive;
            TextView tvUnActive = rootView.findViewById(id);
            if (tvUnActive == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the argument order must match
            // the constructor's parameter list.
            return new FragmentInputReasonDeleteAccountDialogBinding((ConstraintLayout) rootView,
                    btnNext, etOtherReason, ivClose, lineHaveAnotherAccount, lineOtherReason,
                    linePersonalIssue, lineTop, lineUnActive, tvDeleteAccount, tvFeedbackDescription,
                    tvFeedbackTitle, tvHaveAnotherAccount, tvOtherReason, tvPersonalIssue, tvUnActive);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/lineTop when that lookup failed, so the message names the absent view. The local
        // String shares its name with the label, which Java allows because labels live in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
