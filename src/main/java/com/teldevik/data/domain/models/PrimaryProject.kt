/*
 * Serializable primary-project details: features, key points, points of interest, property types,
 * promotion, project type and sub-units. The companion helper flattens sub-unit properties into a
 * single list.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

import java.io.Serializable
import java.util.ArrayList

class PrimaryProject : Serializable {


    var uniqueFeatures: List<UniqueFeature>? = null

    var keyPoints: List<KeyPoint>? = null

    var pointsOfInterest: ArrayList<PointOfInterest>? = null

    var projectPropertyTypes: ArrayList<BaseAttributes>? = null

    var promotion: String? = null

    var projectType: Int? = null

    var subUnits: List<SubUnit>? = null

    companion object{
        /**
         * Appends every sub-unit's properties in order and sets specialFlag.isSubUnit wherever
         * specialFlag exists; a null input or missing project yields an empty list.
         */
        fun getPropertySubUnits(data: Properties?): ArrayList<Properties> {
            val result = arrayListOf<Properties>()

            data ?: return result

            data.primaryProject?.subUnits?.forEach { subUnit ->
                subUnit.properties?.forEach { property ->
                    property.specialFlag?.isSubUnit = true
                    result.add(property)
                }
            }

            return result
        }
    }

}
