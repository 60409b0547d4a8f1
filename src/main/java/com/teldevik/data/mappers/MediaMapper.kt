/*
 * Turns media entries from many query result types into the shared Media domain model, with one
 * toLocalMedia overload per source type, so the conversion used is picked by the static type the
 * caller passes. Every overload builds a new Media and fills it inside apply, and the object holds
 * no state, so calls can come in any order. Media info is always handed to MediaInfosMapper. Where
 * a source carries a media type, that value goes through MediaTypeMapper, while count and
 * mediaTypeId are copied straight across. Overloads differ only in which fields they set; a field
 * a source lacks keeps whatever a new Media starts with.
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
import com.teldevik.data.mappers.enum_.MediaTypeMapper

object MediaMapper {

    /**
     * Sets count, mediaType and mediaInfo but not mediaTypeId, so mediaTypeId stays at its
     * constructed value even though the Media2 to Media4 overloads of this same query copy it.
     */
    fun toLocalMedia(remoteData: GetPropertyQuery.Media) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetPropertyQuery.Media1) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
    }

    /**
     * Full mapping: the raw mediaType goes through MediaTypeMapper to get the domain type, while
     * mediaTypeId is copied unchanged beside it, so the result holds both the converted type and
     * the source's own id.
     */
    fun toLocalMedia(remoteData: GetPropertyQuery.Media2) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    fun toLocalMedia(remoteData: GetPropertyQuery.Media3) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    /**
     * This overload and the next two for the filter query copy only mediaInfo, so search results
     * mapped through them carry no count, type or type id from the source.
     */
    fun toLocalMedia(remoteData: FindPropertiesByFiltersQuery.Media2) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: FindPropertiesByFiltersQuery.Media1) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: FindPropertiesByFiltersQuery.Media) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * Favorites media fills the same four fields as the GetPropertyQuery Media2 and Media3
     * overloads.
     */
    fun toLocalMedia(remoteData: GetFavoritePropertiesQuery.Media) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    /**
     * Only this short-list variant supplies count and type data; the Media, Media2 and Media3
     * overloads further down map media info alone.
     */
    fun toLocalMedia(remoteData: GetShortListsQuery.Media1) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    /**
     * This recommendation shape gives only media info; the Media1 overload below maps the variant
     * that also has count, type and type id.
     */
    fun toLocalMedia(remoteData: GetRecommendationQuery.Media) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * All five overloads for the origin-id query fill count, mediaType and mediaInfo and never
     * mediaTypeId, so a Media built from them cannot be matched by type id.
     */
    fun toLocalMedia(remoteData: GetPropertyByOriginIDQuery.Media2) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetPropertyByOriginIDQuery.Media3) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetPropertyByOriginIDQuery.Media4) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }


    fun toLocalMedia(remoteData: GetPropertyByOriginIDQuery.Media1) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetPropertyByOriginIDQuery.Media) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * Unlike GetPropertyQuery Media and Media1 above, this variant also copies mediaTypeId.
     */
    fun toLocalMedia(remoteData: GetPropertyQuery.Media4) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * Similar-property media fills all four fields, in the same order as GetPropertyQuery Media4.
     */
    fun toLocalMedia(remoteData: GetSimilarPropertiesQuery.Media) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetRecommendationQuery.Media1) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * Unlike the other filter-query overloads, this variant carries count, type and type id, so
     * all four fields are filled from the source.
     */
    fun toLocalMedia(remoteData: FindPropertiesByFiltersQuery.Media3) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    /**
     * Among the seen-listings variants only this one supplies mediaTypeId; Media fills count and
     * type, and Media1 and Media2 fill media info alone.
     */
    fun toLocalMedia(remoteData: GetSeenListingsQuery.Media3) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaTypeId = remoteData.mediaTypeId()
    }

    /**
     * Seen-listing media without a type id: count and mediaType are filled, and mediaTypeId keeps
     * its constructed value.
     */
    fun toLocalMedia(remoteData: GetSeenListingsQuery.Media) = Media().apply {
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.count = remoteData.count()
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
    }

    fun toLocalMedia(remoteData: GetSeenListingsQuery.Media1) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * This overload and the two after it cover short-list variants that only carry media info.
     */
    fun toLocalMedia(remoteData: GetShortListsQuery.Media) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetShortListsQuery.Media2) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetShortListsQuery.Media3) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    fun toLocalMedia(remoteData: GetSeenListingsQuery.Media2) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * For project search, Media2 gives media info only, while the Media overload below also
     * converts a type.
     */
    fun toLocalMedia(remoteData: ProjectSearchQuery.Media2) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * Project search media has a type but no count, so count stays at its constructed value while
     * mediaType is converted.
     */
    fun toLocalMedia(remoteData: ProjectSearchQuery.Media) = Media().apply {
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * The base recommendation-search shape maps media info only.
     */
    fun toLocalMedia(remoteData: FindRecommendationQuery.Media) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
    }

    /**
     * This variant adds mediaType, converted by MediaTypeMapper, but still no count or type id,
     * unlike GetRecommendationQuery Media1.
     */
    fun toLocalMedia(remoteData: FindRecommendationQuery.Media1) = Media().apply {
        this.mediaInfo = MediaInfosMapper.toLocalMediaInfos(remoteData)
        this.mediaType = MediaTypeMapper.toLocalMediaType(remoteData.mediaType())
    }
}
