package com.teldevik.modules.common.loading

import android.view.LayoutInflater
import com.teldevik.base.BaseViewBindingDialogFragment
import com.teldevik.databinding.FragmentLoadingDialogBinding

/**
 * The loading dialog BaseActivity shows while a request runs; it cannot be cancelled by the user.
 */
class LoadingDialogFragment : BaseViewBindingDialogFragment<FragmentLoadingDialogBinding>() {

    companion object {
        fun newInstance() = LoadingDialogFragment().apply { isCancelable = false }
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentLoadingDialogBinding.inflate(layoutInflater)
}
