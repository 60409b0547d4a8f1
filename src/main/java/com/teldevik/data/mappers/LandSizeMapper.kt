/*
 * Converts the land size objects of many generated query result types into the app's LandSize
 * model, one overload per source type. Each overload builds a fresh LandSize with also and copies
 * formattedValue. Only the GetPropertyQuery.LandSize1 and ProjectSearchQuery.LandSize overloads
 * also copy the numeric value, so in every other case value stays at whatever LandSize() starts
 * with. Every parameter is nullable, and a null source leaves the copied fields null.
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
import com.teldevik.data.domain.models.LandSize

object LandSizeMapper {
    //extract remote data to local
    fun toLocalLandSize(remoteLandSize: GetPropertyQuery.LandSize?): LandSize {
        // Copies only the display text; GetPropertyQuery's other shape, LandSize1 below, is the
        // one that also brings the number.
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    /**
     * One of two overloads that copy value as well as formattedValue; a null source leaves both
     * null.
     */
    fun toLocalLandSize(remoteLandSize: GetPropertyQuery.LandSize1?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
            it.value = remoteLandSize?.value()
        }
    }

    fun toLocalLandSize(remoteLandSize: FindPropertiesByFiltersQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetFavoritePropertiesQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    /**
     * GetShortListsQuery has two shapes, LandSize1 here and LandSize further down, and both copy
     * only formattedValue.
     */
    fun toLocalLandSize(remoteLandSize: GetShortListsQuery.LandSize1?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetRecommendationQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    /**
     * Both GetPropertyByOriginIDQuery shapes, LandSize1 here and LandSize below, keep only the
     * formatted text, unlike GetPropertyQuery's LandSize1.
     */
    fun toLocalLandSize(remoteLandSize: GetPropertyByOriginIDQuery.LandSize1?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetPropertyByOriginIDQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetSimilarPropertiesQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: FindPropertiesByFiltersQuery.LandSize1?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetSeenListingsQuery.LandSize1?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetSeenListingsQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    fun toLocalLandSize(remoteLandSize: GetShortListsQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }

    /**
     * This is the second overload that copies value, so a project result keeps the number
     * alongside its formatted text.
     */
    fun toLocalLandSize(remoteLandSize: ProjectSearchQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
            it.value = remoteLandSize?.value()
        }
    }

    /**
     * Recommendations from FindRecommendationQuery keep only formattedValue, the same as those
     * from GetRecommendationQuery above.
     */
    fun toLocalLandSize(remoteLandSize: FindRecommendationQuery.LandSize?): LandSize {
        return LandSize().also {
            it.formattedValue = remoteLandSize?.formattedValue()
        }
    }
}
