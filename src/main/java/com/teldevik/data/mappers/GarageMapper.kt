/*
 * Converts garage and carport data from many query result types into the local Garages and
 * Carports models. Each query, and each garage type nested in it, is a separate class, so every
 * one needs its own overload even where the body is the same. All overloads accept null and return
 * a new model, so a missing field gives a model with a null formattedValue instead of a null
 * result. Most copy only formattedValue; the GetPropertyQuery.Garages1 and
 * ProjectSearchQuery.Garages overloads also copy value.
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
import com.teldevik.data.domain.models.Carports
import com.teldevik.data.domain.models.Garages

object GarageMapper {
    fun toLocalGarage(remoteGarages: GetPropertyQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    /**
     * This is one of only two overloads here that also copy value. Both fields are null when
     * remoteGarages is null.
     */
    fun toLocalGarage(
        remoteGarages: GetPropertyQuery.Garages1?
    ): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
            value = remoteGarages?.value()
        }
    }

    fun toLocalGarage(remoteGarages: FindPropertiesByFiltersQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetFavoritePropertiesQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetShortListsQuery.Garages1?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetRecommendationQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    /**
     * The carport overloads live in the same object as the garage ones but return Carports. Like
     * them, they copy only formattedValue, so value is left as the Carports constructor sets it.
     */
    fun toLocalCarport(remoteCarports: GetRecommendationQuery.Carports?): Carports {
        return Carports().apply {
            formattedValue = remoteCarports?.formattedValue()
        }
    }

    /**
     * Kotlin picks the overload by the argument's static type. A
     * GetPropertyByOriginIDQuery.Garages1 comes here and a plain Garages goes to the next
     * overload, and both map the same field.
     */
    fun toLocalGarage(remoteGarages: GetPropertyByOriginIDQuery.Garages1?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetPropertyByOriginIDQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetSimilarPropertiesQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalCarport(remoteCarports: GetSimilarPropertiesQuery.Carports?): Carports {
        return Carports().apply {
            formattedValue = remoteCarports?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: FindPropertiesByFiltersQuery.Garages1?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalCarport(remoteCarports: FindPropertiesByFiltersQuery.Carports?): Carports {
        return Carports().apply {
            formattedValue = remoteCarports?.formattedValue()
        }
    }

    /**
     * Seen-listings results have three garage-related types (Garages, Garages1 and Carports), and
     * each is mapped by its own overload.
     */
    fun toLocalGarage(
        remoteGarages: GetSeenListingsQuery.Garages1?
    ): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalCarport(remoteCarports: GetSeenListingsQuery.Carports?): Carports {
        return Carports().apply {
            formattedValue = remoteCarports?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetSeenListingsQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalGarage(remoteGarages: GetShortListsQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    /**
     * This is the second overload that copies value. For example, a null input yields a Garages
     * whose formattedValue and value are both null.
     */
    fun toLocalGarage(remoteGarages: ProjectSearchQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
            value = remoteGarages?.value()
        }
    }

    fun toLocalGarage(remoteGarages: FindRecommendationQuery.Garages?): Garages {
        return Garages().apply {
            formattedValue = remoteGarages?.formattedValue()
        }
    }

    fun toLocalCarport(remoteCarports: FindRecommendationQuery.Carports?): Carports {
        return Carports().apply {
            formattedValue = remoteCarports?.formattedValue()
        }
    }
}
