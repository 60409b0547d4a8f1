/*
 * Converts the many media-info object types returned by ten queries into the single MediaInfo
 * model, with one overload for each source type. Each numbered suffix is a separate type and needs
 * its own overload. Every overload creates a fresh MediaInfo and copies mediaUrl with a safe call,
 * so a null input gives a MediaInfo with null fields. Only three overloads also copy thumbnailUrl;
 * the rest leave it as MediaInfo's constructor sets it. Calls are independent and share no state.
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

/**
 * Overloads are chosen by the argument's static type at compile time, so an untyped null literal
 * would not compile here; pass a typed variable instead.
 */
object MediaInfoMapper {
    /**
     * Example: a GetPropertyQuery.MediaInfo whose mediaUrl() returns a URL string gives a
     * MediaInfo with that mediaUrl and nothing else set. Passing null gives a MediaInfo whose
     * mediaUrl is null.
     */
    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyQuery.MediaInfo?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyQuery.MediaInfo1?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyQuery.MediaInfo2?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    /**
     * Produces exactly what toLocalMediaInfo does for GetPropertyQuery.MediaInfo2. The two can
     * exist side by side only because their names differ, since Kotlin forbids two overloads with
     * the same name and parameter types.
     */
    fun toLocalMediaInfoSmartVideo(remoteMediaInfo: GetPropertyQuery.MediaInfo2?): MediaInfo = MediaInfo().apply {
        mediaUrl = remoteMediaInfo?.mediaUrl()
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyQuery.MediaInfo3?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: FindPropertiesByFiltersQuery.MediaInfo2?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: FindPropertiesByFiltersQuery.MediaInfo1?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: FindPropertiesByFiltersQuery.MediaInfo?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    /**
     * This is one of the three overloads that also copy thumbnailUrl, so results from this source
     * type keep both URLs.
     */
    fun toLocalMediaInfo(remoteMediaInfo: GetFavoritePropertiesQuery.MediaInfo?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
            thumbnailUrl = remoteMediaInfo?.thumbnailUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetShortListsQuery.MediaInfo1?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetRecommendationQuery.MediaInfo?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyByOriginIDQuery.MediaInfo2?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyByOriginIDQuery.MediaInfo3?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyByOriginIDQuery.MediaInfo1?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyByOriginIDQuery.MediaInfo?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyByOriginIDQuery.MediaInfo4?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }

    /**
     * The GetPropertyQuery types MediaInfo through MediaInfo4 each have an overload, but those
     * overloads are spread across the object rather than grouped together.
     */
    fun toLocalMediaInfo(remoteMediaInfo: GetPropertyQuery.MediaInfo4?): MediaInfo = MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }


    /**
     * From here on the overloads use a block body with an explicit return, but they behave the
     * same as the expression-bodied ones above.
     */
    fun toLocalMediaInfo(remoteMediaInfo: GetSimilarPropertiesQuery.MediaInfo?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetRecommendationQuery.MediaInfo1?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    /**
     * Also copies thumbnailUrl. Both values are read with safe calls, so a null source leaves both
     * fields null.
     */
    fun toLocalMediaInfo(remoteMediaInfo: FindPropertiesByFiltersQuery.MediaInfo3?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
            thumbnailUrl = remoteMediaInfo?.thumbnailUrl()
        }
    }
    /**
     * Like the filter-search MediaInfo3 overload, this one copies both URLs, while the other
     * GetSeenListingsQuery overloads here copy only mediaUrl.
     */
    fun toLocalMediaInfo(remoteMediaInfo: GetSeenListingsQuery.MediaInfo3?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
            thumbnailUrl = remoteMediaInfo?.thumbnailUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetSeenListingsQuery.MediaInfo?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }
    fun toLocalMediaInfo(remoteMediaInfo: GetSeenListingsQuery.MediaInfo1?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetShortListsQuery.MediaInfo?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetShortListsQuery.MediaInfo2?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetShortListsQuery.MediaInfo3?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: GetSeenListingsQuery.MediaInfo2?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    /**
     * ProjectSearchQuery has overloads in this object only for MediaInfo and MediaInfo2.
     */
    fun toLocalMediaInfo(remoteMediaInfo: ProjectSearchQuery.MediaInfo2?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }

    fun toLocalMediaInfo(remoteMediaInfo: ProjectSearchQuery.MediaInfo?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }
    fun toLocalMediaInfo(remoteMediaInfo: FindRecommendationQuery.MediaInfo?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }
    /**
     * A field added to MediaInfo reaches callers of this or any other overload only once that
     * overload copies it explicitly.
     */
    fun toLocalMediaInfo(remoteMediaInfo: FindRecommendationQuery.MediaInfo1?): MediaInfo {
        return MediaInfo().apply {
            mediaUrl = remoteMediaInfo?.mediaUrl()
        }
    }
}
