/*
 * Runs the given SubmitFilterAction each time the attached view is clicked.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View

internal class SubmitClickListener(private val submitFilter: SubmitFilterAction) : View.OnClickListener {
    override fun onClick(view: View) {
        submitFilter()
    }
}
