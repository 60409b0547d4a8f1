/*
 * A bottom sheet asks the user to confirm deleting their account and hands the action to the
 * presenter. newInstance stores the reason in the arguments. onViewCreated builds the Dagger
 * component, injects the presenter, binds this view and then wires the buttons, so any click comes
 * after injection. The presenter calls back through the View methods, and on success the fragment
 * opens the deleted-account screen, clears stored user data and finishes the host activity.
 */
package com.teldevik.modules.account.delete.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.preference.AppPreference
import com.teldevik.databinding.FragmentConfirmationDeleteAccountDialogBinding
import com.teldevik.modules.account.delete.confirmation.di.ConfirmationDeleteAccountComponent
import com.teldevik.modules.account.delete.confirmation.di.ConfirmationDeleteAccountModule
import com.teldevik.modules.account.delete.confirmation.di.DaggerConfirmationDeleteAccountComponent
import com.teldevik.modules.account.delete.succeed.DeletedAccountActivity
import javax.inject.Inject

class ConfirmationDeleteAccountDialogFragment :
    BaseBottomSheetDialogFragment<FragmentConfirmationDeleteAccountDialogBinding>(),
    ConfirmationDeleteAccountContract.View {

    @Inject
    lateinit var presenter: ConfirmationDeleteAccountPresenter
    /**
     * Read from the arguments lazily on the first click; it is null when no reason was passed.
     */
    private val reason: String? by lazy {
        arguments?.getString(REASON)
    }
    private var listener: ConfirmationDeleteListener? = null
    /**
     * Built on first access, which needs an attached activity whose application is a
     * BaseApplication.
     */
    val component: ConfirmationDeleteAccountComponent by lazy {
        DaggerConfirmationDeleteAccountComponent.builder()
            .appComponent((activity?.application as BaseApplication).appComponent)
            .fragment(this)
            .plus(ConfirmationDeleteAccountModule())
            .build()
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentConfirmationDeleteAccountDialogBinding {
        return FragmentConfirmationDeleteAccountDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.inject(this)
        presenter.bindView(this)
        configureOnClick()
    }

    fun setListener(listener: ConfirmationDeleteListener) {
        this.listener = listener
    }

    private fun configureOnClick() {
        binding.btnNext.setOnClickListener {
            presenter.deleteAccount(reason)
        }
        // Cancel notifies the listener before closing, while the close icon below dismisses
        // without notifying it.
        binding.btnCancel.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDetach() {
        // Dropped on detach so the fragment no longer holds the host's callback.
        listener = null
        super.onDetach()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showToastMessage(msg: String) {
        showToast(msg)
    }

    override fun handleDeleteAccountSucceed() {
        DeletedAccountActivity.start(context)
        // Stored user data and social-media data are both cleared after the next screen is started
        // and before the host activity finishes.
        AppPreference.getInstance(context).clearUserData()
        AppPreference.getInstance(context).clearSocialMediaData()
        activity?.finish()
    }

    interface ConfirmationDeleteListener {
        fun onDismiss()
    }

    companion object {
        private const val REASON = "reason"

        @JvmStatic
        fun newInstance(reason: String?) =
            ConfirmationDeleteAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(REASON, reason)
                }
            }
    }
}
