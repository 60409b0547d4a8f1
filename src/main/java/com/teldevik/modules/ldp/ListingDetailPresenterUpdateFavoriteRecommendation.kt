/*
 * Suspends while the repository instance from getInstance() records a favorite flag; a null
 * originId is sent as the text "null".
 */
package com.teldevik.modules.ldp

import com.teldevik.repositories.property.PropertyDataRepository

internal suspend fun updateFavoriteRecommendation(originId: String?, isFavorite: Boolean) {
    PropertyDataRepository.getInstance().updateFavoriteProperty(originId.toString(), isFavorite)
}
