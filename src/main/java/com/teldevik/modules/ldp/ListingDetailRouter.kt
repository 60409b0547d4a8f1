/*
 * Turns the listing detail screen's navigation requests into calls on other screens' start helpers
 * and a share utility, each launched from the one ListingDetailActivity the router is built with.
 * Closing the screen finishes that same activity.
 */
package com.teldevik.modules.ldp

import co.telnebex.nicoandroid.utils.ShareUtils
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.Properties
import com.teldevik.modules.common.imageslider.FullScreenImageSliderActivity
import com.teldevik.modules.ldp.inquiry.InquiryActivity
import com.teldevik.modules.ldp.map.MapDetailActivity
import com.teldevik.modules.ldp.more.MoreDescriptionActivity
import com.teldevik.modules.mortgage.MortgageActivity

class ListingDetailRouter(private val activity: ListingDetailActivity) : ListingDetailContract.Router {

    override fun onFinish() {
        activity.finish()
    }

    override fun goToFullScreenImageSlider(
        items: List<MediaInfo>?,
        position: Int,
        isPrimaryProject: Boolean
    ) {
        // A null items list becomes an empty ArrayList, so the slider always receives a non-null
        // list.
        FullScreenImageSliderActivity.start(activity, ArrayList(items.orEmpty()), position, isPrimaryProject)
    }

    override fun navigateToMoreDescription(title: String, desc: String, properties: Properties) {
        MoreDescriptionActivity.start(activity, title, desc, properties)
    }

    override fun navigateToMortgage(data: Properties) {
        MortgageActivity.start(activity, data)
    }

    override fun navigateToMapDetail(locationPin: LocationPin, title: String) {
        MapDetailActivity.start(activity, locationPin, title)
    }

    /**
     * The URL goes to ShareUtils together with the activity as context.
     */
    override fun shareListing(listingUrl: String) {
        ShareUtils.shareUrl(activity, listingUrl)
    }

    override fun navigateToInquiry(data: Properties) {
        InquiryActivity.start(activity, data)
    }

    /**
     * Brochure download opens the same inquiry screen as navigateToInquiry, differing only by the
     * true third argument.
     */
    override fun downloadBrochure(data: Properties) {
        InquiryActivity.start(activity, data, true)
    }

    override fun goToWeb(url: String) {
        WebViewActivity.start(activity, url)
    }
}
