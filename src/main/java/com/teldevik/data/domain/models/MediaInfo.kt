/*
 * Serializable record of one media item's URL, type, thumbnail and position index.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class MediaInfo(
    var mediaUrl: String? = null,
    var mediaType: MediaType? = null,
    var thumbnailUrl: String? = null,
    var index: Int? = null
) : Serializable
