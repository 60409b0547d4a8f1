/*
 * Dialog fragment base that inflates the view binding from setBinding and returns its root as
 * content, using a titleless warning style.
 */
package com.teldevik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.teldevik.R

abstract class BaseViewBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle_Warning)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned only here, so reading it before onCreateView throws.
        binding = setBinding(inflater)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun setBinding(layoutInflater: LayoutInflater): VB
}
