/*
 * Builds the app's Organization model from the organization object in each remote query result
 * type, with one overload per query. Every overload creates a fresh Organization and copies
 * originId and name. Five of them also fill medias through the matching MediasMapper method, while
 * the other five leave medias at whatever default Organization sets. A null remote organization
 * still gives an Organization: its copied fields are null, and where medias is mapped, it is an
 * empty list.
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
import com.teldevik.data.domain.models.Organization

object OrganizationMapper {

    /**
     * The overload is chosen at compile time from the argument's static type; a bare null literal
     * would be ambiguous, so callers must pass a typed value.
     */
    fun toLocalOrganization(remoteOrganization: GetPropertyQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()
        // The ?. chain passes null to MediasMapper when the organization is null, and MediasMapper
        // turns that into an empty list.
        medias = MediasMapper.toLocalMediasOrganization(remoteOrganization?.medias())

    }

    fun toLocalOrganization(remoteOrganization: FindPropertiesByFiltersQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()
        medias = MediasMapper.toLocalMediasOrganizationAgent(remoteOrganization?.medias())

    }

    fun toLocalOrganization(remoteOrganization: GetPropertyByOriginIDQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()
        medias = MediasMapper.toLocalMediasOrganizationOriginID(remoteOrganization?.medias() )

    }


    fun toLocalOrganization(remoteOrganization: GetShortListsQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()
        medias = MediasMapper.toLocalMediasOrganizationShortlist(remoteOrganization?.medias() )

    }

    fun toLocalOrganization(remoteOrganization: GetSeenListingsQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()
        medias = MediasMapper.toLocalMediasOrganizationSeenListing(remoteOrganization?.medias() )

    }

    /**
     * No medias are mapped for this query type, so the result keeps Organization's own default for
     * medias.
     */
    fun toLocalOrganization(remoteOrganization: GetSimilarPropertiesQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()

    }

    fun toLocalOrganization(remoteOrganization: GetFavoritePropertiesQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()

    }

    fun toLocalOrganization(remoteOrganization: GetRecommendationQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()

    }

    fun toLocalOrganization(remoteOrganization: ProjectSearchQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()

    }

    fun toLocalOrganization(remoteOrganization: FindRecommendationQuery.Organization?) = Organization().apply {
        originId = remoteOrganization?.originId()
        name = remoteOrganization?.name()

    }


}
