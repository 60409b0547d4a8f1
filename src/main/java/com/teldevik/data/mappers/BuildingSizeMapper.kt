/*
 * Converts the building-size objects of many remote query result types into the domain
 * BuildingSize model, with one overload per source type. Each overload creates a new BuildingSize
 * and copies formattedValue through a safe call. Only the GetPropertyQuery.BuildingSize1 and
 * ProjectSearchQuery.BuildingSize overloads also copy value. The object holds no state, so calls
 * are independent of each other.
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
import com.teldevik.data.domain.models.BuildingSize

/**
 * Adding a new query source means adding another overload here; a source type with no matching
 * overload is a compile error at the call site, not a silent fallback.
 */
object BuildingSizeMapper {
    /**
     * Null input still returns a new BuildingSize, whose formattedValue is set to null, so callers
     * get an object and must check the field rather than the result.
     */
    fun toLocalBuildingSize(remoteBuildingSize: FindPropertiesByFiltersQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    /**
     * Also copies value; for a null argument both value and formattedValue end up null.
     */
    fun toLocalBuildingSize(remoteBuildingSize: GetPropertyQuery.BuildingSize1?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
            value = remoteBuildingSize?.value()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetPropertyByOriginIDQuery.BuildingSize1?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetPropertyByOriginIDQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: FindPropertiesByFiltersQuery.BuildingSize1?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetPropertyQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetFavoritePropertiesQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetSeenListingsQuery.BuildingSize1?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetSeenListingsQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: FindRecommendationQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    /**
     * Second of the two overloads that copy value, keeping it next to formattedValue for project
     * search results.
     */
    fun toLocalBuildingSize(remoteBuildingSize: ProjectSearchQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
            value = remoteBuildingSize?.value()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetSimilarPropertiesQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetShortListsQuery.BuildingSize1?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    fun toLocalBuildingSize(remoteBuildingSize: GetShortListsQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }

    /**
     * This overload sits last, but its position has no effect, because overload choice depends
     * only on the argument's static type.
     */
    fun toLocalBuildingSize(remoteBuildingSize: GetRecommendationQuery.BuildingSize?): BuildingSize {
        return BuildingSize().apply {
            formattedValue = remoteBuildingSize?.formattedValue()
        }
    }
}
