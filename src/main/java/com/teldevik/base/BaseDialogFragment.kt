package com.teldevik.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.teldevik.R

/**
 * Base for the app's small dialogs: no title bar, the warning dialog style, and a one-argument
 * onViewCreated for subclasses to fill their views in.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle_Warning)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    abstract fun onViewCreated(view: View)
}
