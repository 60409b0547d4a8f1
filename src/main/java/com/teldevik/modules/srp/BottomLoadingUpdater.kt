/*
 * Runnable that shows or hides the search result screen's pagination spinner, chosen once by
 * isShow at construction.
 */
package com.teldevik.modules.srp

import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible

internal class BottomLoadingUpdater(private val fragment: SearchResultFragment, private val isShow: Boolean) : Runnable {
    override fun run() {
        if (isShow)
            fragment.binding.progressPagination.visible()
        else
            fragment.binding.progressPagination.gone()
    }
}
