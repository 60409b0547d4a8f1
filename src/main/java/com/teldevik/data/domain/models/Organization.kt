/*
 * Serializable organization record holding an origin identifier, a name and attached media.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class Organization(
    var originId: String? = null,
    var name: String? = null,
    var medias: List<Media>? = null
) : Serializable
