/*
 * Maps a delete-saved-search mutation result to the domain response, carrying over only its
 * success flag, wrapped in DeleteSavedSearch and then in Data.
 */
package com.teldevik.data.mappers

import com.teldevik.DeleteSavedSearchMutation
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse

object DeleteSavedSearchMapper {
    fun toLocalDeleteSavedSearch(remoteData: DeleteSavedSearchMutation.DeleteSavedSearch) : DeleteSavedSearchResponse.Data {
        return DeleteSavedSearchResponse.Data(
            DeleteSavedSearchResponse.DeleteSavedSearch(
                remoteData.isSuccess()
            )
        )
    }
}
