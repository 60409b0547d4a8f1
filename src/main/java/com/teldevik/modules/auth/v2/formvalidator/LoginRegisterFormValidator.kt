/*
 * Checks the login-or-register input first as non-empty and then as a phone or email; the error is
 * hidden only when both checks pass.
 */
package com.teldevik.modules.auth.v2.formvalidator

class LoginRegisterFormValidator : AuthFormValidator() {

    fun isValidLoginRegisterForm(view: LoginRegisterView): Boolean {
        if (!isPhoneEmailFilled(view.getInputField(), view.getErrorField())) {
            view.showErrorField(true)
            return false
        }

        if (!isValidPhoneEmail(view.getInputField(), view.getErrorField())) {
            view.showErrorField(true)
            return false
        } else {
            view.showErrorField(false)
        }

        return true
    }
}
