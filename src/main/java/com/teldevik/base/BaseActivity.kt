/*
 * Provides the shared behaviour that concrete screens inherit. On creation it loads preferences,
 * builds the current user from them when logged in, and prepares a no-connection dialog. On every
 * resume it runs a background host lookup and then shows or closes that dialog on the UI thread.
 * Fragment helpers all swap content in the single mainContainer view with fade animations, and
 * differ only in whether and under what name they record a back stack entry. Login helpers write
 * tokens into the preference and then either close this screen and the authentication screen or
 * start the main screen.
 */
package com.teldevik.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.teldevik.R
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.modules.auth.AuthenticationActivity
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.common.loading.LoadingDialogFragment
import com.teldevik.modules.common.login.NotLoggedInDialog
import com.teldevik.modules.custom.CustomToast
import com.teldevik.modules.main.MainActivity
import com.teldevik.tracker.Tracking
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Implements both dialog callbacks so the dialogs created below can take this activity as their
 * listener.
 */
abstract class BaseActivity : AppCompatActivity(),
    NotLoggedInDialog.OnLoginClickListener,
    NoConnectionDialog.SettingsListener {
    private var mLastClickTime: Long = 0
    /**
     * One fragment instance is reused for every show and hide during the activity's life.
     */
    private var loading = LoadingDialogFragment.newInstance()
    // Set by showDialogLoading until hideDialogLoading; isAdded stays false until the show
    // transaction runs.
    private var isLoadingShown = false

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUser(): User? {
        return user
    }

    fun setUser(user: User?) {
        this.user = user
    }

    private var user: User? = null
    /**
     * Assigned in onCreate; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: AppPreference
    lateinit var noConnectionDialog: NoConnectionDialog
    /**
     * Read by login to choose between closing the login flow and starting MainActivity.
     */
    var isBackScreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preference = AppPreference.getInstance(this)
        // Must follow the preference assignment because generateUser reads from it.
        generateUser()

        noConnectionDialog = NoConnectionDialog(this)
    }

    /**
     * When not logged in, user is left unchanged rather than cleared, so a value passed to setUser
     * survives.
     */
    fun generateUser() {
        if (!isLoggedIn()) {
            return
        }
        val name = preference.getName()
        val handphone = preference.getHandphone()
        val email = preference.getEmail()
        user = User(name, handphone, email)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the field points at whatever getInstance returns for this
        // context now.
        preference = AppPreference.getInstance(this)

        checkInternetConnection()
    }

    fun checkInternetConnection() {

        // The name lookup blocks and Android forbids network calls on the main thread, so it runs
        // on a new thread. Its outcome is posted back with runOnUiThread because dialogs may only
        // be touched on the UI thread.
        val checkInternetConnection = Thread(Runnable {
            try {
                if (!isInternetAvailable()) {
                    this@BaseActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            showNoConnectionDialog()
                        }
                    })
                } else {
                    this@BaseActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            noConnectionDialog.close()
                        }
                    })
                }

            } catch (e: Exception) {
                // Any failure is only printed, so neither dialog call runs in that case.
                e.printStackTrace()
            }
        })

        checkInternetConnection.start()
    }

    fun showDialogLoading() {
        // Records when loading was last shown; the isAdded and isLoadingShown checks keep the same
        // fragment instance from being shown twice, which would throw.
        mLastClickTime = SystemClock.elapsedRealtime()
        if (!loading!!.isAdded && !isLoadingShown) {
            isLoadingShown = true
            loading!!.show(
                supportFragmentManager,
                LoadingDialogFragment::class.java.simpleName
            )
        }
    }

    fun hideDialogLoading() {
        // Cleared before the isAdded check, so a later showDialogLoading can show the fragment
        // again even when no dismiss happens here.
        isLoadingShown = false
        if (loading != null && loading!!.isAdded) {
            loading!!.dismiss()
        }
    }

    fun replaceFragment(fragment: Fragment) {

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        ft.replace(R.id.mainContainer, fragment)
        ft.addToBackStack(fragment.javaClass.canonicalName)
        ft.commit()
    }

    fun replaceFragmentWithTag(fragment: Fragment) {

        val tag = fragment.javaClass.name
        // With flags 0, this pops every entry above the last entry named tag, leaving that entry
        // on top. For example, with stack A, B, C and tag B, C is popped, B is shown again, and
        // the passed fragment is discarded.
        val popped = supportFragmentManager.popBackStackImmediate(tag, 0)
        var fragmentByTag: Fragment? = null
        // A fragment is added only when nothing was popped and no fragment already carries this
        // tag, so one class never has two tagged copies.
        if (!popped && supportFragmentManager.findFragmentByTag(tag) == null) {
            fragmentByTag = fragment
        }

        if (fragmentByTag != null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            ft.replace(R.id.mainContainer, fragmentByTag, tag)
            ft.addToBackStack(tag)
            ft.commit()
        }
    }

    fun replaceFragmentWithoutBackstack(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        ft.replace(R.id.mainContainer, fragment)
        // No back stack entry is added, so back cannot return to the fragment that was replaced.
        ft.commit()
    }

    fun addFragment(fragment: Fragment) {

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        // add keeps the current fragment under the new one instead of replacing it.
        ft.add(R.id.mainContainer, fragment)
        ft.addToBackStack(fragment.javaClass.canonicalName)
        ft.commit()
    }

    fun clearFragmentsFromContainer() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Every fragment the manager holds is removed, each in its own commit, including any
            // that are not in mainContainer.
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    fun popToFragment(fragment: Fragment) {
        // canonicalName matches the entry names recorded by replaceFragment and addFragment;
        // replaceFragmentWithTag records javaClass.name instead.
        val tag = fragment.javaClass.canonicalName
        supportFragmentManager.popBackStackImmediate(tag, 0)
    }

    fun showToastMessage(msg: String) {
        // Posted to the UI thread so background threads can call it too.
        this.runOnUiThread(object : Runnable {
            override fun run() {
                Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_LONG).show()
            }
        })
    }

    // The keyboard height is read through a hidden InputMethodManager method
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val method: Method = InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
        val height: Int = method.invoke(imm) as Int
        // A height of zero or less means no keyboard is visible, so it is toggled on; hideKeyboard
        // below toggles only when the height is positive.
        if (height <= 0) {
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val method: Method = InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
        val height: Int = method.invoke(imm) as Int
        if (height > 0) {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        }
    }

    override fun onBackPressed() {
        // With no back stack entries, back closes the activity; otherwise super pops the top
        // entry.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun isLoggedIn(): Boolean {
        return preference.isLoggedIn()
    }

    fun showErrorSomethingWrong() {
        val msg = resources.getString(R.string.something_wrong)
        showToastMessage(msg)
    }

    fun showNotLoggedInDialog() {
        val dialog = NotLoggedInDialog(this)
        dialog.listener = this
        dialog.showDialog()
    }

    fun showNotLoggedInSaveSearchDialog() {
        val dialog = NotLoggedInDialog(this, true)
        dialog.listener = this
        dialog.showDialog()
    }

    fun showNoConnectionDialog() {
        noConnectionDialog.settingsListener = this
        noConnectionDialog.show()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 23 activeNetwork is checked for null; older versions use the deprecated
        // NetworkInfo and its isConnected flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return connectivityManager.activeNetwork != null
        } else {
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
        }
    }

    fun isInternetAvailable(): Boolean {
        try {
            val ipAddr = InetAddress.getByName("www.google.com")
            return !ipAddr.equals("")
        } catch (e: UnknownHostException) {
            return false
        }
    }

    fun setTryAgainListener(listener: NoConnectionDialog.TryAgainListener) {
        noConnectionDialog.tryAgainListener = listener
    }

    override fun onLoginClicked() {
        AuthenticationActivity.start(this, true)
    }

    override fun onSettingsClicked() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
    }

    fun login(data: AuthData?) {

        // Saved before navigation so the next screen reads the new login state.
        saveLoginData(data)
        if (isBackScreen) {
            finish()
            // The authentication activity is reached through its static instance; nothing happens
            // when that is null.
            AuthenticationActivity.instance?.finish()
        } else {
            MainActivity.start(this)
        }
    }

    fun showLoginCustomToast() {
        runOnUiThread {
            CustomToast(applicationContext, getString(R.string.welcome_back), null).show()
        }
    }

    fun showRegisterCustomToast() {
        runOnUiThread {
            CustomToast(applicationContext, getString(R.string.welcome_to_rumah123), null).show()
        }
    }

    fun showRegisterInquiryCustomToast() {
        runOnUiThread {
            CustomToast(
                applicationContext,
                getString(R.string.account_successfuly_created),
                getString(R.string.your_phone_can_login)
            ).show()
        }
    }


    fun saveLoginData(data: AuthData?) {
        // The logged-in flag is set whatever data holds; each token field receives null when data
        // is null.
        preference.setLoggedIn(true)
        preference.setToken(data?.accessToken)
        preference.setRefreshToken(data?.refreshToken)
        preference.setLoginType(data?.loginType)
    }

    fun isAgentUser(): Boolean {
        return preference.isAgentUser()
    }

    fun addLoginSuccessEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "login",
                eventCategory = "User",
                eventLabel = "Signed In",
                screen = "Me-Login",
                eventSource = "Me-Login",
                enumPageType = EnumPageType.LOGIN
            )
        )
    }

    /**
     * Unlike the login event, no enumPageType is passed, so the constructor's default applies.
     */
    fun addRegisterSuccessEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "sign_up",
                eventCategory = "User",
                eventLabel = "Account Created",
                screen = "Me-SignUp",
                eventSource = "Me-SignUp"
            )
        )
    }
}
