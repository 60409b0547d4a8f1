/*
 * Maps property-type objects from many query result types into the app's PropertyType model. It
 * also maps a selection back to integer ids for requests. Each toLocal overload creates a new
 * PropertyType and copies formattedValue. Where the query type offers it, value is copied too,
 * converted with toInt. A null input gives a PropertyType with those fields null.
 * toRemotePropertyTypes goes the other way: it collects the set values and substitutes a fixed
 * default list when the input is empty.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.PropertyType

object PropertyTypeMapper {
    fun toLocalPropertyType(remotePropertyType: GetPropertyQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        // toInt runs only when value is present. A null remote object or a null value leaves the
        // local value null.
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }
    fun toLocalPropertyType(remotePropertyType: FindPropertiesByFiltersQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    /**
     * Returns ids in input order, skipping entries whose value is null and keeping duplicates.
     * Example: values [3, null, 3] give [3, 3], and an empty input gives the nine fixed ids below.
     */
    fun toRemotePropertyTypes(propertyTypes: ArrayList<PropertyType>): ArrayList<Int> {
        val remotePropertyTypes = ArrayList<Int>()
        propertyTypes.forEach {
            it.value?.let { value -> remotePropertyTypes.add(value.toInt()) }
        }
        // Nothing selected: fall back to the default set of property type ids
        if (propertyTypes.isEmpty()) {
            // The defaults are appended in this fixed order, so the request receives them in
            // exactly this sequence.
            remotePropertyTypes.add(15)
            remotePropertyTypes.add(0)
            remotePropertyTypes.add(1)
            remotePropertyTypes.add(2)
            remotePropertyTypes.add(5)
            remotePropertyTypes.add(11)
            remotePropertyTypes.add(7)
            remotePropertyTypes.add(8)
            remotePropertyTypes.add(4)
        }
        // When propertyTypes is non-empty but every entry's value is null, the result is an empty
        // list. The fallback tests the input list, not remotePropertyTypes.
        return remotePropertyTypes
    }

    /**
     * Only formattedValue is copied. value keeps the PropertyType default.
     */
    fun toLocalPropertyType(remotePropertyType: GetFavoritePropertiesQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        return localPropertyType
    }

    /**
     * Like the favorites overload, only formattedValue is taken from this type.
     */
    fun toLocalPropertyType(remotePropertyType: GetShortListsQuery.PropertyType1?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: GetRecommendationQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: GetPropertyByOriginIDQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    /**
     * PropertyType1 is a separate nested type of GetPropertyQuery, and it is mapped the same way
     * as PropertyType.
     */
    fun toLocalPropertyType(remotePropertyType: GetPropertyQuery.PropertyType1?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: GetPropertyByOriginIDQuery.PropertyType1?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: GetSimilarPropertiesQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: FindPropertiesByFiltersQuery.PropertyType1?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    fun toLocalPropertyType(remotePropertyType: GetSeenListingsQuery.PropertyType1?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }
    /**
     * Same mapping as the PropertyType1 overload above, for the other seen-listings type.
     */
    fun toLocalPropertyType(remotePropertyType: GetSeenListingsQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    /**
     * Only formattedValue is copied here, unlike the PropertyType1 shortlist overload above, which
     * also copies formattedValue only.
     */
    fun toLocalPropertyType(remotePropertyType: GetShortListsQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        return localPropertyType
    }
    /**
     * Named toLocalProperty rather than toLocalPropertyType, yet it returns a PropertyType mapped
     * the same way as the others. Callers must use this name for the nearest-search suggestion
     * type.
     */
    fun toLocalProperty(remotePropertyType: GetSearchSuggestionByNearestQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    /**
     * Used for project-search property types. It copies formattedValue and converts value with
     * toInt.
     */
    fun toLocalPropertyType(remotePropertyType: ProjectSearchQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }

    /**
     * Recommendation-search property types, mapped with both formattedValue and value.
     */
    fun toLocalPropertyType(remotePropertyType: FindRecommendationQuery.PropertyType?): PropertyType {
        val localPropertyType = PropertyType()
        localPropertyType.formattedValue = remotePropertyType?.formattedValue()
        localPropertyType.value = remotePropertyType?.value()?.toInt()
        return localPropertyType
    }
}
