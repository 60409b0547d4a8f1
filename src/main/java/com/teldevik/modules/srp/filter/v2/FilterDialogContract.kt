/*
 * Presenter and view contract: the presenter is handed a view and count requests, while the view
 * receives a nullable count string or error message.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.data.domain.request.GetPropertyCountRequest

interface FilterDialogContract {

    interface Presenter {
        fun bindView(view: View)


        fun getPropertyCount(paramRequest: GetPropertyCountRequest)
    }

    interface View {
        fun updatePropertyCount(data: String?)
        fun showError(message: String?)
    }
}
