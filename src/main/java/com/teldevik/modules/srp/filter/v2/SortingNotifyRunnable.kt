/*
 * When run, refreshes every row of the sorting handler's adapter; SortingSelectionHandler posts
 * it.
 */
package com.teldevik.modules.srp.filter.v2

internal class SortingNotifyRunnable(private val handler: SortingSelectionHandler) : Runnable {
    override fun run() {
        handler.adapter.notifyDataSetChanged()
    }
}
