/*
 * Turns the special-flag objects nested in each remote query result into the app's SpecialFlag
 * model. There is one overload per query type, so the compiler picks the conversion from the
 * argument's static type. Every overload builds a fresh SpecialFlag and copies isFavorite, isNpl,
 * isPrimaryProject and isVerified. Six of the fourteen also copy isSubUnit, while the rest leave
 * it at whatever SpecialFlag() sets. The object holds no state, so calls can run in any order, and
 * every parameter is non-null, so a caller must deal with an absent flag block before calling.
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
import com.teldevik.data.domain.models.SpecialFlag

/**
 * Callers that read isSubUnit get a copied value only from the GetPropertyQuery.SpecialFlag1,
 * GetRecommendationQuery, both GetPropertyByOriginIDQuery, GetSimilarPropertiesQuery and
 * FindRecommendationQuery overloads; the other eight leave the default.
 */
object SpecialFlagMapper {
    /**
     * isSubUnit is not copied here, so it keeps the value SpecialFlag() starts with. The
     * SpecialFlag1 overload below does set it.
     */
    fun toLocalSpecialFlag(remoteData: GetPropertyQuery.SpecialFlag) : SpecialFlag {
        // apply sets the fields on the new instance and returns it, so each call hands back its
        // own object and changing one result never affects another.
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Also copies isSubUnit. The same property mapped through SpecialFlag and through SpecialFlag1
     * can therefore end up with different isSubUnit values.
     */
    fun toLocalSpecialFlag(remoteData: GetPropertyQuery.SpecialFlag1) : SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            isSubUnit = remoteData.isSubunit()
        }
    }

    /**
     * Leaves isSubUnit at its SpecialFlag() default, as does the SpecialFlag1 overload for this
     * query.
     */
    fun toLocalSpecialFlag(remoteData: FindPropertiesByFiltersQuery.SpecialFlag) : SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Copies the same four flags as the GetShortListsQuery overload and leaves isSubUnit at its
     * default.
     */
    fun toLocalSpecialFlag(remoteData: GetFavoritePropertiesQuery.SpecialFlag) : SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Because this matches the GetFavoritePropertiesQuery overload, a property reached through
     * favourites or through short lists reports isSubUnit the same way.
     */
    fun toLocalSpecialFlag(remoteData: GetShortListsQuery.SpecialFlag) : SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Sets isSubUnit, unlike the GetFavoritePropertiesQuery and GetShortListsQuery overloads.
     */
    fun toLocalSpecialFlag(remoteData: GetRecommendationQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            // For instance, a recommendation whose remote isSubunit() is true yields isSubUnit
            // true, while the same listing mapped through GetShortListsQuery keeps the default.
            isSubUnit = remoteData.isSubunit()
        }
    }

    /**
     * Both GetPropertyByOriginIDQuery variants copy isSubUnit.
     */
    fun toLocalSpecialFlag(remoteData: GetPropertyByOriginIDQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            isSubUnit = remoteData.isSubunit()
        }
    }

    /**
     * Identical to the SpecialFlag overload above except for its parameter type.
     */
    fun toLocalSpecialFlag(remoteData: GetPropertyByOriginIDQuery.SpecialFlag1): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            isSubUnit = remoteData.isSubunit()
        }
    }

    /**
     * Copies all five flags, matching the GetPropertyByOriginIDQuery overloads.
     */
    fun toLocalSpecialFlag(remoteData: GetSimilarPropertiesQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            isSubUnit = remoteData.isSubunit()
        }
    }

    /**
     * Field for field the same as the FindPropertiesByFiltersQuery.SpecialFlag overload.
     */
    fun toLocalSpecialFlag(remoteData: FindPropertiesByFiltersQuery.SpecialFlag1): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Neither GetSeenListingsQuery variant copies isSubUnit.
     */
    fun toLocalSpecialFlag(remoteData: GetSeenListingsQuery.SpecialFlag1): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Copies the same four flags as the SpecialFlag1 overload above.
     */
    fun toLocalSpecialFlag(remoteData: GetSeenListingsQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * isSubUnit keeps its SpecialFlag() default.
     */
    fun toLocalSpecialFlag(remoteData: ProjectSearchQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
        }
    }

    /**
     * Sets isSubUnit, unlike the ProjectSearchQuery overload.
     */
    fun toLocalSpecialFlag(remoteData: FindRecommendationQuery.SpecialFlag): SpecialFlag {
        return SpecialFlag().apply {
            isFavorite = remoteData.isFavorite()
            isNpl = remoteData.isNpl()
            isPrimaryProject = remoteData.isPrimaryProject()
            isVerified = remoteData.isVerified()
            isSubUnit = remoteData.isSubunit()
        }
    }
}
