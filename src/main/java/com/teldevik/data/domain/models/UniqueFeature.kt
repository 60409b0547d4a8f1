/*
 * Serializable holder for a feature's title, description and image URL, each null until assigned.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class UniqueFeature : Serializable {
    var featureTitle: String? = null
    var featureDescription: String? = null
    var featureImageUrl: String? = null
}
