/*
 * Shows a bottom sheet where the user picks a consumer or agent role for a phone number or email
 * they have already entered. Both values go into the fragment arguments in newInstance and are
 * read back lazily once the view exists. Tapping a row updates userType and the two radio buttons
 * together. The register button dismisses the sheet, then passes the role, login type and phone or
 * email to the host's listener.
 */
package com.teldevik.modules.auth.v2.usertype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldevik.R
import com.teldevik.base.BaseBottomSheetDialogFragment
import com.teldevik.data.domain.models.enums.LoginType
import com.teldevik.databinding.DialogChooseUserTypeBinding

class ChooseUserTypeDialog : BaseBottomSheetDialogFragment<DialogChooseUserTypeBinding>() {
    companion object {
        enum class UserType { 
            CONSUMER, 
            AGENT
        }

        const val KEY_LOGIN_TYPE = "login-type"
        const val KEY_PHONE_EMAIL = "phone-email"

        @JvmStatic
        fun newInstance(loginType: LoginType, phoneEmail: String): ChooseUserTypeDialog {
            val dialog = ChooseUserTypeDialog()
            val arg = Bundle()
            arg.putSerializable(KEY_LOGIN_TYPE, loginType)
            arg.putSerializable(KEY_PHONE_EMAIL, phoneEmail)
            dialog.arguments = arg

            return dialog
        }
    }

    private val loginType: LoginType by lazy {
        arguments?.get(KEY_LOGIN_TYPE) as LoginType
    }
    private val phoneEmail: String by lazy {
        arguments?.get(KEY_PHONE_EMAIL) as String
    }

    /**
     * Stays CONSUMER unless a row is tapped, so pressing register straight away reports a
     * consumer.
     */
    var userType = UserType.CONSUMER

    /**
     * Set by the host; while it is null, the register button only closes the sheet.
     */
    var listener: OnButtonNextListener? = null

    interface OnButtonNextListener {
        fun onNextClicked(userType: UserType, loginType: LoginType, phoneEmail: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnChange.setOnClickListener {
            dismiss()
        }

        binding.btnRegister.setOnClickListener {
            // The sheet is dismissed before the callback runs, so the host can open the next
            // screen without this sheet still showing.
            dismiss()
            listener?.onNextClicked(userType, loginType, phoneEmail)
        }

        binding.layoutAdvertiser.setOnClickListener {
            chooseUserType(UserType.AGENT)
        }

        binding.layoutFinder.setOnClickListener {
            chooseUserType(UserType.CONSUMER)
        }

        initTextTitle(loginType, phoneEmail)
    }

    /**
     * Clears the other radio button before checking the chosen one, so exactly one stays checked
     * and matches the userType field.
     */
    private fun chooseUserType(userType: UserType) {
        this.userType = userType
        when (userType) {
            UserType.CONSUMER -> {
                binding.radioAdvertiser.isChecked = false
                binding.radioFinder.isChecked = true
            }

            UserType.AGENT -> {
                binding.radioFinder.isChecked = false
                binding.radioAdvertiser.isChecked = true
            }
        }
    }

    /**
     * For example, with PHONE the number label and s are placed into the title template; every
     * other login type gets the email label.
     */
    private fun initTextTitle(type: LoginType, s: String) {
        val loginType = if (type == LoginType.PHONE) {
            getString(R.string.number)
        } else {
            getString(R.string.email)
        }
        binding.txtTitle.text = String.format(getString(R.string.choose_user_type_title), loginType, s)
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogChooseUserTypeBinding {
        return DialogChooseUserTypeBinding.inflate(layoutInflater)
    }
}
