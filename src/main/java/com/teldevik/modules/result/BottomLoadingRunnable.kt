/*
 * Runnable that ResultPageActivity.showBottomLoading posts to the UI thread; it shows the
 * pagination progress view when isShow is true and hides it otherwise.
 */
package com.teldevik.modules.result

import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible

internal class BottomLoadingRunnable(
        private val activity: ResultPageActivity,
        private val isShow: Boolean
) : Runnable{

    override fun run() {
        if (isShow) {
            activity.binding.progressPagination.visible()
        } else {
            activity.binding.progressPagination.gone()
        }
    }
}
