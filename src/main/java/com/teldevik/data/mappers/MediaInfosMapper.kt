/*
 * Converts the media blocks inside many query result classes into lists of domain MediaInfo
 * objects. Each overload takes one query's nested media class and walks its nullable mediaInfo()
 * list in order. It hands every entry to MediaInfoMapper and collects the results in a new list.
 * Two overloads add a step: the GetPropertyQuery.Media2 overload chooses the smart-video
 * conversion when the parent's media type matches SMARTVIDEO, and the ProjectSearchQuery.Media
 * overload stamps the parent's mapped media type onto each result. No state is kept between calls.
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
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.mappers.enum_.MediaTypeMapper

/**
 * Kotlin picks an overload from the argument's static type, so every nested media class needs its
 * own entry even where the bodies are identical. Passing a media class with no overload here fails
 * at compile time rather than falling back to a default.
 */
object MediaInfosMapper {
    /**
     * The result has one converted item per remote entry, in the same order. Duplicate entries
     * stay as separate items.
     */
    fun toLocalMediaInfos(remoteData: FindRecommendationQuery.Media): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        // A null mediaInfo() skips the loop entirely, so the caller gets an empty list and never
        // null. For example, a media block with no info gives an empty list.
        remoteData.mediaInfo()?.forEach { remoteItem ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteItem))
        }
        return localData
    }

    /**
     * Media and Media1 are distinct types, so the recommendation search needs two overloads even
     * though the work is the same.
     */
    fun toLocalMediaInfos(remoteData: FindRecommendationQuery.Media1): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteItem ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteItem))
        }
        return localData
    }

    /**
     * FindPropertiesByFiltersQuery has four media shapes handled in this object (Media through
     * Media3). All four use the plain per-entry conversion.
     */
    fun toLocalMediaInfos(remoteData: FindPropertiesByFiltersQuery.Media): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteItem ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteItem))
        }
        return localData
    }

    fun toLocalMediaInfos(remoteData: FindPropertiesByFiltersQuery.Media1): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteItem ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteItem))
        }
        return localData
    }

    fun toLocalMediaInfos(remoteData: FindPropertiesByFiltersQuery.Media2): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteItem ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteItem))
        }
        return localData
    }

    /**
     * The plain conversion for favorites, following the same null and ordering rules as above.
     */
    fun toLocalMediaInfos(remoteData: GetFavoritePropertiesQuery.Media): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteMediaInfo ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteMediaInfo))
        }
        return localData
    }

    fun toLocalMediaInfos(remoteData: GetShortListsQuery.Media1): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteMediaInfo ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteMediaInfo))
        }
        return localData
    }

    fun toLocalMediaInfos(remoteData: GetRecommendationQuery.Media): List<MediaInfo> {
        val localData = mutableListOf<MediaInfo>()
        remoteData.mediaInfo()?.forEach { remoteMediaInfo ->
            localData.add(MediaInfoMapper.toLocalMediaInfo(remoteMediaInfo))
        }
        return localData
    }

    /**
     * GetPropertyQuery has five media shapes here, Media through Media4. Only Media2 branches on
     * media type. The others convert every entry the plain way.
     */
    fun toLocalMediaInfos(remoteMedia: GetPropertyQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyQuery.Media1): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * Chooses between two MediaInfoMapper conversions using the parent block's media type rather
     * than anything on the individual entries.
     */
    fun toLocalMediaInfos(remoteMedia: GetPropertyQuery.Media2): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        // This is evaluated once before the loop, so every entry in the block takes the same
        // branch. The remote enum's raw value is compared as text with the domain constant's raw
        // value. The comparison is case-sensitive, so any difference in spelling sends entries to
        // the plain conversion.
        val isSmartVideo = remoteMedia.mediaType().rawValue().toString() == MediaType.SMARTVIDEO.rawValue()

        // When mediaInfo() is null, neither branch runs and the method returns an empty list,
        // whatever the media type.
        remoteMedia.mediaInfo()?.forEach {
            if (isSmartVideo) {
                mediaInfos.add(MediaInfoMapper.toLocalMediaInfoSmartVideo(it))
            } else {
                mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
            }

        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyQuery.Media3): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyQuery.Media4): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * Unlike GetPropertyQuery.Media2, none of the five GetPropertyByOriginIDQuery overloads checks
     * for smart video. Their entries always go through the plain conversion.
     */
    fun toLocalMediaInfos(remoteMedia: GetPropertyByOriginIDQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyByOriginIDQuery.Media1): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyByOriginIDQuery.Media2): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyByOriginIDQuery.Media3): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetPropertyByOriginIDQuery.Media4): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * Similar-property media uses the plain conversion. A null info list gives an empty result.
     */
    fun toLocalMediaInfos(remoteMedia: GetSimilarPropertiesQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetRecommendationQuery.Media1): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: FindPropertiesByFiltersQuery.Media3): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * GetSeenListingsQuery has four media shapes handled here (Media through Media3). Each one
     * uses the plain conversion.
     */
    fun toLocalMediaInfos(remoteMedia: GetSeenListingsQuery.Media3): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetSeenListingsQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetSeenListingsQuery.Media1): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * GetShortListsQuery also has four shapes handled here, including Media1 near the top of this
     * object. All of them convert entries the plain way.
     */
    fun toLocalMediaInfos(remoteMedia: GetShortListsQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetShortListsQuery.Media2): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetShortListsQuery.Media3): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    fun toLocalMediaInfos(remoteMedia: GetSeenListingsQuery.Media2): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * ProjectSearchQuery.Media2 keeps whatever media type the per-entry conversion gives. Only the
     * Media overload below replaces it.
     */
    fun toLocalMediaInfos(remoteMedia: ProjectSearchQuery.Media2): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            mediaInfos.add(MediaInfoMapper.toLocalMediaInfo(it))
        }

        return mediaInfos
    }

    /**
     * Every result takes its media type from the enclosing block, not from its own entry.
     */
    fun toLocalMediaInfos(remoteMedia: ProjectSearchQuery.Media): List<MediaInfo> {
        val mediaInfos = mutableListOf<MediaInfo>()
        remoteMedia.mediaInfo()?.forEach {
            // The entry is converted first and then changed in place, so this relies on mediaType
            // being a mutable property of MediaInfo.
            val mediaInfo = MediaInfoMapper.toLocalMediaInfo(it)
            // This overwrites any type set by toLocalMediaInfo. For example, a block whose
            // mediaType() maps to one local type and that holds three entries gives three
            // MediaInfo objects with that same type. The mapping runs once per entry, not once per
            // block.
            mediaInfo.mediaType = MediaTypeMapper.toLocalMediaType(remoteMedia.mediaType())
            mediaInfos.add(mediaInfo)
        }

        return mediaInfos
    }

}
