/*
 * Checks that the inquiry form's message, name, phone and email are all non-empty, through an
 * interface the screen implements. Each call first clears old field errors. It then marks each
 * empty field on its own, so the user sees every missing field at once. Finally it returns whether
 * all four values are present.
 */
package com.teldevik.modules.ldp.inquiry

import android.text.TextUtils
import android.widget.EditText

class InquiryFormValidator(val view: InquiryForValidatorView) {
    fun isValidForm(): Boolean {
        // Clearing first means a field that was empty on the last check but is filled now loses
        // its error mark.
        view.clearFormFieldErrorMessage()
        // The four checks do not stop early, so two empty fields get two error marks from one
        // call.
        if (!isMessageFilled()) {
            view.displayEmptyFormError(view.messageField)
        }

        if (!isNameFilled()) {
            view.displayEmptyFormError(view.nameField)
        }

        if (!isPhoneFilled()) {
            view.displayEmptyFormError(view.phoneField)
        }

        if (!isEmailFilled()) {
            view.displayEmptyFormError(view.emailField)
        }

        // The result reads the view's four string properties, while the marks above read the
        // EditText text. An empty string in any one of the four properties gives false.
        return if (view.message.isNotEmpty() && view.name.isNotEmpty() &&
                view.email.isNotEmpty() && view.phone.isNotEmpty()) {
            true
        } else {
            false
        }
    }

    private fun isMessageFilled(): Boolean {
        return !TextUtils.isEmpty(view.messageField.text.toString())
    }

    private fun isNameFilled(): Boolean {
        return !TextUtils.isEmpty(view.nameField.text.toString())
    }

    private fun isPhoneFilled(): Boolean {
        return !TextUtils.isEmpty(view.phoneField.text.toString())
    }

    private fun isEmailFilled(): Boolean {
        return !TextUtils.isEmpty(view.emailField.text.toString())
    }

    /**
     * The screen implements this interface. displayEmptyFormError is handed back one of the four
     * fields below.
     */
    interface InquiryForValidatorView {
        val message: String
        val name: String
        val phone: String
        val email: String
        val messageField: EditText
        val nameField: EditText
        val phoneField: EditText
        val emailField: EditText
        fun clearFormFieldErrorMessage()
        fun displayEmptyFormError(field: EditText)
    }
}
