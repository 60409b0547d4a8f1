/*
 * Checks the sign-up form in a fixed order: first name, last name, email present, email pattern,
 * then password. It stops at the first failing field, puts a message on that field's error and
 * returns false. For example, first name "Ann" with an empty last name marks only the last name,
 * and the email is never read.
 */
package com.teldevik.modules.auth.signup.validator

import android.widget.EditText
import co.telnebex.nicoandroid.utils.isEmailPatternValid
import com.google.android.material.textfield.TextInputEditText
import com.teldevik.R
import com.teldevik.modules.auth.signup.SignUpFragment

object AuthFormValidator {

    /**
     * Needs the fragment's view to exist, because each `view!!` throws when called before the view
     * is created or after it is destroyed.
     */
    fun checkSignUpValidation(fragment: SignUpFragment): Boolean {
        if (fragment.view!!.findViewById<EditText>(R.id.etFirstName).text.isEmpty()) {
            fragment.view!!.findViewById<EditText>(R.id.etFirstName).error =
                fragment.resources.getString(R.string.please_fill_first_name)
            return false
        }

        if (fragment.view!!.findViewById<EditText>(R.id.etLastName).text.isEmpty()) {
            fragment.view!!.findViewById<EditText>(R.id.etLastName).error =
                fragment.resources.getString(R.string.please_fill_last_name)
            return false
        }

        if (fragment.view!!.findViewById<EditText>(R.id.etEmail).text.isEmpty()) {
            fragment.view!!.findViewById<EditText>(R.id.etEmail).error =
                fragment.resources.getString(R.string.please_fill_email)
            return false
        }

        // Only reached with a non-empty email, so the pattern message never replaces the
        // empty-field message.
        if (!fragment.view!!.findViewById<EditText>(R.id.etEmail).text.toString().isEmailPatternValid()) {
            fragment.view!!.findViewById<EditText>(R.id.etEmail).error =
                fragment.resources.getString(R.string.wrong_email_pattern)
            return false
        }

        // The text of a TextInputEditText can be null; `== true` treats null as filled, so only an
        // empty password fails here.
        if (fragment.view!!.findViewById<TextInputEditText>(R.id.etPassword).text?.isEmpty() == true) {
            fragment.view!!.findViewById<TextInputEditText>(R.id.etPassword).error =
                fragment.resources.getString(R.string.please_fill_password)
            return false
        }
        // Passwords have no length or content rule in this check.
        return true
    }
}
