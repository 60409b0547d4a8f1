/*
 * Picks, orders and reshapes a listing's media for display. Every function takes a nullable list
 * of Media, sorts entries by MediaType, and keeps no state between calls. The slider builders
 * flatten each Media's MediaInfo items into per-type buckets through toListMediaInfo, then join
 * the buckets in a fixed type order. The gallery builders keep one Media per type, while the PDP
 * and LDP builders split regular images into single-image entries until three slots are filled.
 * The URL getters return the first URL of the first matching Media whose mediaInfo is non-empty.
 */
package com.teldevik.helpers

import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType

object MediaHelper {

    /**
     * Returns the first REGULAR Media in list order, or null when the list is null, empty or has
     * no REGULAR entry. The returned Media may still have an empty or null mediaInfo.
     */
    fun getRegularMedia(medias : List<Media>?): Media? {
        if (medias.isNullOrEmpty()) {
            return null
        }
        val regularMedias = medias.filter { it.mediaType == MediaType.REGULAR}
        return if (regularMedias.isNotEmpty()) {
            regularMedias[0]
        } else {
            null
        }
    }

    /**
     * Only REGULAR entries with a non-empty mediaInfo can supply the first choice. If none can,
     * the first URL of any Media in the list is used, whatever its type. A null list gives a null
     * filter result, which getFirstUrl turns into null.
     */
    fun getFirstRegularMediaUrl(medias : List<Media>?): String? {
        val regularMedias = medias?.filter { it.mediaType == MediaType.REGULAR}
        return regularMedias.getFirstUrl() ?: medias.getFirstUrl()
    }

    // Check the COVER image first if not found try to retrived from regularMedias
    fun getCoverImageUrl(medias : List<Media>?): String? {
        // Each fallback step only runs when the step before finds no URL. For example, given
        // [REGULAR with no items, COVER with no items, SITEPLAN with url a], the cover and regular
        // steps both give null, so the result is a.
        val coverMedias = medias?.filter { it.mediaType == MediaType.COVER}
        return coverMedias.getFirstUrl() ?: run {
            val regularMedias = medias?.filter { it.mediaType == MediaType.REGULAR}
            regularMedias.getFirstUrl() ?: medias.getFirstUrl()
        }
    }

    /**
     * Unlike getCoverImageUrl there is no fallback, and the COVER found may have no items.
     */
    fun getCoverImageMedia(medias : List<Media>?): Media? {
        return medias?.firstOrNull { it.mediaType == MediaType.COVER}
    }

    fun getSitePlanMedia(medias : List<Media>?): Media? {
        if (medias.isNullOrEmpty()) {
            return null
        }
        val sitePlanMedias = medias.filter { it.mediaType == MediaType.SITEPLAN}
        return if (sitePlanMedias.isNotEmpty()) {
            sitePlanMedias[0]
        } else {
            null
        }
    }

    /**
     * The output order is always covers, regulars, site plans, smart videos, then YouTube,
     * whatever the input order. Only YouTube items are dropped when withNoVideo is set; smart
     * videos stay. Media with a null mediaType, and types without a branch such as VR360, add
     * nothing. Each item is rebuilt from its URL and its parent's type only.
     */
    fun getSliderMedia(medias: List<Media>?, withNoVideo : Boolean = false): List<MediaInfo> {
        val result = mutableListOf<MediaInfo>()
        val covers = mutableListOf<MediaInfo>()
        val regulars = mutableListOf<MediaInfo>()
        val sitePlans = mutableListOf<MediaInfo>()
        val smartVideo = mutableListOf<MediaInfo>()
        val youtubes = mutableListOf<MediaInfo>()
        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.COVER -> {
                        covers.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.REGULAR -> {
                        regulars.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.SITEPLAN -> {
                        sitePlans.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.YOUTUBE -> {
                        if (!withNoVideo) { youtubes.addAll(toListMediaInfo(media.mediaInfo, mediaType)) }
                    }
                    MediaType.SMARTVIDEO -> {
                        smartVideo.addAll(toListMediaInfo(media.mediaInfo ?: arrayListOf(), mediaType))
                    }
                    else -> {
                        //skip unused media type
                    }
                }
            }
        }

        result.addAll(covers)
        result.addAll(regulars)
        result.addAll(sitePlans)
        result.addAll(smartVideo)
        result.addAll(youtubes)

        return result
    }

    /**
     * Works like getSliderMedia, but VR360 items are kept and placed after site plans. Each VR360
     * item also carries a cover URL.
     */
    fun getVR360IncludedSliderMedia(medias: List<Media>?, withNoVideo : Boolean = false): List<MediaInfo> {
        val result = mutableListOf<MediaInfo>()
        val covers = mutableListOf<MediaInfo>()
        val regulars = mutableListOf<MediaInfo>()
        val sitePlans = mutableListOf<MediaInfo>()
        val vR360s = mutableListOf<MediaInfo>()
        val youtubes = mutableListOf<MediaInfo>()
        val smartVideo = mutableListOf<MediaInfo>()
        // Computed once before the loop, so every VR360 item gets the same URL. That URL comes
        // from the cover, then regular, then any-type fallback, and is null when no Media has an
        // item.
        var coverImageUrl : String?= getCoverImageUrl(medias)
        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.COVER -> {
                        covers.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.REGULAR -> {
                        regulars.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.SITEPLAN -> {
                        sitePlans.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.VR360 -> {
                        vR360s.addAll(getVr360MediaInfoList(coverImageUrl, toListMediaInfo(media.mediaInfo, mediaType)))
                    }
                    MediaType.YOUTUBE -> {
                        if (!withNoVideo) { youtubes.addAll(toListMediaInfo(media.mediaInfo, mediaType)) }
                    }
                    MediaType.SMARTVIDEO -> {
                        smartVideo.addAll(toListMediaInfo(media.mediaInfo ?: arrayListOf(), mediaType))
                    }
                    else -> {
                        //skip unused media type
                    }
                }
            }
        }

        result.addAll(covers)
        result.addAll(regulars)
        result.addAll(sitePlans)
        result.addAll(vR360s)
        result.addAll(smartVideo)
        result.addAll(youtubes)

        return result
    }

    /**
     * Copies each item's URL and type, and adds coverUrl as the third constructor argument.
     */
    private fun getVr360MediaInfoList(coverUrl: String?, mediaInfo: List<MediaInfo>): List<MediaInfo> {
        val vr360List = mutableListOf<MediaInfo>()
        mediaInfo.forEach { media ->
            vr360List.add(MediaInfo(media.mediaUrl,media.mediaType, coverUrl))
        }
        return vr360List
    }

    /**
     * Each assignment overwrites the previous one, so only the last Media of each type survives.
     * For example, with two REGULAR entries only the second is kept. The result has at most five
     * entries, ordered cover, regular, site plan, VR360, YouTube; types that are absent are
     * dropped by listOfNotNull.
     */
    fun getCoverIncludedListingGalleryMedia(medias: List<Media>?): List<Media> {
        val result = mutableListOf<Media>()
        var cover : Media? = null
        var regular : Media? = null
        var sitePlan : Media? = null
        var vR360 : Media? = null
        var youtube : Media? = null

        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.COVER -> cover = media
                    MediaType.REGULAR -> regular = media
                    MediaType.SITEPLAN -> sitePlan = media
                    MediaType.VR360 -> vR360 = media
                    MediaType.YOUTUBE -> youtube = media
                    else -> {
                        //skip unused media type
                    }
                }

            }
        }

        result.addAll(listOfNotNull(cover, regular, sitePlan, vR360, youtube))

        return result
    }

    /**
     * Same last-wins selection as getCoverIncludedListingGalleryMedia, without the cover. This
     * gives at most four entries.
     */
    fun getListingGalleryMedia(medias: List<Media>?): List<Media> {
        val result = mutableListOf<Media>()
        var regular : Media? = null
        var sitePlan : Media? = null
        var vR360 : Media? = null
        var youtube : Media? = null

        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.REGULAR -> regular = media
                    MediaType.SITEPLAN -> sitePlan = media
                    MediaType.VR360 -> vR360 = media
                    MediaType.YOUTUBE -> youtube = media
                    else -> {
                        //skip unused media type
                    }
                }

            }
        }

        result.addAll(listOfNotNull(regular, sitePlan, vR360, youtube))

        return result
    }

    // ordering youtube -> vr360 -> siteplan -> regular. -> max 3
    // if regular then single image slide
    fun getPDPListingGalleryMedia(medias: List<Media>?): List<Media> {
        // YouTube, VR360 and site plan each take one slot, using the last Media of each type. The
        // last REGULAR Media then fills the remaining slots with one entry per image, each wrapped
        // as REGULAR_ with count 1 and a 1-based index. For example, YouTube plus site plan plus
        // four images gives YouTube, site plan, image 1 (index 1), then the whole regular Media,
        // for four entries. If the images fit into the free slots, the whole regular Media is
        // never appended.
        val result = mutableListOf<Media>()
        var regular : Media? = null
        var sitePlan : Media? = null
        var vR360 : Media? = null
        var youtube : Media? = null

        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.REGULAR -> regular = media
                    MediaType.SITEPLAN -> sitePlan = media
                    MediaType.VR360 -> vR360 = media
                    MediaType.YOUTUBE -> youtube = media
                    else -> {
                        //skip unused media type
                    }
                }

            }
        }

        // Counts the slots used so far. The regular loop compares it with 3.
        var indicator = 0

        youtube?.let {
            indicator++
            result.add(it)
        }

        vR360?.let {
            indicator++
            result.add(it)
        }

        sitePlan?.let {
            indicator++
            result.add(it)
        }

        regular?.let { regular ->
            regular.mediaInfo?.forEachIndexed { index, mediaInfo ->
                if (indicator != 3) {
                    indicator++
                    result.add(
                        Media(
                            arrayListOf(
                                mediaInfo.copy(
                                    index = index + 1
                                )
                            ), mediaType = MediaType.REGULAR_, count = 1
                        )
                    )
                } else {
                    // Once three slots are used, the complete regular Media is appended once. Then
                    // return@let leaves the let block, so no further images are added.
                    result.add(regular)
                    return@let
                }
            }
        }

        return result
    }

    /**
     * Walks the input in its own order. A YouTube Media with items is added unchanged and uses a
     * slot. Each REGULAR image becomes a single-image REGULAR_ entry with a 1-based index until
     * three slots are used. Other types and null types are ignored. For example, [REGULAR with 5
     * images, YOUTUBE] gives image 1, image 2, image 3, a REGULAR entry holding all 5 images, and
     * then the YouTube Media.
     */
    fun getLDPListingMedias(medias: List<Media>?): List<Media> {
        val result = arrayListOf<Media>()

        // Shared across all input Media and never reset. Once three slots are used, a later
        // REGULAR entry at once takes the else branch.
        var indicator = 0

        medias?.forEach { media ->
            when (media.mediaType) {
                MediaType.YOUTUBE -> {
                    if (!media.mediaInfo.isNullOrEmpty()){
                        result.add(media)
                        indicator++
                    }
                }
                MediaType.REGULAR -> {
                    if (!media.mediaInfo.isNullOrEmpty()) {
                        media.mediaInfo?.forEachIndexed { index, mediaInfo ->
                            if (indicator != 3) {
                                result.add(
                                    Media(
                                        arrayListOf(
                                            mediaInfo.copy(
                                                index = index + 1
                                            )
                                        ), mediaType = MediaType.REGULAR_, count = 1
                                    )
                                )
                                indicator++
                            } else {
                                // Rebuilt as a new REGULAR Media that keeps all images and the
                                // original count. Then return@forEach skips the remaining images
                                // and moves on to the next input Media.
                                result.add(Media(media.mediaInfo, mediaType = MediaType.REGULAR, count = media.count))
                                return@forEach
                            }
                        }
                    }
                }
                else -> { }
            }
        }

        return result
    }

    /**
     * Keeps only COVER and REGULAR items, with covers first, each tagged with its parent's type.
     */
    fun getImageOnlySliderMedia(medias: List<Media>?, withNoVideo : Boolean = false): List<MediaInfo> {
        val result = mutableListOf<MediaInfo>()
        val covers = mutableListOf<MediaInfo>()
        val regulars = mutableListOf<MediaInfo>()

        medias?.forEach { media ->
            media.mediaType?.let { mediaType ->
                when(mediaType) {
                    MediaType.COVER -> {
                        covers.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    MediaType.REGULAR -> {
                        regulars.addAll(toListMediaInfo(media.mediaInfo, mediaType))
                    }
                    else -> {
                        //skip unused media type
                    }
                }

            }
        }

        result.addAll(covers)
        result.addAll(regulars)

        return result
    }

    /**
     * A null list yields an empty list. Each item's own mediaType is replaced by type, and only
     * its URL is copied.
     */
    private fun toListMediaInfo(mediaInfo: List<MediaInfo>?, type: MediaType): List<MediaInfo> {
        val result = mutableListOf<MediaInfo>()
        mediaInfo?.forEach {
            result.add(MediaInfo(it.mediaUrl, type))
        }

        return result
    }

    /**
     * Ignores type. It scans the Media in order and returns the URL of the first item of the first
     * Media with a non-empty mediaInfo. A null or empty receiver, or one where every mediaInfo is
     * null or empty, returns null.
     */
    fun List<Media>?.getFirstUrl(): String? {
        this?.forEach { media ->
            media.mediaInfo?.let {
                if (it.isNotEmpty()) return it[0].mediaUrl
            }
        }

        return null
    }

    /**
     * The non-local return inside let ends the whole function at the first LOGO Media with items.
     * A LOGO with an empty or null mediaInfo is skipped, and the search goes on.
     */
    fun getLogoUrl(medias : List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.LOGO) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].mediaUrl
                }
            }
        }

        return null
    }

    /**
     * Same scan as getLogoUrl, applied to BROCHURE entries.
     */
    fun getBrochureUrl(medias : List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.BROCHURE) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].mediaUrl
                }
            }
        }

        return null
    }

    /**
     * Same scan for VR360 entries. It returns the item URL, not the cover URL attached by
     * getVR360IncludedSliderMedia.
     */
    fun get360Url(medias : List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.VR360) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].mediaUrl
                }
            }
        }

        return null
    }

    /**
     * Same first-match scan for YOUTUBE entries in a list of Media.
     */
    fun getYoutubeUrl(medias: List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.YOUTUBE) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].mediaUrl
                }
            }
        }

        return null
    }

    /**
     * Counts a YOUTUBE Media even when its mediaInfo is empty, so this can be true while
     * getYoutubeUrl returns null. Although the return type is nullable, only true or false is ever
     * returned.
     */
    fun isHaveYoutubeVideo(medias : List<Media>?): Boolean? {
        if (medias.isNullOrEmpty()) {
            return false
        }
        medias.forEach { media ->
            if (media.mediaType == MediaType.YOUTUBE) {
                return true
            }
        }

        return false
    }

    /**
     * Only COVER entries count here. There is no regular fallback, unlike getCoverImageUrl.
     */
    fun getMainPictureUrl(medias : List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.COVER) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].mediaUrl
                }
            }
        }

        return null
    }

    /**
     * Returns the thumbnailUrl of the first item in the first REGULAR Media that has items, not
     * its mediaUrl.
     */
    fun getThumbnailUrl(medias: List<Media>?): String? {
        medias?.forEach { media ->
            if (media.mediaType == MediaType.REGULAR) {
                media.mediaInfo?.let {
                    if (it.isNotEmpty()) return it[0].thumbnailUrl
                }
            }
        }
        return null
    }

    /**
     * Works on a flat MediaInfo list and uses each item's own mediaType. In lists built by the
     * slider functions, that type is the parent Media's type.
     */
    fun getYoutubeUrl1(mediaInfo: List<MediaInfo>): String? {
        mediaInfo.forEach { media ->
            if (media.mediaType == MediaType.YOUTUBE) {
                return media.mediaUrl
            }
        }
        return null
    }

    /**
     * The first SMARTVIDEO item's URL is passed as the format argument to the mux_video_url string
     * resource. The result is null when there is no such item, or when the application instance or
     * its context is null.
     */
    fun getSmartVideoUrlFromMediaInfo(mediaInfo: List<MediaInfo>): String? {
        val muxVideo = mediaInfo.firstOrNull { media -> media.mediaType == MediaType.SMARTVIDEO }
        return muxVideo?.let { BaseApplication.instance?.applicationContext?.getString(R.string.mux_video_url)?.format(it.mediaUrl) }
    }
}
