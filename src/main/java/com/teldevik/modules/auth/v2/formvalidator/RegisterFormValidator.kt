/*
 * Checks the registration form by sign-up type: the name is checked and its error toggled first
 * for every type, then the LoginType picks which further fields must be filled and which errors
 * are toggled. EMAIL requires a phone and a password of minimum length, GOOGLE and FACEBOOK
 * require only the phone, and PHONE requires nothing beyond the name.
 */
package com.teldevik.modules.auth.v2.formvalidator

import com.teldevik.data.domain.models.enums.LoginType

class RegisterFormValidator : AuthFormValidator() {

    fun isValidRegisterForm(view: RegisterView): Boolean {

        if (!isNameFilled(
                view.getNameField(),
                view.getErrorNameField()
            )
        ) {
            view.showErrorNameField(true)
        } else {
            view.showErrorNameField(false)
        }

        // Because the when has no else branch and is the return value, every LoginType value needs
        // its own branch here.
        return when (view.getRegisterType()) {
            // The phone and password errors are toggled independently, so both can appear at once.
            LoginType.EMAIL -> {
                if (!isPhoneFilled(
                        view.getPhoneField(),
                        view.getErrorPhoneField()
                    )
                ) {
                    view.showErrorPhoneField(true)
                } else {
                    view.showErrorPhoneField(false)
                }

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

                // The result re-runs the filled checks with short-circuit &&, so it stops at the
                // first failure. Example: name "Ana", an empty phone and password "secret1" turn
                // the phone error on above, and the result is false at isPhoneFilled without
                // reaching the password checks.
                isNameFilled(
                    view.getNameField(),
                    view.getErrorNameField()
                ) && isPhoneFilled(
                    view.getPhoneField(),
                    view.getErrorPhoneField()
                ) && isPasswordFilled(
                    view.getPasswordField(),
                    view.getErrorPasswordField()
                ) && !isPasswordMinDigits(
                    view.getPasswordField(),
                    view.getErrorPasswordField()
                )
            }
            LoginType.PHONE -> {
                // No error is toggled in this branch, because the name's error was already toggled
                // before the when.
                isNameFilled(
                    view.getNameField(),
                    view.getErrorNameField()
                )
            }
            LoginType.GOOGLE -> {
                // Same as the FACEBOOK branch: the phone error is toggled, and the result is just
                // whether the phone is filled.
                if (!isPhoneFilled(
                        view.getPhoneField(),
                        view.getErrorPhoneField()
                    )
                ) {
                    view.showErrorPhoneField(true)
                } else {
                    view.showErrorPhoneField(false)
                }

                isPhoneFilled(
                    view.getPhoneField(),
                    view.getErrorPhoneField()
                )
            }
            LoginType.FACEBOOK -> {
                if (!isPhoneFilled(
                        view.getPhoneField(),
                        view.getErrorPhoneField()
                    )
                ) {
                    view.showErrorPhoneField(true)
                } else {
                    view.showErrorPhoneField(false)
                }

                isPhoneFilled(
                    view.getPhoneField(),
                    view.getErrorPhoneField()
                )
            }
        }
    }
}
