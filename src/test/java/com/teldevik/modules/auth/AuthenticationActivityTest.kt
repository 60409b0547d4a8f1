/*
 * Drives the login, register, password reset and social sign-in flows through the UI against a
 * local backend, and reads OTP codes from the captured server log. Most tests reach the login
 * screen the way a user does, through openLoginFromAccountTab. They move through the auth screens
 * with current and dialog, which wait until a screen has its view, and with tap, which runs the
 * main-thread work a click posts. startedBy picks up the screens the flow starts, and verifyScreen
 * builds the OTP step. Some tests create accounts by posting JSON straight to the server, and the
 * social tests feed hand-built Google and Facebook results back into the activity.
 */
package com.teldevik.modules.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordSucceedFragment
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordV2Fragment
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordFragment
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailFragment
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterFragment
import com.teldevik.modules.auth.v2.register.RegisterFragment
import com.teldevik.modules.auth.v2.usertype.ChooseUserTypeDialog
import com.teldevik.modules.auth.v2.verify.AuthVerifyPhoneActivity
import com.teldevik.modules.common.countrycode.BottomSheetCountryCodeDialog
import com.teldevik.modules.inquiry.StandInLog
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.buildActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.onboarding.GreetingOnboardingActivity
import com.teldevik.modules.profile.ProfileFragment
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthenticationActivityTest {

    /**
     * Getters, so they resolve against the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val preference get() = AppPreference.getInstance(app)
    private lateinit var backend: BackendServer.Handle
    /**
     * Captures the server's printed lines, which sms, sentCount and the reset-link assertion read.
     */
    private val log = StandInLog()

    @Before
    fun setUp() {
        // The stand-in prints each OTP it sends; the test reads it there, as a user reads the SMS.
        log.start()
        backend = startBackend()
        // Clears the first-coming flag before any screen starts.
        preference.setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
        log.stop()
    }

    @Test
    fun registerByEmailAndPasswordThenLogInByEmail() {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.run {
            // An email the server does not know yet leads to the user-type dialog, where register
            // is chosen.
            etPhoneEmail.setText("dewi@surel.co.id")
            btnNext.tap()
        }
        dialog<ChooseUserTypeDialog>(auth).binding.btnRegister.tap()
        current<RegisterFragment>(auth).binding.run {
            etFullName.setText("Dewi Lestari")
            // The number is typed without a leading 0 or country code, and the OTP goes to 62
            // followed by these digits.
            layoutRegisterPhone.layoutInputPhone.etPhone.inputPhoneNumber.setText("81234567801")
            layoutRegisterPhone.layoutInputPassword.etPassword.setText("rahasia1")
            btnNext.tap()
        }
        val verify = verifyScreen(auth)
        // Entering the code is enough to submit it; no button is tapped.
        verify.binding.otp.setText(sms("6281234567801"))

        assertEquals(GreetingOnboardingActivity::class.java.name, startedBy(verify).component?.className)
        assertTrue(preference.isLoggedIn())
        assertEquals("Email", preference.getLoginType())

        // Logs out as the settings screen does, then logs in again with the new password.
        preference.clearUserData()
        val again = openLoginFromAccountTab()
        current<LoginRegisterFragment>(again).binding.run {
            etPhoneEmail.setText("dewi@surel.co.id")
            btnNext.tap()
        }
        // The email is now registered, so the same first step leads to the password screen instead
        // of the user-type dialog.
        current<LoginByEmailFragment>(again).binding.run {
            layoutInputPassword.etPassword.setText("rahasia1")
            btnLogin.tap()
        }
        // A returning user goes straight to the main screen, not to onboarding.
        assertEquals(MainActivity::class.java.name, startedBy(again).component?.className)
        assertTrue(preference.isLoggedIn())
        assertEquals("Email", preference.getLoginType())
    }

    @Test
    fun logInByPhoneWithTheSmsCodeAfterAWrongOne() {
        registerOnServer("Bima", "bima@surel.co.id", "rahasia2", phone = "81234567802")
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.run {
            // Here the number is typed with its leading 0; the code still goes to 62 followed by
            // the rest of the digits.
            etPhoneEmail.setText("081234567802")
            btnNext.tap()
        }
        val verify = verifyScreen(auth)
        val code = sms("6281234567802")
        // No error shows before any code is typed.
        assertEquals(View.GONE, verify.binding.errorOtp.visibility)

        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it can
        // never match by chance.
        verify.binding.otp.setText(if (code == "000000") "111111" else "000000")
        assertTrue(idleUntil { verify.binding.errorOtp.visibility == View.VISIBLE })
        assertEquals("Verifikasi OTP belum berhasil", verify.binding.errorOtp.text.toString())
        assertFalse(preference.isLoggedIn())

        verify.binding.otp.setText(code)
        assertEquals(GreetingOnboardingActivity::class.java.name, startedBy(verify).component?.className)
        // The login is saved just after the onboarding screen is started.
        assertTrue(idleUntil { preference.isLoggedIn() && preference.getLoginType() == "Phone" })
    }

    @Test
    fun registerByPhone() {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.run {
            // A number the server does not know yet also leads to the user-type dialog.
            etPhoneEmail.setText("081234567803")
            btnNext.tap()
        }
        dialog<ChooseUserTypeDialog>(auth).binding.btnRegister.tap()
        current<RegisterFragment>(auth).binding.run {
            etFullName.setText("Citra")
            // Only a name is filled in here; the code is then sent to the number typed in the
            // first step.
            btnNext.tap()
        }
        val verify = verifyScreen(auth)
        verify.binding.otp.setText(sms("6281234567803"))

        assertEquals(GreetingOnboardingActivity::class.java.name, startedBy(verify).component?.className)
        assertTrue(preference.isLoggedIn())
        assertEquals("Phone", preference.getLoginType())
    }

    @Test
    fun forgotPasswordByEmailSendsTheLinkAndResetByPhoneSetsANewPassword() {
        registerOnServer("Eka", "eka@surel.co.id", "rahasia4", phone = "81234567804")
        val auth = openLoginFromAccountTab()
        // The forgot-password link on the first screen opens the flow. An email leads to the
        // succeed screen, while a phone number leads to the new-password screen, as in
        // resetCodeScreen.
        current<LoginRegisterFragment>(auth).binding.textForgotPassword.tap()
        current<ForgotPasswordV2Fragment>(auth).binding.run {
            etPhoneEmail.setText("eka@surel.co.id")
            btnNext.tap()
        }
        // Called only to wait for the succeed screen; the result is not used.
        current<ForgotPasswordSucceedFragment>(auth)
        // The link is never followed; the test only checks that the server logged sending it.
        assertTrue(log.starting("password reset link for eka@surel.co.id").isNotEmpty())

        val verify = resetCodeScreen("081234567804", "baru12345")
        verify.binding.otp.setText(sms("6281234567804"))

        // After a reset, the OTP screen returns to the login activity instead of going to the main
        // screen or to onboarding.
        assertEquals(AuthenticationActivity::class.java.name, startedBy(verify).component?.className)
        // Logging in straight against the server with the new password shows that the reset took
        // effect.
        assertEquals(200, post("/auth/login", """{"email":"eka@surel.co.id","password":"baru12345"}"""))
    }

    @Test
    fun aResentResetCodeGoesToTheSameNumberAndIsTheOneThatCounts() {
        registerOnServer("Gita", "gita@surel.co.id", "rahasia6", phone = "81234567806")
        val verify = resetCodeScreen("081234567806", "baru12345")
        val first = sms("6281234567806")

        // A partial code is typed first so the test can see the resend clear it.
        verify.binding.otp.setText("12")
        verify.binding.resend.tap()
        // The screen clears the half-typed code once the new one is on its way.
        assertTrue("no second code", idleUntil { sentCount("6281234567806") == 2 && verify.binding.otp.text.isNullOrEmpty() })
        // sms returns the latest code for the number, and it must differ from the first one.
        assertNotEquals(first, sms("6281234567806"))
        // Only the second code is entered.
        verify.binding.otp.setText(sms("6281234567806"))

        assertEquals(AuthenticationActivity::class.java.name, startedBy(verify).component?.className)
        assertEquals(200, post("/auth/login", """{"email":"gita@surel.co.id","password":"baru12345"}"""))
    }

    @Test
    fun turningThePhoneOnTheNewPasswordScreenThenClosingTheLoginDoesNotCrash() {
        registerOnServer("Intan", "intan@surel.co.id", "rahasia8", phone = "81234567808")
        // The activity is started directly, so the controller can recreate and destroy it.
        val screen = buildActivity(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java)).setup()
        current<LoginRegisterFragment>(screen.get()).binding.textForgotPassword.tap()
        current<ForgotPasswordV2Fragment>(screen.get()).binding.run {
            etPhoneEmail.setText("081234567808")
            btnNext.tap()
        }
        current<ResetPasswordFragment>(screen.get())

        // The phone turns: the screen is built again, the forgot-password step kept behind the
        // new password one without a view.
        screen.recreate()
        // After recreate, the new activity instance still shows the new-password screen.
        current<ResetPasswordFragment>(screen.get())

        // The teardown after recreation is the step that must not crash; reaching the assert is
        // the pass.
        screen.pause().stop().destroy()
        assertTrue(screen.get().isDestroyed)
    }

    @Test
    fun closingTheLoginScreenStopsItsRequests() {
        val screen = buildActivity(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java)).setup()
        // The presenter is kept so its coroutine Job can be checked after the activity is gone.
        val presenter = current<LoginRegisterFragment>(screen.get()).presenter

        screen.pause().stop().destroy()
        // Destroying the activity must cancel the presenter's Job; the !! also asserts that the
        // context has one.
        assertFalse(presenter.coroutineContext[Job]!!.isActive)
    }

    @Test
    fun turningThePhoneWhileTheCountryCodeSheetIsOpenDoesNotCrash() {
        val screen = buildActivity(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java)).setup()
        current<LoginRegisterFragment>(screen.get()).binding.run {
            etPhoneEmail.setText("joko@surel.co.id")
            btnNext.tap()
        }
        dialog<ChooseUserTypeDialog>(screen.get()).binding.btnRegister.tap()
        // The country-code picker opens as a bottom sheet in the activity's fragment manager, not
        // in the nav host's.
        current<RegisterFragment>(screen.get()).binding.layoutRegisterPhone.layoutInputPhone.etPhone.layoutCountryCode.tap()
        val sheetShown = { screen.get().supportFragmentManager.fragments.any { it is BottomSheetCountryCodeDialog } }
        assertTrue(idleUntil(done = sheetShown))

        // After recreate, both the sheet and the register screen are expected back.
        screen.recreate()
        assertTrue(idleUntil(done = sheetShown))
        current<RegisterFragment>(screen.get())
    }

    /** Forgot password → the phone number → a new password: the OTP screen that follows. */
    private fun resetCodeScreen(phone: String, password: String): AuthVerifyPhoneActivity {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.textForgotPassword.tap()
        current<ForgotPasswordV2Fragment>(auth).binding.run {
            etPhoneEmail.setText(phone)
            btnNext.tap()
        }
        // The password and its confirmation are the same, so saving moves on to the OTP step.
        current<ResetPasswordFragment>(auth).binding.run {
            layoutInputPassword.etPassword.setText(password)
            layoutInputPasswordConfirmation.etConfirmationPassword.setText(password)
            btnSave.tap()
        }
        return verifyScreen(auth)
    }

    @Test
    fun googleSignInComesBackToItsCallbackWhenGoogleCannotAnswer() {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.btnGoogle.tap()
        // The Google picker's intent is kept so a result can be delivered to it.
        val signIn = startedBy(auth)

        // A canceled result with no data is what comes back when Google cannot answer. The app
        // shows a toast and stays logged out.
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_CANCELED, null)

        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        assertFalse(preference.isLoggedIn())
    }

    @Test
    fun aReturningFacebookUserContinuesWithTheKeptToken() {
        // The server registers the Facebook token first, and the same token is kept in
        // preferences, so the Facebook button logs in without opening Facebook.
        assertEquals(200, post("/auth/register-by-facebook", """{"name":"Fajar","phone_number":"81234567805","access_token":"fb-fajar"}"""))
        preference.saveFacebookLoginData("Fajar", "fb-fajar")
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.btnFacebook.tap()

        // No Facebook activity is started; the next screen is the main one.
        assertEquals(MainActivity::class.java.name, startedBy(auth).component?.className)
        assertTrue(idleUntil { preference.isLoggedIn() && preference.getLoginType() == "Facebook" })
    }

    @Test
    fun aNewFacebookUserComesBackFromFacebookToTheRegisterScreen() {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.btnFacebook.tap()
        val login = startedBy(auth)
        assertEquals(FacebookActivity::class.java.name, login.component?.className)

        // What FacebookActivity hands back once Facebook has logged the user in: the SDK's own
        // result for the login's request, with the user's access token.
        val request = login.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // No server account has this token, so the app moves to registration instead of signing
        // in.
        val token = AccessToken("fb-gilang", FacebookSdk.getApplicationId(), "1001", listOf("public_profile"), null, null, null, null, null, null)
        // The result factory is reached by reflection with access checks turned off.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // The result goes back with RESULT_OK under the extra key that FacebookActivity uses.
        shadowOf(auth).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        current<RegisterFragment>(auth)
        // Reaching registration does not log the user in.
        assertFalse(preference.isLoggedIn())
    }

    @Test
    fun aGoogleUserPicksTheAccountAndIsSignedIn() {
        // Hana registered by Google earlier; the code Play services hands over stands for her account.
        assertEquals(200, post("/auth/register-by-google", """{"name":"Hana","phone_number":"81234567807","access_token":"g-hana"}"""))
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.btnGoogle.tap()
        val signIn = startedBy(auth)

        // The account picked, as Play services keeps it and puts it in the picker's result.
        val account = GoogleSignInAccount.zab(
            """{"id":"2001","email":"hana@gmail.example","givenName":"Hana","familyName":"Putri","expirationTime":"4102444800",
               "obfuscatedIdentifier":"2001","grantedScopes":["email","profile"],"serverAuthCode":"g-hana"}"""
        )
        // The picker's result carries the account under the googleSignInAccount extra.
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        assertEquals(MainActivity::class.java.name, startedBy(auth).component?.className)
        assertTrue(idleUntil { preference.isLoggedIn() && preference.getLoginType() == "Google" })
    }

    @Test
    fun aGoogleCodeThatGoogleRefusesShowsTheGoogleErrorAndStaysOnTheLogin() {
        val auth = openLoginFromAccountTab()
        current<LoginRegisterFragment>(auth).binding.btnGoogle.tap()
        val signIn = startedBy(auth)

        // Play services handed over no code to exchange, so Google's token endpoint answers 400.
        val account = GoogleSignInAccount.zab(
            """{"id":"2002","email":"indra@gmail.example","givenName":"Indra","familyName":"Wijaya","expirationTime":"4102444800",
               "obfuscatedIdentifier":"2002","grantedScopes":["email","profile"],"serverAuthCode":""}"""
        )
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        // The toast text must equal the app's google_login_error string, not just be any toast.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.google_login_error) })
        // The login screen is still on top after the error.
        current<LoginRegisterFragment>(auth)
        assertFalse(preference.isLoggedIn())
    }

    /** Main screen → account tab → "log in or register", as a user opens the login screen. */
    private fun openLoginFromAccountTab(): AuthenticationActivity {
        val main: MainActivity = startMain(launchFromSplash())
        // This wait is not asserted; the later wait on the profile destination fails if home never
        // shows.
        idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
        // Setting the selected item switches the bottom navigation as a tap would.
        main.binding.bottomNavigationView.selectedItemId = R.id.profileFragment
        assertTrue(idleUntil { main.navController?.currentDestination?.id == R.id.profileFragment })
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
        host.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
            .binding.loginOrSignUp.tap()
        // The login activity is only queued, so it is built from that intent with buildActivity.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component?.className)
        return buildActivity(AuthenticationActivity::class.java, next).setup().get()
    }

    /** The auth graph's screen on top, once it is [T] and has its view. */
    private inline fun <reified T : Fragment> current(auth: AuthenticationActivity): T {
        var found: T? = null
        // Keeps waiting until the nav host's primary fragment is a T with its view created. If the
        // wait gives up, assertTrue fails with the screen's name.
        assertTrue("${T::class.simpleName} not shown", idleUntil {
            val host = auth.supportFragmentManager.findFragmentById(R.id.authNavHost) as NavHostFragment
            found = host.childFragmentManager.primaryNavigationFragment as? T
            found?.view != null
        })
        return found!!
    }

    private inline fun <reified T : Fragment> dialog(activity: Activity): T {
        val manager = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        var found: T? = null
        assertTrue("${T::class.simpleName} not shown", idleUntil {
            // Dialogs are looked up in the activity's fragment manager by a tag equal to their
            // class's simple name.
            found = manager.findFragmentByTag(T::class.java.simpleName) as? T
            found?.view != null
        })
        return found!!
    }

    /**
     * Taps [this] and lets the main thread run what the tap posted (as it does at once on a device)
     * before the stand-in's quick answer comes back.
     */
    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen [activity] went on to. */
    private fun startedBy(activity: Activity): Intent {
        // peek leaves the intent in place while next removes it, so each call consumes one started
        // screen.
        assertTrue("${activity::class.simpleName} started nothing", idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        return shadowOf(activity).nextStartedActivity
    }

    /** The OTP screen the auth flow starts, built from the intent it sent. */
    private fun verifyScreen(auth: AuthenticationActivity): AuthVerifyPhoneActivity {
        val next = startedBy(auth)
        assertEquals(AuthVerifyPhoneActivity::class.java.name, next.component?.className)
        return buildActivity(AuthVerifyPhoneActivity::class.java, next).setup().get()
    }

    /** The last code the stand-in sent to [phone] (as 62…). */
    private fun sms(phone: String): String {
        // otpFor reads the latest code for the number from the captured lines; null means no code
        // was sent.
        val code = log.otpFor(phone)
        assertNotNull("no OTP sent to $phone", code)
        return code!!
    }

    /**
     * Counts the lines that start with "OTP " and name this number, which is one line per code
     * sent.
     */
    private fun sentCount(phone: String) = log.starting("OTP ").count { " for $phone " in it }

    /** A user who registered earlier, by email with a phone number on the account. */
    private fun registerOnServer(name: String, email: String, password: String, phone: String) {
        // Fails the test unless the server answers 200.
        assertEquals(
            200,
            post("/auth/register", """{"name":"$name","email":"$email","password":"$password","phone_number":"$phone"}""")
        )
    }

    /**
     * Posts JSON straight to the backend's port and returns only the HTTP status; the response
     * body is not read.
     */
    private fun post(path: String, body: String): Int {
        val connection = java.net.URL("http://127.0.0.1:${backend.port()}$path").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request and waits for the status line.
        return connection.responseCode
    }
}
