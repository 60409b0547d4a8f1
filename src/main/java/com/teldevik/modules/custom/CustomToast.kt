/*
 * Builds a long-duration toast with a custom view that shows the title and, only when msg is not
 * null, the message; a null msg hides the message row with GONE, so it takes no space.
 */
package com.teldevik.modules.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teldevik.R

class CustomToast(context: Context, val title: String, val msg: String?)
    : Toast(context) {
    init {
        val rl = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
        val tvTitle = rl.findViewById<TextView>(R.id.txtTitle)
        tvTitle.text = title
        val tvMessage = rl.findViewById<TextView>(R.id.txtMessage)
        if (msg == null)
            tvMessage.visibility = View.GONE
        if (msg != null)
            tvMessage.text = msg
        this.view = rl
        this.setDuration(Toast.LENGTH_LONG)
    }
}
