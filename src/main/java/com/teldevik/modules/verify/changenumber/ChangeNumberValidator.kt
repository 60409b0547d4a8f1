/*
 * Checks the phone field of a change-number form and reports each problem back through the
 * ChangeNumberValidatorView it was built with.
 */
package com.teldevik.modules.verify.changenumber

import android.text.TextUtils
import android.widget.EditText
import com.teldevik.modules.verify.requestotp.VerifyPhoneValidator

class ChangeNumberValidator(val view: ChangeNumberValidatorView) {

    /**
     * Clears old errors first, then shows the empty error or else the too-short and too-long
     * errors, and returns true only for non-empty text whose length lies between MINIMUM_DIGITS
     * and MAXIMUM_DIGITS inclusive.
     */
    fun isValidForm(): Boolean {
        view.clearFormFieldErrorMessage()
        if (!isPhoneFilled()) {
            view.displayEmptyPhoneError()
        } else {
            if (isPhoneLessThanSevenDigits()) {
                view.displayLessDigitsPhone()
            }
            if (isPhoneMoreThanFourteenDigits()) {
                view.displayMoreDigitsPhone()
            }
        }
        return view.getPhone().isNotEmpty() && !isPhoneLessThanSevenDigits() && !isPhoneMoreThanFourteenDigits()
    }

    private fun isPhoneFilled(): Boolean = !TextUtils.isEmpty(view.getPhoneField().text.toString())

    /**
     * Length counts every character typed, including any leading 0 or + prefix.
     */
    private fun isPhoneLessThanSevenDigits(): Boolean = view.getPhoneField().text.length < VerifyPhoneValidator.MINIMUM_DIGITS

    private fun isPhoneMoreThanFourteenDigits(): Boolean = view.getPhoneField().text.length > VerifyPhoneValidator.MAXIMUM_DIGITS

    interface ChangeNumberValidatorView {
        fun clearFormFieldErrorMessage()
        fun getPhoneField(): EditText
        fun getPhone(): String
        fun displayEmptyPhoneError()
        fun displayLessDigitsPhone()
        fun displayMoreDigitsPhone()
    }
}
