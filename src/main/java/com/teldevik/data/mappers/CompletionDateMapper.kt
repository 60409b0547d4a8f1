/*
 * Maps the completion-date objects of several remote query types onto the nested
 * Attributes.CompletionDate domain class. There is one overload per source type, and each copies
 * only formattedValue. Inputs are nullable, and every overload returns a new instance even for
 * null input.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

object CompletionDateMapper {
    /**
     * With a null date, formattedValue is assigned null, so callers receive an object rather than
     * null and must check the field instead.
     */
    fun toLocalCompletionDate(remoteDate: GetPropertyQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    fun toLocalCompletionDate(remoteDate: GetPropertyByOriginIDQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    fun toLocalCompletionDate(remoteDate: FindPropertiesByFiltersQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    fun toLocalCompletionDate(remoteDate: GetFavoritePropertiesQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    fun toLocalCompletionDate(remoteDate: GetSeenListingsQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    /**
     * The short-list query is handled only through its '1'-suffixed type; a
     * GetShortListsQuery.CompletionDate without the suffix has no overload here.
     */
    fun toLocalCompletionDate(remoteDate: GetShortListsQuery.CompletionDate1?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteDate?.formattedValue()
        }
    }

    fun toLocalCompletionDate(remoteData: ProjectSearchQuery.CompletionDate?): Attributes.CompletionDate {
        return Attributes.CompletionDate().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }
}
