/*
 * Converts the location-pin objects of nine query result types into the app's own LocationPin
 * model, with one overload for each source type. Callers get the right conversion from the static
 * type of the value they hold. Every overload builds a new LocationPin and copies hideMarker,
 * latitude and longitude into it. No state is kept between calls, and no overload calls another.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.LocationPin

/**
 * Kotlin picks among these overloads at compile time, so a bare null literal as the argument would
 * be ambiguous and would not compile. Callers pass a variable typed as one of the nullable
 * LocationPin classes instead.
 */
object LocationPinMapper {
    /**
     * A null remote pin is accepted. Because each read uses a safe call, it yields a LocationPin
     * whose three fields are all null rather than throwing.
     */
    fun toLocalLocationPin(remoteLocationPin: GetPropertyQuery.LocationPin?): LocationPin {
        // apply returns its receiver, so the method returns the newly built object with its fields
        // already set.
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }

    fun toLocalLocationPin(remoteLocationPin: GetPropertyByOriginIDQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }

    fun toLocalLocationPin(remoteLocationPin: GetSimilarPropertiesQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }

    fun toLocalLocationPin(remoteLocationPin: FindPropertiesByFiltersQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }
    /**
     * This is the same three-field copy as the other overloads. A field added to LocationPin has
     * to be mapped in each overload separately.
     */
    fun toLocalLocationPin(remoteLocationPin: GetSeenListingsQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }

    fun toLocalLocationPin(remoteLocationPin: GetRecommendationQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }
    fun toLocalLocationPin(remoteLocationPin: GetFavoritePropertiesQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }

    fun toLocalLocationPin(remoteLocationPin: ProjectSearchQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }
    /**
     * As in every overload here, no value is checked or converted, so a null latitude from the
     * remote side stays null in the result.
     */
    fun toLocalLocationPin(remoteLocationPin: FindRecommendationQuery.LocationPin?): LocationPin {
        return LocationPin().apply {
            hideMarker = remoteLocationPin?.hideMarker()
            latitude = remoteLocationPin?.latitude()
            longitude = remoteLocationPin?.longitude()
        }
    }
}
