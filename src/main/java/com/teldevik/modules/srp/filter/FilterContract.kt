/*
 * Declares the router, view and presenter roles of the filter screen, and the view adds no
 * methods.
 */
package com.teldevik.modules.srp.filter

interface FilterContract {
    interface Router {
        fun onFinish()
    }

    interface View {

    }

    interface Presenter {
        fun bindView(view: View)
        fun onCloseClicked()
        fun eventTrackResetFilter()
        fun eventTrackRentTapFilter()
        fun eventTrackBuyTapFilter()
    }
}
