/*
 * Turns a nullable GetAllActivity query result into the domain GetAllActivity by mapping its
 * activities and activity locations through two private helpers. Missing data or missing lists
 * become empty lists via orEmpty, so a GetAllActivity is always returned.
 */
package com.teldevik.data.mappers

import com.teldevik.GetAllActivityQuery
import com.teldevik.data.domain.response.recommendation.Activity
import com.teldevik.data.domain.response.recommendation.ActivityLocation
import com.teldevik.data.domain.response.recommendation.GetAllActivity

object ActivityMapper {

    private fun toLocalActivities(activites: List<GetAllActivityQuery.Activite>?): List<Activity> =
        activites.orEmpty().map {
            // Arguments are positional, so their order must match the parameter order of
            // Activity's constructor.
            Activity(
                it.userUuid(),
                it.originId(),
                it.priceType(),
                it.propertyType(),
                it.cityUUID()
            )
        }

    fun toLocalGetAllActivity(data: GetAllActivityQuery.Data?): GetAllActivity {
        val activites = toLocalActivities(data?.GetAllActivity()?.activites())
        val activityLocations = toLocalActivityLocations(data?.GetAllActivity()?.activityLocations())

        return GetAllActivity(activites, activityLocations)
    }

    private fun toLocalActivityLocations(data: List<GetAllActivityQuery.ActivityLocation>?): List<ActivityLocation> =
        data.orEmpty().map {
            // Named arguments keep name and uuid from being swapped.
            ActivityLocation(
                name = it.name(),
                uuid = it.uuid()
            )
        }
}
