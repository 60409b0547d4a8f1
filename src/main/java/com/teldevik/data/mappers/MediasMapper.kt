/*
 * Converts lists of media entries from the remote query result types into lists of the app's
 * domain Media model. Each query nests its media under its own class, so each method accepts one
 * such element type and passes every element to the MediaMapper.toLocalMedia call for that type.
 * All methods follow the same pattern: a fresh ArrayList is filled in input order and returned,
 * and a null input gives an empty list instead of null. OrganizationMapper calls five of these
 * methods to fill an organization's medias.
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
import com.teldevik.data.domain.models.Media

/**
 * Holds no state of its own, so every result depends only on the argument and on what MediaMapper
 * returns for each element.
 */
object MediasMapper {
    /**
     * Maps the Media2 type nested in the filter-search result; for example, three remote items
     * give a three-item list in the same order.
     */
    fun toLocalMediaSearch(remoteMedias: List<FindPropertiesByFiltersQuery.Media2>?): MutableList<Media> {
        // A new list is created on each call, so the caller owns it and may change it without
        // affecting any other result.
        val localMedias: MutableList<Media> = ArrayList()

        // Null input and an empty list both end with an empty result, so callers cannot tell the
        // two cases apart from the return value.
        if (remoteMedias != null) {
            for (media in remoteMedias) {
                // Input and output match one to one: element i of the input becomes element i of
                // the output, with no filtering and no removal of duplicates.
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Takes the same FindPropertiesByFiltersQuery.Media2 type as toLocalMediaSearch and runs the
     * same loop, so both return equal lists for the same input.
     */
    fun toLocalMediaSearchAgent(remoteMedias: List<FindPropertiesByFiltersQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetFavoritePropertiesQuery.Media lists, the only media element type of the
     * favorites query handled in this object.
     */
    fun toLocalMediaFavorite(remoteMedias: List<GetFavoritePropertiesQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts FindPropertiesByFiltersQuery.Media1 lists; OrganizationMapper uses it for the
     * organization of a filter-search result.
     */
    fun toLocalMediasOrganizationAgent(remoteMedias: List<FindPropertiesByFiltersQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetShortListsQuery.Media1 lists, one of the four shortlist media element types
     * handled here: Media, Media1, Media2 and Media3.
     */
    fun toLocalMediaShortlist(remoteMedias: List<GetShortListsQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetRecommendationQuery.Media lists; toLocalMediasAgentRecommendation1 accepts the
     * same type and has the same body.
     */
    fun toLocalMediasRecommendation(remoteMedias: List<GetRecommendationQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyByOriginIDQuery.Media3 lists; OrganizationMapper uses it for the
     * organization of a property fetched by origin id.
     */
    fun toLocalMediasOrganizationOriginID(remoteMedias: List<GetPropertyByOriginIDQuery.Media3>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyByOriginIDQuery.Media4 lists; the origin-id query has five media element
     * types here, Media through Media4, each with its own method.
     */
    fun toLocalMediasAgentOriginID(remoteMedias: List<GetPropertyByOriginIDQuery.Media4>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyByOriginIDQuery.Media2 lists; each element goes to the
     * MediaMapper.toLocalMedia call resolved at compile time from the Media2 static type.
     */
    fun toLocalMediasOriginID(remoteMedias: List<GetPropertyByOriginIDQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyByOriginIDQuery.Media1 lists for the origin-id query, with the same
     * null-to-empty handling as the others.
     */
    fun toLocalMediasOriginIDSubUnit(remoteMedias: List<GetPropertyByOriginIDQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyByOriginIDQuery.Media lists, the unnumbered media type of the origin-id
     * query.
     */
    fun toLocalMediasParentOriginId(remoteMedias: List<GetPropertyByOriginIDQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyQuery.Media lists; the property query also has five media element types,
     * Media through Media4, each mapped by its own method.
     */
    fun toLocalMediasParent(remoteMedias: List<GetPropertyQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyQuery.Media4 lists; the loop catches nothing, so if MediaMapper throws
     * for one element, no list is returned at all.
     */
    fun toLocalMediasAgent(remoteMedias: List<GetPropertyQuery.Media4>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyQuery.Media3 lists; OrganizationMapper uses it for the organization of a
     * property.
     */
    fun toLocalMediasOrganization(remoteMedias: List<GetPropertyQuery.Media3>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyQuery.Media1 lists; for example, two remote items give exactly two Media
     * objects in the result.
     */
    fun toLocalMediaList(remoteMedias: List<GetPropertyQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetPropertyQuery.Media2 lists; an empty input list gives a new empty list, not the
     * input object itself.
     */
    fun toLocalMedias(remoteMedias: List<GetPropertyQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetSimilarPropertiesQuery.Media lists, the only similar-properties media type
     * mapped in this object.
     */
    fun toLocalMediasSimilar(remoteMedias: List<GetSimilarPropertiesQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetRecommendationQuery.Media1 lists; Media lists from the same query go through
     * toLocalMediasRecommendation or toLocalMediasAgentRecommendation1 instead.
     */
    fun toLocalMediasAgentRecommendation(remoteMedias: List<GetRecommendationQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Has the same parameter type and body as toLocalMediasRecommendation, so a change made to one
     * and not the other makes the two paths give different results.
     */
    fun toLocalMediasAgentRecommendation1(remoteMedias: List<GetRecommendationQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts FindPropertiesByFiltersQuery.Media3 lists; the filter-search query has four media
     * element types here: Media, Media1, Media2 and Media3.
     */
    fun toLocalMediaSearchUnit(remoteMedias: List<FindPropertiesByFiltersQuery.Media3>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts FindPropertiesByFiltersQuery.Media lists, the unnumbered media type of the
     * filter-search query.
     */
    fun toLocalMediaSearchUnitDetail(remoteMedias: List<FindPropertiesByFiltersQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetSeenListingsQuery.Media lists; the seen-listings query has four media element
     * types here, Media through Media3.
     */
    fun toLocalMediaSeenListingDetail(remoteMedias: List<GetSeenListingsQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetSeenListingsQuery.Media3 lists, keeping the input order.
     */
    fun toLocalMediaSeenListing(remoteMedias: List<GetSeenListingsQuery.Media3>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetSeenListingsQuery.Media1 lists; OrganizationMapper uses it for the organization
     * of a seen listing.
     */
    fun toLocalMediasOrganizationSeenListing(remoteMedias: List<GetSeenListingsQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetShortListsQuery.Media lists, the unnumbered media type of the shortlist query.
     */
    fun toLocalMediaShortlistSubUnits(remoteMedias: List<GetShortListsQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetShortListsQuery.Media2 lists; toLocalMediaShortlistAgent takes the same type and
     * returns the same output.
     */
    fun toLocalMediasOrganizationShortlistAgent(remoteMedias: List<GetShortListsQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetShortListsQuery.Media3 lists; OrganizationMapper uses it for the organization of
     * a shortlist entry.
     */
    fun toLocalMediasOrganizationShortlist(remoteMedias: List<GetShortListsQuery.Media3>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Has the same type and loop as toLocalMediasOrganizationShortlistAgent, so keep the two in
     * step if either one changes.
     */
    fun toLocalMediaShortlistAgent(remoteMedias: List<GetShortListsQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts GetSeenListingsQuery.Media2 lists, the last of the four seen-listings media types
     * handled here.
     */
    fun toLocalMediaSeenListingAgent(remoteMedias: List<GetSeenListingsQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts ProjectSearchQuery.Media lists; Media2 lists from the same query are handled by
     * toLocalMediaProjectAgent.
     */
    fun toLocalMediaProject(remoteMedias: List<ProjectSearchQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts ProjectSearchQuery.Media2 lists from the project search into domain Media.
     */
    fun toLocalMediaProjectAgent(remoteMedias: List<ProjectSearchQuery.Media2>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts FindRecommendationQuery.Media lists; the Media1 type of the same query goes through
     * the method below.
     */
    fun toLocalMediasAgentFindRecommendation(remoteMedias: List<FindRecommendationQuery.Media>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }

    /**
     * Converts FindRecommendationQuery.Media1 lists; a null input of this type also returns an
     * empty, non-null list.
     */
    fun toLocalMediasAgentFindRecommendation1(remoteMedias: List<FindRecommendationQuery.Media1>?): MutableList<Media> {
        val localMedias: MutableList<Media> = ArrayList()

        if (remoteMedias != null) {
            for (media in remoteMedias) {
                localMedias.add(
                    MediaMapper.toLocalMedia(
                        media
                    )
                )
            }
        }

        return localMedias
    }
}
