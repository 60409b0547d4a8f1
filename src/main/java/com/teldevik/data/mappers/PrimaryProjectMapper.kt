/*
 * Converts the primary-project part of several query results into the app's PrimaryProject model,
 * with one toLocalPrimaryProject overload for each query type. Each overload starts from a new
 * PrimaryProject and copies only the fields its query type exposes. Nested items go one at a time
 * to SubUnitMapper, UniqueFeatureMapper, KeyPointMapper or PointOfInterestMapper. Private helpers
 * turn each query's project property types into BaseAttributes lists. A list missing from the
 * response becomes an empty list, never null, and any field an overload does not assign keeps
 * whatever the PrimaryProject constructor gives it.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.data.domain.models.KeyPoint
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.data.domain.models.PrimaryProject
import com.teldevik.data.domain.models.SubUnit
import com.teldevik.data.domain.models.UniqueFeature
import com.teldevik.data.domain.models.base.BaseAttributes

object PrimaryProjectMapper {
    /**
     * Fullest mapping, and the only overload that fills subUnits, uniqueFeatures, keyPoints,
     * promotion, pointsOfInterest and projectPropertyTypes together. The parameter is non-null, so
     * Kotlin callers must already hold a PrimaryProject from the response.
     */
    fun toLocalPrimaryProject(remoteData: GetPropertyQuery.PrimaryProject): PrimaryProject {
        val localData = PrimaryProject()
        val subUnits = ArrayList<SubUnit>()
        localData.projectType = remoteData.projectType()
        // A null subUnits list from the response leaves the local list empty, and mapped entries
        // keep the response order. The same pattern applies to each list below.
        remoteData.subUnits()?.forEach { subUnit ->
            subUnits.add(SubUnitMapper.toLocalSubUnit(subUnit))
        }
        localData.subUnits = subUnits

        val uniqueFeatures = ArrayList<UniqueFeature>()
        remoteData.uniqueFeatures()?.forEach { uniqueFeature ->
            uniqueFeatures.add(UniqueFeatureMapper.toLocalUniqueFeature(uniqueFeature))
        }
        localData.uniqueFeatures = uniqueFeatures

        val keyPoints = ArrayList<KeyPoint>()
        remoteData.keyPoints()?.forEach { keyPoint ->
            keyPoints.add(KeyPointMapper.toLocalKeyPoint(keyPoint))
        }
        localData.keyPoints = keyPoints
        // promotion is copied as it is, with no conversion or null check.
        localData.promotion = remoteData.promotion()

        val pointsOfInterest = ArrayList<PointOfInterest>()
        remoteData.pointsOfInterest()?.forEach { keyPoint ->
            pointsOfInterest.add(PointOfInterestMapper.toLocalPOI(keyPoint))
        }
        localData.pointsOfInterest = pointsOfInterest
        // Unlike the GetPropertyByOriginIDQuery overload, this one also maps the project property
        // types.
        localData.projectPropertyTypes = toLocalProjectPropertyTypes(remoteData.projectPropertyTypes())
        return localData
    }

    /**
     * Each entry's name, label, value and formattedValue are passed by position to the
     * BaseAttributes constructor, so they must stay in that parameter order. A null list gives an
     * empty ArrayList, and entries keep their input order.
     */
    private fun toLocalProjectPropertyTypes(remoteProjectPropertyTypes: MutableList<GetPropertyQuery.ProjectPropertyType>?): ArrayList<BaseAttributes> {
        val localList = ArrayList<BaseAttributes>()
        remoteProjectPropertyTypes?.forEach { projectPropertyType ->
            val baseAttribute = BaseAttributes(
                projectPropertyType.name(),
                projectPropertyType.label(),
                projectPropertyType.value(),
                projectPropertyType.formattedValue()
            )
            localList.add(baseAttribute)
        }
        return localList
    }

    /**
     * Same conversion as toLocalProjectPropertyTypes. Only the element type differs, because each
     * query has its own ProjectPropertyType class.
     */
    private fun toLocalProjectPropertyTypesSRP(remoteProjectPropertyTypes: MutableList<FindPropertiesByFiltersQuery.ProjectPropertyType>?): ArrayList<BaseAttributes> {
        val localList = ArrayList<BaseAttributes>()
        remoteProjectPropertyTypes?.forEach { projectPropertyType ->
            val baseAttribute = BaseAttributes(
                projectPropertyType.name(),
                projectPropertyType.label(),
                projectPropertyType.value(),
                projectPropertyType.formattedValue()
            )
            localList.add(baseAttribute)
        }
        return localList
    }

    /**
     * Follows the same steps as the GetPropertyQuery overload, except that projectPropertyTypes is
     * never assigned here.
     */
    fun toLocalPrimaryProject(remoteData: GetPropertyByOriginIDQuery.PrimaryProject): PrimaryProject {
        val localData = PrimaryProject()
        val subUnits = ArrayList<SubUnit>()
        localData.projectType = remoteData.projectType()
        remoteData.subUnits()?.forEach { subUnit ->
            subUnits.add(SubUnitMapper.toLocalSubUnit(subUnit))
        }
        localData.subUnits = subUnits

        val uniqueFeatures = ArrayList<UniqueFeature>()
        remoteData.uniqueFeatures()?.forEach { uniqueFeature ->
            uniqueFeatures.add(UniqueFeatureMapper.toLocalUniqueFeature(uniqueFeature))
        }
        localData.uniqueFeatures = uniqueFeatures

        val keyPoints = ArrayList<KeyPoint>()
        remoteData.keyPoints()?.forEach { keyPoint ->
            keyPoints.add(KeyPointMapper.toLocalKeyPoint(keyPoint))
        }
        localData.keyPoints = keyPoints
        localData.promotion = remoteData.promotion()

        val pointsOfInterest = ArrayList<PointOfInterest>()
        remoteData.pointsOfInterest()?.forEach { keyPoint ->
            pointsOfInterest.add(PointOfInterestMapper.toLocalPOI(keyPoint))
        }
        localData.pointsOfInterest = pointsOfInterest
        return localData
    }

    /**
     * Accepts null. With a null remoteData, projectType becomes null and projectPropertyTypes and
     * subUnits come back as empty lists. Only those three fields are filled.
     */
    fun toLocalPrimaryProject(remoteData: FindPropertiesByFiltersQuery.PrimaryProject?): PrimaryProject {
        val localData = PrimaryProject()

        val subUnits = ArrayList<SubUnit>()
        localData.projectType = remoteData?.projectType()
        // The safe call passes null on to the helper when remoteData is null, and the helper turns
        // that null into an empty list.
        localData.projectPropertyTypes = toLocalProjectPropertyTypesSRP(remoteData?.projectPropertyTypes())
        remoteData?.subUnits()?.forEach { subUnit ->
            subUnits.add(SubUnitMapper.toLocalSubUnit(subUnit))
        }
        localData.subUnits = subUnits

        return localData
    }

    /**
     * Fills only projectPropertyTypes and subUnits. projectType is not read from this query type.
     * A null argument yields both lists empty.
     */
    fun toLocalPrimaryProject(remoteData: GetSeenListingsQuery.PrimaryProject?): PrimaryProject {
        val localData = PrimaryProject()

        val subUnits = ArrayList<SubUnit>()
        localData.projectPropertyTypes = toLocalProjectPropertyTypesSeenListing(remoteData?.projectPropertyTypes())
        remoteData?.subUnits()?.forEach { subUnit ->
            subUnits.add(SubUnitMapper.toLocalSubUnit(subUnit))
        }
        localData.subUnits = subUnits

        return localData
    }

    private fun toLocalProjectPropertyTypesSeenListing(remoteProjectPropertyTypes: List<GetSeenListingsQuery.ProjectPropertyType>?): ArrayList<BaseAttributes> {
        val localList = ArrayList<BaseAttributes>()
        remoteProjectPropertyTypes?.forEach { projectPropertyType ->
            val baseAttribute = BaseAttributes(
                projectPropertyType.name(),
                projectPropertyType.label(),
                projectPropertyType.value(),
                projectPropertyType.formattedValue()
            )
            localList.add(baseAttribute)
        }
        return localList
    }

    /**
     * Maps subUnits only. A null argument gives a project whose subUnits is an empty list.
     */
    fun toLocalPrimaryProject(remoteData: GetShortListsQuery.PrimaryProject?): PrimaryProject {
        val localData = PrimaryProject()
        val subUnits = ArrayList<SubUnit>()
        remoteData?.subUnits()?.forEach { subUnit ->
            subUnits.add(SubUnitMapper.toLocalSubUnit(subUnit))
        }
        localData.subUnits = subUnits

        return localData
    }

    /**
     * Maps projectType and projectPropertyTypes but leaves subUnits unassigned, so it keeps the
     * constructor's value.
     */
    fun toLocalPrimaryProject(remoteData: FindRecommendationQuery.PrimaryProject?): PrimaryProject {
        val localData = PrimaryProject()
        localData.projectType = remoteData?.projectType()
        localData.projectPropertyTypes = toLocalProjectPropertyTypesRecommendation(remoteData?.projectPropertyTypes())
        return localData
    }

    /**
     * Same four-field BaseAttributes conversion as the other helpers, applied to the
     * recommendation query's property types. A null list gives an empty result.
     */
    private fun toLocalProjectPropertyTypesRecommendation(remoteProjectPropertyTypes: List<FindRecommendationQuery.ProjectPropertyType>?): ArrayList<BaseAttributes> {
        val localList = ArrayList<BaseAttributes>()
        remoteProjectPropertyTypes?.forEach { projectPropertyType ->
            val baseAttribute = BaseAttributes(
                projectPropertyType.name(),
                projectPropertyType.label(),
                projectPropertyType.value(),
                projectPropertyType.formattedValue()
            )
            localList.add(baseAttribute)
        }
        return localList
    }
}
