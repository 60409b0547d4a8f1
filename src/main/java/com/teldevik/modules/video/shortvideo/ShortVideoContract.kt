/*
 * Pairs a view that shows a loaded property or an error text with a presenter that is bound to it
 * and fetches properties and sends enquiries.
 */
package com.teldevik.modules.video.shortvideo

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.inquiry.EnquireReq

interface ShortVideoContract {

    interface View {
        fun initProperty(property: Properties)
        fun showErrorMessage(msg: String)
    }

    interface Presenter {
        fun bindView(view: View)
        fun getProperty(uuid: String)
        fun enquire(enquireReq: EnquireReq, property: Properties?)
    }
}
