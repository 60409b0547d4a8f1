package com.teldevik.modules.common.loading

import android.view.LayoutInflater
import com.teldevik.base.BaseViewBindingDialogFragment
import com.teldevik.databinding.FragmentLoadingDialogBinding

/**
 * Blocking loading dialog shown while a request runs; it cannot be cancelled by the user and is
 * dismissed by its owner.
 */
class LoadingDialogFragment : BaseViewBindingDialogFragment<FragmentLoadingDialogBinding>() {

    init {
        isCancelable = false
    }

    override fun setBinding(layoutInflater: LayoutInflater): FragmentLoadingDialogBinding {
        return FragmentLoadingDialogBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoadingDialogFragment()
    }
}
