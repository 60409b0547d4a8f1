/*
 * Opens the gallery detail screen when a media item is tapped, starting at that item's position.
 */
package com.teldevik.modules.ldp

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaType
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import kotlin.jvm.internal.Ref

internal class MediaClickListener(
        private val media: Media,
        private val activity: ListingDetailActivity,
        private val countMedias: Ref.IntRef,
        private val coverImageUrl: String,
        private val layoutMedias: LinearLayout,
        private val layoutParams: LinearLayout.LayoutParams) : View.OnClickListener {

    override fun onClick(v: View?) {
        val index = media.mediaInfo?.get(0)?.index
        Log.d("media_index", index.toString())
        val context = activity
        // The start index comes from the first mediaInfo entry of the media bound at construction,
        // not from the tapped view; a null mediaInfo or index falls back to 0. Property, position,
        // link and sub-unit flags and deeplink are read from the activity at click time.
        GalleryDetailsActivity.start(context, activity.presenter.property, activity.position, activity.isFromLink,
                activity.isSubUnit, activity.deeplinkUrl, media.mediaInfo?.get(0)?.index
                ?: 0, MediaType.REGULAR)
    }
}
