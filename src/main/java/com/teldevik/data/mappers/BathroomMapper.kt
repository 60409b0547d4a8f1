/*
 * Converts the Bathrooms and Bathrooms1 nested types of several generated query results into the
 * shared Bathrooms domain model. Each overload is chosen by the argument's static type, creates a
 * new model and copies formattedValue through a safe call. Only two overloads also copy value. A
 * null argument gives a model whose copied fields are null, and the object keeps no state between
 * calls.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Bathrooms

/**
 * Bathrooms and Bathrooms1 are separate nested types within the same query, so each needs its own
 * overload. Passing a bare null literal matches every overload and does not compile.
 */
object BathroomMapper {
    /**
     * Copies only formattedValue; value keeps whatever the Bathrooms() constructor sets.
     */
    fun toLocalBathrooms(remoteBathrooms: GetPropertyQuery.Bathrooms?): Bathrooms{
    val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    /**
     * For GetPropertyQuery.Bathrooms1, both fields are copied. For example, a remote object with
     * formattedValue f and value v returns a Bathrooms holding f and v, and null returns both
     * fields null.
     */
    fun toLocalBathrooms(remoteBathrooms: GetPropertyQuery.Bathrooms1?): Bathrooms{
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        // Value is copied only here and in the ProjectSearchQuery overload. Every other overload
        // leaves it untouched.
        bathrooms.value=remoteBathrooms?.value()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: FindPropertiesByFiltersQuery.Bathrooms?): Bathrooms{
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetFavoritePropertiesQuery.Bathrooms?): Bathrooms{
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    /**
     * Copies only formattedValue, unlike the GetPropertyQuery.Bathrooms1 overload.
     */
    fun toLocalBathrooms(remoteBathrooms: GetShortListsQuery.Bathrooms1?): Bathrooms{
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetRecommendationQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    /**
     * Overloads for both nested types of GetPropertyByOriginIDQuery copy only formattedValue.
     */
    fun toLocalBathrooms(remoteBathrooms: GetPropertyByOriginIDQuery.Bathrooms1?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetPropertyByOriginIDQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetSimilarPropertiesQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: FindPropertiesByFiltersQuery.Bathrooms1?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    /**
     * GetSeenListingsQuery has both Bathrooms1 and Bathrooms, and both overloads copy
     * formattedValue alone.
     */
    fun toLocalBathrooms(remoteBathrooms: GetSeenListingsQuery.Bathrooms1?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetSeenListingsQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    fun toLocalBathrooms(remoteBathrooms: GetShortListsQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
    /**
     * Copies formattedValue and value together, like the GetPropertyQuery.Bathrooms1 overload.
     */
    fun toLocalBathrooms(remoteBathrooms: ProjectSearchQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        bathrooms.value=remoteBathrooms?.value()
        return bathrooms
    }

    /**
     * FindRecommendationQuery copies formattedValue alone; a null argument returns a Bathrooms
     * whose formattedValue is null.
     */
    fun toLocalBathrooms(remoteBathrooms: FindRecommendationQuery.Bathrooms?): Bathrooms {
        val bathrooms = Bathrooms()
        bathrooms.formattedValue=remoteBathrooms?.formattedValue()
        return bathrooms
    }
}
