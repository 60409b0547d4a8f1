/*
 * Serializable group of media entries with a type id, type and count.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class Media(
    var mediaInfo: List<MediaInfo>? = null,
    var mediaTypeId: Int? = null,
    var mediaType: MediaType? = null,
    var count: Int? = null
): Serializable
