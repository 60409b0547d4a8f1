/*
 * Gives typed access to the views of the fragment_forgot_password_v2 layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which finds each view by id once and
 * stores it in a final field, so later reads need no lookup. If any expected id is absent, bind
 * throws an exception naming that id rather than returning a partly filled object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentForgotPasswordV2Binding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as a ConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final EditText etPhoneEmail;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textInputError;

    @NonNull
    public final TextView txtEmailPhone;

    @NonNull
    public final TextView txtForgotPasswordDetails;

    @NonNull
    public final TextView txtResetPassword;

    /**
     * Private, so instances come only from bind, after every argument has been found under
     * rootView and checked for null.
     */
    private FragmentForgotPasswordV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull EditText etPhoneEmail,
            @NonNull ImageView imageClose, @NonNull View separator,
            @NonNull TextView textInputError, @NonNull TextView txtEmailPhone,
            @NonNull TextView txtForgotPasswordDetails, @NonNull TextView txtResetPassword) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etPhoneEmail = etPhoneEmail;
        this.imageClose = imageClose;
        this.separator = separator;
        this.textInputError = textInputError;
        this.txtEmailPhone = txtEmailPhone;
        this.txtForgotPasswordDetails = txtForgotPasswordDetails;
        this.txtResetPassword = txtResetPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params derived from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root takes layout
     * params from it without being added. It is added by addView only when attachToParent is true,
     * so parent must be non-null in that case or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forgot_password_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the first
        // missing id. For example, if btnNext and etPhoneEmail are found but imageClose is not,
        // the search stops there, the message names imageClose, and later ids are never looked up.
        missingId: {
            id = R.id.btnNext;
            // findViewById also checks rootView itself, and the generic result is cast to the
            // variable's type, so a view of another class at this id throws ClassCastException.
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etPhoneEmail;
            EditText etPhoneEmail = rootView.findViewById(id);
            if (etPhoneEmail == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ImageView imageClose = rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textInputError;
            TextView textInputError = rootView.findViewById(id);
            if (textInputError == null) {
                break missingId;
            }

            id = R.id.txtEmailPhone;
            TextView txtEmailPhone = rootView.findViewById(id);
            if (txtEmailPhone == null) {
                break missingId;
            }

            id = R.id.txtForgotPasswordDetails;
            TextView txtForgotPasswordDetails = rootView.findViewById(id);
            if (txtForgotPasswordDetails == null) {
                break missingId;
            }

            id = R.id.txtResetPassword;
            TextView txtResetPassword = rootView.findViewById(id);
            if (txtResetPassword == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentForgotPasswordV2Binding((ConstraintLayout) rootView, btnNext,
                    etPhoneEmail, imageClose, separator, textInputError, txtEmailPhone,
                    txtForgotPasswordDetails, txtResetPassword);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, such as com.teldevik:id/imageClose, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
