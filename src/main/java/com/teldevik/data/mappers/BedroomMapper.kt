/*
 * Converts the bedroom objects nested in many different remote query result types into the single
 * domain Bedrooms model. There is one overload per source type, so the compiler picks the
 * conversion from the static type of the field the caller holds. Every overload builds a fresh
 * Bedrooms and copies formattedValue. Only the GetPropertyQuery.Bedrooms1 and
 * ProjectSearchQuery.Bedrooms overloads also copy value. No state is kept between calls, so they
 * may run in any order.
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
import com.teldevik.data.domain.models.Bedrooms

/**
 * All parameters are nullable and differ only by type, so a call with a bare null literal is
 * ambiguous and does not compile; pass a typed variable instead.
 */
object BedroomMapper {
    /**
     * A null argument still yields a new Bedrooms, with formattedValue explicitly assigned null
     * rather than left at whatever the constructor sets.
     */
    fun toLocalBedrooms(remoteBedrooms: FindPropertiesByFiltersQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    /**
     * Copies value as well as formattedValue; with a null argument both are assigned null.
     */
    fun toLocalBedrooms(remoteBedrooms: GetPropertyQuery.Bedrooms1?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
            value = remoteBedrooms?.value()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetRecommendationQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    /**
     * The plain and the '1'-suffixed types of the same query are distinct classes, so each needs
     * its own overload even though the bodies match.
     */
    fun toLocalBedrooms(remoteBedrooms: GetPropertyByOriginIDQuery.Bedrooms1?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetPropertyByOriginIDQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: FindPropertiesByFiltersQuery.Bedrooms1?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetPropertyQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetFavoritePropertiesQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetSeenListingsQuery.Bedrooms1?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetSeenListingsQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: FindRecommendationQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    /**
     * Like the GetPropertyQuery.Bedrooms1 overload, this also copies value, so the result keeps
     * value alongside formattedValue.
     */
    fun toLocalBedrooms(remoteBedrooms: ProjectSearchQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
            value = remoteBedrooms?.value()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetSimilarPropertiesQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetShortListsQuery.Bedrooms1?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }

    fun toLocalBedrooms(remoteBedrooms: GetShortListsQuery.Bedrooms?): Bedrooms {
        return Bedrooms().apply {
            formattedValue = remoteBedrooms?.formattedValue()
        }
    }
}
