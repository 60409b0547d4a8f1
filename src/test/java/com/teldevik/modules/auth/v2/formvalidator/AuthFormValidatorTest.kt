/*
 * Checks the login/register and register form validators against a fake view that hands them real
 * Android text widgets. Each Form builds its own EditText and TextView fields from the Robolectric
 * application context. It also keeps a map of the last error visibility the validator asked for on
 * each field. So a test types into fields, runs a validator, then reads back both the error text
 * it wrote and that flag. The register type given to Form decides which fields the register
 * validator checks.
 */
package com.teldevik.modules.auth.v2.formvalidator

import android.widget.EditText
import android.widget.TextView
import com.teldevik.data.domain.models.enums.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The app's own Application is not in the build yet; the validators need only a context.
@Config(application = android.app.Application::class)
class AuthFormValidatorTest {

    /**
     * Robolectric's application is enough to construct the real widgets the validators read and
     * write.
     */
    private val context = RuntimeEnvironment.getApplication()

    private class Form(context: android.content.Context, private val type: LoginType) :
        AuthFormValidator.LoginRegisterView, AuthFormValidator.RegisterView {
        val input = EditText(context)
        val error = TextView(context)
        val name = EditText(context)
        val phone = EditText(context)
        val email = EditText(context)
        val password = EditText(context)
        val nameError = TextView(context)
        val phoneError = TextView(context)
        val emailError = TextView(context)
        val passwordError = TextView(context)
        // Keys are "input", "email", "name", "phone" and "password". A key stays absent until its
        // showError method is called, so an assertion of true or false also proves the call
        // happened.
        var shown = mutableMapOf<String, Boolean>()

        override fun getInputField() = input
        override fun getErrorField() = error
        override fun showErrorField(isError: Boolean) { shown["input"] = isError }
        override fun getErrorEmailField() = emailError
        override fun getEmailField() = email
        override fun showErrorEmailField(isError: Boolean) { shown["email"] = isError }
        override fun getErrorNameField() = nameError
        override fun getNameField() = name
        override fun showErrorNameField(isError: Boolean) { shown["name"] = isError }
        override fun getErrorPhoneField() = phoneError
        override fun getPhoneField() = phone
        override fun showErrorPhoneField(isError: Boolean) { shown["phone"] = isError }
        override fun getErrorPasswordField() = passwordError
        override fun getPasswordField() = password
        override fun showErrorPasswordField(isError: Boolean) { shown["password"] = isError }
        // Fixed per instance: with EMAIL the register validator also checks phone and password,
        // and with PHONE it checks only the name, as the second test shows.
        override fun getRegisterType() = type
    }

    @Test
    fun loginOrRegisterTakesAnEmailOrA7To14DigitPhoneAndNamesTheFault() {
        val form = Form(context, LoginType.EMAIL)
        val validator = LoginRegisterFormValidator()

        // Empty input fails with the required-field message rather than the invalid-format one.
        assertFalse(validator.isValidLoginRegisterForm(form))
        assertEquals("Nomor HP atau email wajib diisi", form.error.text.toString())

        form.input.setText("081234")
        assertFalse(validator.isValidLoginRegisterForm(form))
        assertEquals("Nomor HP atau email tidak valid", form.error.text.toString())
        assertEquals(true, form.shown["input"])

        // Seven digits is the shortest number accepted here and fifteen digits is rejected; the
        // e-mail address afterwards passes and sets the input flag back to false.
        form.input.setText("0812345")
        assertTrue(validator.isValidLoginRegisterForm(form))
        form.input.setText("081234567890123")
        assertFalse(validator.isValidLoginRegisterForm(form))
        form.input.setText("buyer@mail.com")
        assertTrue(validator.isValidLoginRegisterForm(form))
        assertEquals(false, form.shown["input"])
    }

    @Test
    fun registeringByEmailNeedsNamePhoneAndASixCharacterPasswordByPhoneOnlyTheName() {
        val byEmail = Form(context, LoginType.EMAIL)
        byEmail.name.setText("Sari")
        // Eight digits, and the email field stays empty, yet the form passes once the password is
        // long enough.
        byEmail.phone.setText("81234567")
        byEmail.password.setText("12345")
        assertFalse(RegisterFormValidator().isValidRegisterForm(byEmail))
        assertEquals("Kata sandi minimal 6 karakter", byEmail.passwordError.text.toString())
        assertEquals(true, byEmail.shown["password"])

        byEmail.password.setText("123456")
        assertTrue(RegisterFormValidator().isValidRegisterForm(byEmail))
        assertEquals(false, byEmail.shown["password"])

        // A phone registration with every field blank fails only on the name, and filling in the
        // name alone makes it pass.
        val byPhone = Form(context, LoginType.PHONE)
        assertFalse(RegisterFormValidator().isValidRegisterForm(byPhone))
        assertEquals("Nama wajib diisi", byPhone.nameError.text.toString())
        byPhone.name.setText("Sari")
        assertTrue(RegisterFormValidator().isValidRegisterForm(byPhone))
    }
}
