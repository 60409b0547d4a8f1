/*
 * Base for screens that use view binding: the subclass supplies the binding in setBinding,
 * onCreateView inflates it and returns its root, and the rest of the class forwards navigation,
 * keyboard, toast, loading, login and connectivity calls to the hosting BaseActivity. Methods that
 * cast activity with a nullable cast do nothing while the fragment is detached. replaceFragment,
 * addFragment, clearAllFragment and preference cast without a null check and need an attached
 * BaseActivity host. onResume rechecks connectivity and onDestroyView hides the loading dialog, so
 * both follow the fragment lifecycle.
 */
package com.teldevik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.teldevik.R
import com.teldevik.data.domain.response.auth.v2.AuthData
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.dialog.SimpleWarningDialogFragment
import com.teldevik.modules.main.MainActivity

abstract class BaseFragmentV2<VB: ViewBinding>: Fragment() {
    /**
     * Receives the button click of dialogs opened through the two-argument showMessageDialog. The
     * dialog reads it only when the click happens, so it can be set after the dialog is shown.
     */
    var dialogClickListener: OnButtonDialogClickListener? = null
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is built before super is called, and binding.root is returned as the
        // fragment's view; the result of super.onCreateView is ignored.
        binding = setBinding(inflater)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun setBinding(layoutInflater: LayoutInflater): VB

    protected val application: BaseApplication
        get() = activity?.application as BaseApplication

    protected fun replaceFragment(fragment: Fragment) {
        (activity as BaseActivity).replaceFragment(fragment)
    }

    protected fun replaceFragmentWithoutBackstack(fragment: Fragment) {
        (activity as BaseActivity).replaceFragmentWithoutBackstack(fragment)
    }

    protected fun addFragment(fragment: Fragment) {
        (activity as BaseActivity).addFragment(fragment)
    }

    protected fun clearAllFragment() {
        (activity as BaseActivity).clearFragmentsFromContainer()
    }

    protected fun showKeyboard() {
        context?.let { (activity as BaseActivity?)?.showKeyboard(it) }
    }

    protected fun hideKeyboard() {
        context?.let { (activity as BaseActivity?)?.hideKeyboard(it) }
    }

    /**
     * Casts to MainActivity rather than BaseActivity; when the fragment is detached the call does
     * nothing.
     */
    protected fun onBackClicked() {
        (activity as MainActivity?)?.onBackPressed()
    }

    protected fun showToast(msg: String) {
        (activity as BaseActivity?)?.showToastMessage(msg)
    }

    protected fun showMessageDialog(msg: String) {
        // Resources and childFragmentManager need a fragment that is attached and has a live view,
        // so the dialog is skipped otherwise.
        if (isSafe) {
            showMessageDialog(resources.getString(R.string.warning), msg)
        }
    }

    protected fun showMessageDialog(title: String, msg: String, listener: SimpleWarningDialogFragment.SimpleDialogListener?) {
        SimpleWarningDialogFragment.newInstance(title, msg)
            .setDialogListener(listener)
            .show(childFragmentManager, SimpleWarningDialogFragment::class.java.simpleName)
    }

    protected fun showMessageDialog(title: String, msg: String) {
        SimpleWarningDialogFragment.newInstance(title, msg)
            .apply {
                show(childFragmentManager, SimpleWarningDialogFragment::class.java.simpleName)
                setDialogListener(object : SimpleWarningDialogFragment.SimpleDialogListener {
                    override fun onButtonClicked() {
                        dialogClickListener?.onButtonClicked()
                    }
                })
            }
    }

    val preference: AppPreference
        get() = (activity as BaseActivity).preference

    protected fun showDialogLoading() {
        (activity as BaseActivity?)?.showDialogLoading()
    }

    protected fun hideDialogLoading() {
        (activity as BaseActivity?)?.hideDialogLoading()
    }

    /**
     * Comparing with true turns the null from a missing host into false.
     */
    val isLoggedIn: Boolean
        get() = (activity as BaseActivity?)?.isLoggedIn() == true

    protected fun showSomethingErrorMessage() {
        (activity as BaseActivity?)?.showErrorSomethingWrong()
    }

    protected fun showNotLoggedInDialog() {
        (activity as BaseActivity?)?.showNotLoggedInDialog()
    }

    protected fun showNotLoggedInSaveSearchDialog() {
        (activity as BaseActivity?)?.showNotLoggedInSaveSearchDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any loading dialog still showing so it does not outlive this fragment's view.
        hideDialogLoading()
    }

    /**
     * True only while the fragment is added, is not being removed or detached, and has both an
     * activity and a view; subclasses may override it.
     */
    protected open val isSafe: Boolean
        get() = (!super.isRemoving() && activity != null && !super.isDetached() && super.isAdded() && view != null)

    protected fun showNoConnectionDialog() {
        (activity as BaseActivity?)?.showNoConnectionDialog()
    }

    protected fun checkInternetConnection() {
        (activity as BaseActivity?)?.checkInternetConnection()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment returns to the foreground, not only when it is first shown.
        checkInternetConnection()
    }

    protected fun setTryAgainListener(listener: NoConnectionDialog.TryAgainListener) {
        (activity as BaseActivity?)?.setTryAgainListener(listener)
    }

    fun login(data: AuthData?) {
        (activity as BaseActivity?)?.login(data)
        (activity as BaseActivity?)?.showLoginCustomToast()
    }

    fun addLoginSuccessEventTracker() {
        (activity as BaseActivity?)?.addLoginSuccessEventTracker()
    }

    fun addRegisterSuccessEventTracker() {
        (activity as BaseActivity?)?.addRegisterSuccessEventTracker()
    }

    protected val isAgentUser: Boolean
        get() = (activity as BaseActivity?)?.isAgentUser() == true

    fun checkSafetyUI() {
        if (!isSafe) return
    }

    interface OnButtonDialogClickListener {
        fun onButtonClicked()
    }
}
