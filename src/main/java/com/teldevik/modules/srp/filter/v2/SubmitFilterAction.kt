/*
 * Submits the dialog's filters by dismissing the fragment, rebuilding its filterRequest and
 * passing that to the listener, or a default request if none was built.
 */
package com.teldevik.modules.srp.filter.v2

import android.util.Log
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest

internal class SubmitFilterAction(private val fragment: FilterDialogFragment): () -> Unit {
    override fun invoke() {
        fragment.dismiss()
        fragment.generateFilterRequest()
        Log.d("filter_req", fragment.filterRequest.toString())
        fragment.listener?.onSubmitFilter(fragment.filterRequest ?: FindPropertiesByFiltersRequest())
    }
}
