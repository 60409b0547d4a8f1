/*
 * Checks the email-login form by requiring only a non-empty password, showing the password error
 * when it is empty.
 */
package com.teldevik.modules.auth.v2.formvalidator

class LoginByEmailValidator : AuthFormValidator() {

    fun isValidLoginByEmailForm(view: LoginByEmailView): Boolean {
        if (!isPasswordFilled(view.getPasswordField(), view.getErrorPasswordField())) {
            view.showErrorPasswordField(true)
            return false
        }

        return true
    }
}
