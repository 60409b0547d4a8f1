/*
 * Checks VerifyPhoneValidator against a fake form view whose text fields are real EditTexts on the
 * Robolectric application. Each validator error callback appends a short tag to a list, and the
 * clear callback empties that list. The single test fills the fields step by step, calling
 * isValidForm after each change. It then compares the list with the errors that one call should
 * have reported.
 */
package com.teldevik.modules.verify.requestotp

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The app's own Application is not in the build yet; the validator needs only a context.
@Config(application = android.app.Application::class)
class VerifyPhoneValidatorTest {

    /**
     * The assertions compare the whole list after each call, so they depend on the validator
     * calling clearFormFieldErrorMessage before it reports new errors.
     */
    private class Form : VerifyPhoneValidator.VerifyPhoneValidatorView {
        val context = RuntimeEnvironment.getApplication()
        val name = EditText(context)
        val phone = EditText(context)
        val email = EditText(context)
        val shown = mutableListOf<String>()

        override fun getNameField() = name
        override fun getPhoneField() = phone
        override fun getEmailField() = email
        override fun getName() = name.text.toString()
        override fun getFormattedPhone() = phone.text.toString()
        override fun getEmail() = email.text.toString()
        override fun displayEmptyNameError() { shown += "name" }
        override fun displayEmptyPhoneError() { shown += "phone" }
        override fun displayLessDigitsPhone() { shown += "short" }
        override fun displayMoreDigitsPhone() { shown += "long" }
        override fun displayInvalidFormError() { shown += "email" }
        override fun clearFormFieldErrorMessage() { shown.clear() }
    }

    @Test
    fun aGuestEnquiryNeedsANameAnd7To14DigitsAndAValidEmailOnlyWhenOneIsGiven() {
        val form = Form()
        val validator = VerifyPhoneValidator(form)

        assertFalse(validator.isValidForm())
        // An empty form is expected to report both missing name and missing phone, in that order.
        // It reports no email error because the email field is empty.
        assertEquals(listOf("name", "phone"), form.shown)

        form.name.setText("Budi")
        // This is six digits, one under the seven-digit minimum, so the expected error is "short".
        form.phone.setText("812345")
        assertFalse(validator.isValidForm())
        assertEquals(listOf("short"), form.shown)

        // This is fifteen digits, one over the fourteen-digit maximum, so the expected error is
        // "long".
        form.phone.setText("812345678901234")
        assertFalse(validator.isValidForm())
        assertEquals(listOf("long"), form.shown)

        // Seven digits is the lowest accepted length, and with the email still empty the form
        // passes.
        form.phone.setText("8123456")
        assertTrue(validator.isValidForm())
        form.email.setText("budi@")
        assertFalse(validator.isValidForm())
        assertEquals(listOf("email"), form.shown)
        form.email.setText("budi@mail.co.id")
        assertTrue(validator.isValidForm())
        // After a passing call the list is empty, so the clear ran and no error callback followed
        // it.
        assertTrue(form.shown.isEmpty())
    }
}
