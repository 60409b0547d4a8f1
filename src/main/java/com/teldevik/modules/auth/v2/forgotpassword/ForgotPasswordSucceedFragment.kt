/*
 * Shows the confirmation screen after a password-reset request succeeds. It reads the e-mail from
 * its arguments and puts it into the HTML check-email text, and its close button pops the back
 * stack to the login/register destination.
 */
package com.teldevik.modules.auth.v2.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import co.telnebex.nicoandroid.utils.setHtmlText
import com.teldevik.R
import com.teldevik.base.BaseFragmentV2
import com.teldevik.databinding.FragmentForgotPasswordSucceedBinding

class ForgotPasswordSucceedFragment : BaseFragmentV2<FragmentForgotPasswordSucceedBinding>() {

    private val email: String? by lazy {
        arguments?.get(getString(R.string.args_email)) as String?
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentForgotPasswordSucceedBinding {
        return FragmentForgotPasswordSucceedBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.apply {
            imageClose.setOnClickListener {
                handleClose()
            }

            txtCheckEmailDesc.setHtmlText(getString(R.string.check_email_desc).format(email))
        }
    }

    private fun handleClose() {
        activity?.runOnUiThread {
            // With inclusive false, loginRegisterFragment stays on the stack and every destination
            // above it is removed, including this one.
            findNavController().popBackStack(R.id.loginRegisterFragment, false)
        }
    }

}
