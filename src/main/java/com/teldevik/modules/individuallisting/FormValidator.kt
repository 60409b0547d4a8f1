/*
 * Checks a name-and-phone form through the view's getters: valid only when the name is non-empty
 * and the phone meets the minimum length.
 */
package com.teldevik.modules.individuallisting

import com.teldevik.modules.verify.requestotp.VerifyPhoneValidator

class FormValidator(val view: FormValidatorView) {

    interface FormValidatorView {
        fun getName(): String
        fun getPhone(): String
    }

    fun isValidForm(): Boolean
        = view.getPhone().isNotEmpty() && !isPhoneLessThanSevenDigits && view.getName().isNotEmpty()

    /**
     * Counts every character of the phone string against VerifyPhoneValidator.MINIMUM_DIGITS.
     */
    private val isPhoneLessThanSevenDigits: Boolean
        get() = view.getPhone().length < VerifyPhoneValidator.MINIMUM_DIGITS
}
