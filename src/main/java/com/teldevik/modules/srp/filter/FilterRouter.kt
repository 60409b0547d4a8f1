/*
 * Closes the filter screen by finishing the FilterActivity it was built with.
 */
package com.teldevik.modules.srp.filter

class FilterRouter(private val activity: FilterActivity) : FilterContract.Router {
	override fun onFinish() {
		activity.finish()
	}
}
