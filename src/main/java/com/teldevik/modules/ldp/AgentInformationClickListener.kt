/*
 * Click listener that ignores every click and does nothing.
 */
package com.teldevik.modules.ldp

import android.view.View

internal object AgentInformationClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
