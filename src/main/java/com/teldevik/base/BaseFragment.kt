/*
 * Base for fragments that hands navigation, keyboard, toast, dialog, login and connection requests
 * to the hosting activity, cast to BaseActivity (MainActivity for back). Helpers using a non-null
 * cast throw when there is no activity, while those using a nullable cast do nothing then. The
 * lifecycle hooks hide the loading dialog when the view goes and check the connection on each
 * resume.
 */
package com.teldevik.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.dialog.SimpleWarningDialogFragment
import com.teldevik.modules.main.MainActivity

abstract class BaseFragment(fragmentLayoutId: Int) : Fragment(fragmentLayoutId) {
    /**
     * Throws when detached, because the null application cannot be cast to the non-null type.
     */
    protected val application: BaseApplication
        get() = activity?.application as BaseApplication

    protected fun replaceFragment(fragment: Fragment) {
        (activity as BaseActivity).replaceFragment(fragment)
    }

    protected fun replaceFragmentWithoutBackstack(fragment: Fragment) {
        (activity as BaseActivity).run { replaceFragmentWithoutBackstack(fragment) }
    }

    protected fun addFragment(fragment: Fragment) {
        (activity as BaseActivity).run { addFragment(fragment) }
    }

    protected fun clearAllFragment() {
        (activity as BaseActivity).run { clearFragmentsFromContainer() }
    }

    protected fun showKeyboard() {
        // Does nothing when either the context or the activity is missing.
        context?.let { (activity as BaseActivity?)?.run { showKeyboard(it) } }
    }

    protected fun hideKeyboard() {
        context?.let { (activity as BaseActivity?)?.run { hideKeyboard(it) } }
    }

    /**
     * Needs a MainActivity host, and does nothing when there is no activity.
     */
    protected fun onBackClicked() {
        (activity as MainActivity?)?.run { onBackPressed() }
    }

    protected fun showToast(msg: String) {
        (activity as BaseActivity?)?.run { showToastMessage(msg) }
    }

    protected fun showMessageDialog(msg: String) {
        // Uses the warning string as the title and sets no listener.
        showMessageDialog(resources.getString(R.string.warning), msg)
    }

    protected fun showMessageDialog(title: String, msg: String, listener: SimpleWarningDialogFragment.SimpleDialogListener?) {
        // The dialog goes into the child fragment manager, so it is tied to this fragment, and the
        // class simple name is its tag.
        SimpleWarningDialogFragment.newInstance(title, msg).setDialogListener(listener)
            .show(childFragmentManager, SimpleWarningDialogFragment::class.java.simpleName)
    }

    protected fun showMessageDialog(title: String, msg: String) {
        SimpleWarningDialogFragment.newInstance(title, msg).run {
            show(childFragmentManager, SimpleWarningDialogFragment::class.java.simpleName)
        }
    }

    val preference: AppPreference
        get() = (activity as BaseActivity).run { preference }

    protected fun showDialogLoading() {
        (activity as BaseActivity?)?.run { showDialogLoading() }
    }

    protected fun hideDialogLoading() {
        (activity as BaseActivity?)?.run { hideDialogLoading() }
    }

    /**
     * Gives false when detached as well as when logged out.
     */
    val isLoggedIn: Boolean
        get() = (activity as BaseActivity?)?.run { isLoggedIn } ?: false

    protected fun showSomethingErrorMessage() {
        (activity as BaseActivity?)?.run { showErrorSomethingWrong() }
    }

    protected fun showNotLoggedInDialog() {
        (activity as BaseActivity?)?.run { showNotLoggedInDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps a loading dialog started here from outliving the view, and does nothing if the
        // activity is already gone.
        hideDialogLoading()
    }

    /**
     * True only while the fragment is added and not removing or detached, with both an activity
     * and a view; subclasses may override it.
     */
    protected open val isSafe: Boolean
        get() = !isRemoving && activity != null && !isDetached && isAdded && view != null

    protected fun showNoConnectionDialog() {
        (activity as BaseActivity?)?.run { showNoConnectionDialog() }
    }

    protected fun checkInternetConnection() {
        (activity as BaseActivity?)?.run { checkInternetConnection() }
    }

    override fun onResume() {
        super.onResume()
        checkInternetConnection()
    }

    protected fun setTryAgainListener(listener: NoConnectionDialog.TryAgainListener) {
        (activity as BaseActivity?)?.run { setTryAgainListener(listener) }
    }

    fun checkSafetyUI() {
        if (!isSafe) return
    }
}
