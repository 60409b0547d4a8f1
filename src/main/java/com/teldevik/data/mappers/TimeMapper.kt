/*
 * Converts the nested time records of many generated query results into the app's own Time model,
 * with one overload per remote type. Every overload builds a fresh Time, then copies created,
 * posted, published and updated straight across, and many of them also copy the remote expire
 * value into expired. Every overload accepts a null argument. The overloads share no state and can
 * be called in any order. Kotlin chooses which one runs from the static type of the argument.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSavedSearchByFiltersEncodedQuery
import com.teldevik.GetSavedSearchQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Time

/**
 * Singleton with no fields. Each call returns a new Time, so two calls with the same input give
 * two distinct objects.
 */
object TimeMapper {

    /**
     * Handles the base Time type of GetPropertyQuery. Each safe call yields null when remoteTime
     * is null, so no dereference of remoteTime can fail, and the result is a Time whose five
     * assigned fields are all null. With a non-null record where only created is present, the
     * result has created set and the other four fields null.
     */
    fun toLocalTime(remoteTime: GetPropertyQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            // The remote accessor is named expire() but it fills the local field expired. This is
            // the only field whose name differs between the two sides.
            expired = remoteTime?.expire()
        }
    }

    /**
     * Does the same copy for GetPropertyQuery's Time1 type, so a value typed as Time1 lands here
     * and not in the Time version above. A bare null literal matches every nullable overload in
     * this object, so such a call is ambiguous and does not compile without a cast.
     */
    fun toLocalTime(remoteTime: GetPropertyQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            expired = remoteTime?.expire()
        }
    }

    /**
     * GetRecommendationQuery has three overloads, for Time, Time1 and Time2, and all three copy
     * expire into expired.
     */
    fun toLocalTime(remoteTime: GetRecommendationQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            expired = remoteTime?.expire()
        }
    }

    /**
     * GetPropertyByOriginIDQuery's Time1 is declared before its Time, and its Time2 comes further
     * down. The order of declarations here has no effect on which overload runs.
     */
    fun toLocalTime(remoteTime: GetPropertyByOriginIDQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetPropertyByOriginIDQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    /**
     * GetSimilarPropertiesQuery's Time, Time1 and Time2 overloads copy the same five fields.
     * Adding a field to the local Time model means editing each overload separately, because none
     * of them delegates to another.
     */
    fun toLocalTime(remoteTime: GetSimilarPropertiesQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetRecommendationQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            expired = remoteTime?.expire()
        }
    }

    /**
     * In this object, FindPropertiesByFiltersQuery has overloads only for its Time and Time2
     * types.
     */
    fun toLocalTime(remoteTime: FindPropertiesByFiltersQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetRecommendationQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    /**
     * Maps GetSeenListingsQuery's Time1; its plain Time is handled further down with the same five
     * fields.
     */
    fun toLocalTime(remoteTime: GetSeenListingsQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: FindPropertiesByFiltersQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetSimilarPropertiesQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetSimilarPropertiesQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetPropertyByOriginIDQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: GetPropertyQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    /**
     * GetShortListsQuery's overloads copy only four fields. Here expired is never assigned, so it
     * keeps whatever value a new Time() starts with, even when remoteTime is not null.
     */
    fun toLocalTime(remoteTime: GetShortListsQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    fun toLocalTime(remoteTime: GetSeenListingsQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    /**
     * Like the GetShortListsQuery Time overload above, this one copies four fields and leaves
     * expired at its initial value.
     */
    fun toLocalTime(remoteTime: GetShortListsQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    /**
     * Both GetFavoritePropertiesQuery overloads follow the four-field pattern, and so do the
     * saved-search and ProjectSearchQuery overloads below.
     */
    fun toLocalTime(remoteTime: GetFavoritePropertiesQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    fun toLocalTime(remoteTime: GetFavoritePropertiesQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    /**
     * The name is spelled toLocalTIme with a capital I, so this method is not an overload of
     * toLocalTime. It is reached only by that exact name, and a toLocalTime call with a
     * GetSavedSearchByFiltersEncodedQuery.Time argument finds no match in this object.
     */
    fun toLocalTIme(remoteTime: GetSavedSearchByFiltersEncodedQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    /**
     * GetSavedSearchQuery.Time is mapped under the regular toLocalTime name, unlike the
     * encoded-filters variant just above.
     */
    fun toLocalTime(remoteTime: GetSavedSearchQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    /**
     * ProjectSearchQuery's three types are declared in the order Time, Time2, Time1. None of these
     * three overloads sets expired.
     */
    fun toLocalTime(remoteTime: ProjectSearchQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    fun toLocalTime(remoteTime: ProjectSearchQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    fun toLocalTime(remoteTime: ProjectSearchQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
        }
    }

    /**
     * FindRecommendationQuery's three overloads go back to the five-field pattern and copy expire
     * as well.
     */
    fun toLocalTime(remoteTime: FindRecommendationQuery.Time?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    fun toLocalTime(remoteTime: FindRecommendationQuery.Time1?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }

    /**
     * Each field is copied on its own and none is derived from another. For example, a record with
     * updated present and expire absent gives a Time with updated set and expired null.
     */
    fun toLocalTime(remoteTime: FindRecommendationQuery.Time2?): Time {
        return Time().apply {
            this.created = remoteTime?.created()
            this.posted = remoteTime?.posted()
            this.published = remoteTime?.published()
            this.updated = remoteTime?.updated()
            this.expired = remoteTime?.expire()
        }
    }
}
