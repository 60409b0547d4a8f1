/*
 * Builds a flat detail model from a Properties record. toPropertyDetail copies the title, origin
 * id, description and special flag directly, pulls floors, furnishing and certification from the
 * record's attributes, and takes the feature and key-point lists from its primary project.
 */
package com.teldevik.data.domain.models

import java.util.ArrayList

class PropertyDetail {
    var title: String? = null
    var originId: OriginId? = null
    var floors: Floors? = null
    var furnishing: Furnishing? = null
    var propertyCondition: String? = null
    var certification: Certification? = null
    var maidRoom: String? = null
    var description: String? = null
    var uniqueFeatureList: ArrayList<UniqueFeature>? = null
    var keyPointList: ArrayList<KeyPoint>? = null
    var specialFlag: SpecialFlag? = null

    companion object {
        /**
         * A null attributes object or primary project leaves the matching fields null instead of
         * failing. propertyCondition and maidRoom are never set here, so they stay null.
         */
        fun toPropertyDetail(properties: Properties): PropertyDetail {
            val propertyDetail = PropertyDetail()
            val propertyAttributes = properties.attributes
            propertyDetail.title = properties.title
            propertyDetail.originId = properties.originId

            propertyDetail.floors = propertyAttributes?.floors
            propertyDetail.furnishing = propertyAttributes?.furnishing
            propertyDetail.certification = propertyAttributes?.certification
            propertyDetail.description = properties.description

            propertyDetail.specialFlag = properties.specialFlag

            propertyDetail.uniqueFeatureList =
                properties.primaryProject?.uniqueFeatures as ArrayList<UniqueFeature>?
            propertyDetail.keyPointList =
                properties.primaryProject?.keyPoints as ArrayList<KeyPoint>?

            return propertyDetail
        }
    }
}
