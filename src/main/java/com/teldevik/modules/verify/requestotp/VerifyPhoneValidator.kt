/*
 * Checks a name, phone and optional email form held by a VerifyPhoneValidatorView, shows an error
 * through the view for each field that fails, and returns whether the whole form passes.
 * isValidForm first clears earlier errors, then checks the name, the phone's presence and length
 * bounds, and the email only when one was entered. The length checks read the raw phone field
 * text, while the final result reads getName and getFormattedPhone from the view.
 */
package com.teldevik.modules.verify.requestotp

import android.text.TextUtils
import android.widget.EditText
import co.telnebex.nicoandroid.utils.isEmailPatternValid

class VerifyPhoneValidator(val view: VerifyPhoneValidatorView) {

    companion object {
        /**
         * The phone text passes when its length is from 7 to 14 inclusive; a length of 6 trips the
         * lower bound and 15 the upper.
         */
        const val MINIMUM_DIGITS = 7
        const val MAXIMUM_DIGITS = 14
    }

    fun isValidForm(): Boolean {

        // Clearing first keeps messages from an earlier call off fields that now pass.
        view.clearFormFieldErrorMessage()

        if (!isNameFilled())
            view.displayEmptyNameError()

        if (!isPhoneFilled()) {
            view.displayEmptyPhoneError()
        } else {
            // Length errors are only shown for a non-empty phone, so an empty field shows just the
            // empty-phone error.
            if (isPhoneLessThanSevenDigits())
                view.displayLessDigitsPhone()

            if (isPhoneMoreThanFourteenDigits())
                view.displayMoreDigitsPhone()
        }

        var validEmailFilled = true
        // An empty email counts as valid, so email is optional and only a non-empty, malformed
        // value fails.
        if (view.getEmail().isNotEmpty() && !isEmailValid()) {
            validEmailFilled = false
            view.displayInvalidFormError()
        }

        // Empty, too-short and too-long phones all fail here, although only one of those errors is
        // displayed for an empty field.
        return view.getName().isNotEmpty() && view.getFormattedPhone().isNotEmpty() && !isPhoneLessThanSevenDigits() && !isPhoneMoreThanFourteenDigits() && validEmailFilled
    }

    fun isValidPhoneNumber(): Boolean {
        return !isPhoneLessThanSevenDigits() && !isPhoneMoreThanFourteenDigits()
    }

    private fun isNameFilled(): Boolean {
        return !TextUtils.isEmpty(view.getNameField().text.toString())
    }

    private fun isPhoneFilled(): Boolean {
        return !TextUtils.isEmpty(view.getPhoneField().text.toString())
    }

    private fun isPhoneLessThanSevenDigits(): Boolean {
        // This counts every character in the field, separators included, not only digits.
        return view.getPhoneField().text.length < MINIMUM_DIGITS
    }

    private fun isPhoneMoreThanFourteenDigits(): Boolean {
        return view.getPhoneField().text.length > MAXIMUM_DIGITS
    }
    private fun isEmailValid(): Boolean {
        val emailString = view.getEmailField().text.toString()
        return emailString.isEmailPatternValid()
    }

    interface VerifyPhoneValidatorView {
        fun getNameField(): EditText
        fun getPhoneField(): EditText
        fun getEmailField(): EditText

        fun getName(): String
        fun getFormattedPhone(): String
        fun getEmail(): String

        fun displayEmptyNameError()
        fun displayEmptyPhoneError()
        fun displayLessDigitsPhone()
        fun displayMoreDigitsPhone()
        fun displayInvalidFormError()

        fun clearFormFieldErrorMessage()

    }
}
