/*
 * Checks the reset-password form: the password and its confirmation are each checked for presence
 * and minimum length, with each result toggling that field's error, and a mismatch toggles a
 * separate error.
 */
package com.teldevik.modules.auth.v2.formvalidator

class RegisterByEmailFormValidator : AuthFormValidator() {

    fun isValidRegisterByEmailForm(view: RegisterByEmailView): Boolean {
        if (!isPasswordFilled(
                view.getPasswordField(),
                view.getErrorPasswordField()
            )
        ) {
            view.showErrorPasswordField(true)
        } else {
            view.showErrorPasswordField(false)

            if (isPasswordMinDigits(
                    view.getPasswordField(),
                    view.getErrorPasswordField()
                )
            ) {
                view.showErrorPasswordField(true)
            } else {
                view.showErrorPasswordField(false)
            }
        }

        // The confirmation is checked even when the password failed, so every error is shown in
        // one pass.
        if (!isPasswordConfirmationFilled(
                view.getPasswordConfirmationField(),
                view.getErrorPasswordConfirmationField()
            )
        ) {
            view.showErrorPasswordConfirmationField(true)
        } else {

            view.showErrorPasswordConfirmationField(false)
            if (isPasswordMinDigits(
                    view.getPasswordConfirmationField(),
                    view.getErrorPasswordConfirmationField()
                )
            ) {
                view.showErrorPasswordConfirmationField(true)
            } else {
                view.showErrorPasswordConfirmationField(false)
            }
        }

        // The mismatch error is toggled on raw text equality, so two empty fields count as
        // matching here.
        if (view.getPasswordField().text.toString() != view.getPasswordConfirmationField().text.toString()) {
            view.showErrorPasswordNotMatch(true)
        } else {
            view.showErrorPasswordNotMatch(false)
        }

        // The result re-runs the checks, which rewrite the same messages, and the && chain stops
        // at the first failure. Only the password's length is checked, because equal texts give
        // the confirmation the same length. Example: "abc12" in both fields is filled and matches,
        // but it has 5 characters, so the result is false.
        return if (isPasswordFilled(
                view.getPasswordField(),
                view.getErrorPasswordField()
            ) && isPasswordConfirmationFilled(
                view.getPasswordConfirmationField(),
                view.getErrorPasswordConfirmationField()
            ) && !isPasswordMinDigits(
                view.getPasswordField(),
                view.getErrorPasswordField()
            )
            && view.getPasswordField().text.toString() == view
                .getPasswordConfirmationField().text.toString()
        ) {
            true
        } else {
            false
        }
    }
}
