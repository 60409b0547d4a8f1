/*
 * Defines the two-way contract between the all-videos screen and its presenter: a View is bound to
 * the presenter, which reports loading state, errors, city lists and pages of videos back through
 * it.
 */
package com.teldevik.modules.video.allvideos

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.ShortVideos

interface AllVideosContract {

    interface View {
        fun showVideosLoading(isShow: Boolean)

        fun showVideosMoreLoading(isShow: Boolean)

        fun showSomethingErrorWrong()

        fun handleVideosCities(response: ArrayList<String>?)

        fun showShortVideos(shortVideos: ArrayList<ShortVideos>, isClearData: Boolean)
    }

    interface Presenter {
        fun bindView(view: View)

        fun getVideosCities()

        fun getShortVideos(city: String)

        fun addEventShortVideoClickedTracker(property: Properties?)
    }
}
