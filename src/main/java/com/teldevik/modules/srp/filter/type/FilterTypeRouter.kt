/*
 * Sends the filter request back to the calling activity as a Serializable extra under
 * "data.filter.intent" with RESULT_OK, then finishes it. If the fragment has no activity, nothing
 * happens.
 */
package com.teldevik.modules.srp.filter.type

import android.app.Activity
import android.content.Intent

import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest

import java.io.Serializable

class FilterTypeRouter(private val fragment: FilterTypeFragment) : FilterTypeContract.Router {

    override fun returnToSearchResult(request: FindPropertiesByFiltersRequest) {

        val intent = Intent().apply {
            putExtra("data.filter.intent", request as Serializable)
        }

        fragment.activity?.setResult(Activity.RESULT_OK, intent)
        fragment.activity?.finish()
    }
}
