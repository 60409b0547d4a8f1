package com.teldevik.modules.individuallisting

class FormValidator(val view: FormValidatorView) {

    interface FormValidatorView {
        val name: String
        val phone: String
    }

    /**
     * Valid only when the name is non-empty and the phone has at least 7 characters.
     */
    val isValidForm: Boolean
        get() = view.phone.isNotEmpty() && !isPhoneLessThanTenDigits && view.name.isNotEmpty()

    private val isPhoneLessThanTenDigits: Boolean
        get() = view.phone.length < 7
}
