/*
 * Handles the search-results filter screen. Close goes to the router, and each tracked interaction
 * passes through trackFilterEvent, which fixes the category to search interactions and the source
 * to the SRP filter. Only the event, action and label change from call to call.
 */
package com.teldevik.modules.srp.filter

import com.teldevik.constants.TrackerConstant
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class FilterPresenter(private val router: FilterContract.Router) : FilterContract.Presenter {

    /**
     * Set either by injection or by bindView; it stays null until one of them runs.
     */
    @Inject
    @JvmField
    var view: FilterContract.View? = null

    override fun bindView(view: FilterContract.View) {
        this.view = view
    }

    override fun onCloseClicked() {
        router.onFinish()
    }

    override fun eventTrackResetFilter() {
        // Reset is sent as a search_input event whose label is the SRP source rather than a tab.
        trackFilterEvent("search_input", TrackerConstant.EventAction.RESET_FILTER, TrackerConstant.EventSource.SRP)
    }

    override fun eventTrackRentTapFilter() {
        trackFilterEvent("navigation", TrackerConstant.EventAction.TAB, TrackerConstant.EventLabel.RENT)
    }

    override fun eventTrackBuyTapFilter() {
        trackFilterEvent("navigation", TrackerConstant.EventAction.TAB, TrackerConstant.EventLabel.BUY)
    }

    /**
     * This is not one of the contract's overrides, so callers need the concrete FilterPresenter
     * type.
     */
    fun eventTrackCloseFilter() {
        trackFilterEvent("navigation", TrackerConstant.EventAction.CLOSE_FILTER, TrackerConstant.EventSource.SRP)
    }

    private fun trackFilterEvent(event: String, action: String, label: String) {
        Tracking.trackEventAction(
            TrackerEventParam(
                event,
                TrackerConstant.EventCategory.SEARCH_INTERACTIONS,
                action,
                label,
                TrackerConstant.EventSource.SRP_FILTER
            )
        )
    }
}
