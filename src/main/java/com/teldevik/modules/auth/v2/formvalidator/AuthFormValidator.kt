/*
 * Base for the auth form validators: views expose their input EditText and error TextView through
 * the nested interfaces, and the protected checks read an input, write a localized message into
 * the error TextView when it fails, and return the result. Showing or hiding the error is left to
 * subclasses, which call the view's showError methods after each check. Emptiness is decided by
 * isFormFilled, which each filled check calls once to pick the message and again for the result.
 * The phone and email checks are public so callers can use them directly.
 */
package com.teldevik.modules.auth.v2.formvalidator

import android.widget.EditText
import android.widget.TextView
import co.telnebex.nicoandroid.utils.isEmailPatternValid
import com.teldevik.R
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.modules.verify.requestotp.VerifyPhoneValidator

abstract class AuthFormValidator {

    interface PasswordView {
        fun getErrorPasswordField(): TextView
        fun getPasswordField(): EditText
        fun showErrorPasswordField(isError: Boolean)
    }

    interface PasswordConfirmationView {
        fun getErrorPasswordConfirmationField(): TextView
        fun getPasswordConfirmationField(): EditText
        fun showErrorPasswordConfirmationField(isError: Boolean)
    }

    interface RegisterByEmailView : PasswordView, PasswordConfirmationView {
        fun showErrorPasswordNotMatch(isError: Boolean)
    }

    interface LoginByEmailView : PasswordView

    interface EmailView {
        fun getErrorEmailField(): TextView
        fun getEmailField(): EditText
        fun showErrorEmailField(isError: Boolean)
    }

    interface NameView {
        fun getErrorNameField(): TextView
        fun getNameField(): EditText
        fun showErrorNameField(isError: Boolean)
    }

    interface PhoneView {
        fun getErrorPhoneField(): TextView
        fun getPhoneField(): EditText
        fun showErrorPhoneField(isError: Boolean)
    }

    interface RegisterView : EmailView, NameView, PhoneView, PasswordView {
        fun getRegisterType(): LoginType
    }

    interface ErrorView {
        fun getErrorField(): TextView
        fun showErrorField(isError: Boolean)
    }

    interface LoginRegisterView : ErrorView {
        fun getInputField(): EditText
    }

    companion object {
        const val PASSWORD_MIN_DIGIT = 6
    }

    /**
     * The message is written only when the field is empty and an error view is given; a null field
     * counts as empty.
     */
    protected fun isPhoneEmailFilled(field: EditText?, error: TextView?): Boolean {
        if (!isFormFilled(field) && error != null) {
            error.text = error.context?.getString(R.string.error_phone_email_required)
        }
        return isFormFilled(field)
    }

    protected fun isValidPhoneEmail(inputField: EditText, errorField: TextView?): Boolean {
        // The input passes if it fits the phone length range or matches the email pattern, and
        // fails only when it does neither.
        if (!isValidPhoneNumber(inputField) && !isValidEmail(inputField)) {
            if (errorField != null) {
                errorField.text = errorField.context?.getText(R.string.error_invalid_phone_email)
            }
            return false
        }
        return true
    }

    protected fun isNameFilled(nameField: EditText?, errorField: TextView?): Boolean {
        if (!isFormFilled(nameField) && errorField != null) {
            errorField.text = errorField.context?.getString(R.string.error_name_required)
        }
        return isFormFilled(nameField)
    }

    protected fun isPhoneFilled(field: EditText?, error: TextView?): Boolean {
        if (!isFormFilled(field) && error != null) {
            error.text = error.context?.getString(R.string.error_phone_required)
        }
        return isFormFilled(field)
    }

    private fun isEmailFilled(emailField: EditText?, errorField: TextView?): Boolean {
        if (!isFormFilled(emailField) && errorField != null) {
            errorField.text = errorField.context?.getString(R.string.error_email_required)
        }
        return isFormFilled(emailField)
    }

    protected fun isPasswordFilled(field: EditText?, error: TextView?): Boolean {
        if (!isFormFilled(field) && error != null) {
            error.text = error.context?.getString(R.string.error_password_required)
        }
        return isFormFilled(field)
    }

    // Returns true when the password is shorter than the minimum length.
    protected fun isPasswordMinDigits(field: EditText?, error: TextView?): Boolean {
        // The !! needs a non-null field with non-null text, or it throws NullPointerException;
        // each call in these validators comes after a filled check on the same field. With
        // PASSWORD_MIN_DIGIT = 6, a 5-character password returns true and sets the message, while
        // 6 characters returns false.
        if (field?.text?.length!! < PASSWORD_MIN_DIGIT) {
            if (error != null) {
                error.text = error.context?.getString(R.string.error_password_less_than_six)
            }
            return true
        }
        return false
    }

    /**
     * Uses the same required-password message as isPasswordFilled, so both fields show identical
     * text when empty.
     */
    protected fun isPasswordConfirmationFilled(field: EditText?, error: TextView?): Boolean {
        if (!isFormFilled(field) && error != null) {
            error.text = error.context?.getString(R.string.error_password_required)
        }
        return isFormFilled(field)
    }

    private fun isFormFilled(field: EditText?): Boolean {
        // A null field, null text and empty text all count as unfilled; whitespace is not trimmed,
        // so a single space counts as filled.
        val text = field?.text

        text?.let {
            if (text.isEmpty()) {
                return false
            }
        } ?: run {
            return false
        }

        return true
    }

    fun isValidEmail(emailField: EditText?, errorView: TextView): Boolean {
        // A null field becomes the text "null" through toString, so the pattern check runs on that
        // text; the message is written, but showing it is left to the caller.
        if (!emailField?.text.toString().isEmailPatternValid()) {
            errorView.text = errorView.context.getString(R.string.error_invalid_email)
            return false
        }
        return emailField?.text.toString().isEmailPatternValid()
    }

    fun isValidEmail(emailField: EditText?): Boolean {
        return emailField?.text.toString().isEmailPatternValid()
    }

    fun isValidEmail(email: String): Boolean {
        return email.isEmailPatternValid()
    }

    fun isValidPhoneNumber(phoneField: EditText): Boolean {
        // Validity rests on character count alone, between VerifyPhoneValidator's minimum and
        // maximum inclusive; the characters themselves are not inspected.
        if (phoneField.isPhoneLessThanSevenDigits() || phoneField.isPhoneMoreThanFourteenDigits()) {
            return false
        }

        return true
    }

    private fun EditText.isPhoneLessThanSevenDigits(): Boolean {
        return text.length < VerifyPhoneValidator.MINIMUM_DIGITS
    }

    private fun EditText.isPhoneMoreThanFourteenDigits(): Boolean {
        return text.length > VerifyPhoneValidator.MAXIMUM_DIGITS
    }
}
