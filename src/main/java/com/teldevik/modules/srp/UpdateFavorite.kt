/*
 * Sets a property's favorite flag in the repository by its origin id's formatted text; a null id
 * or value is passed as the string "null".
 */
package com.teldevik.modules.srp

import com.teldevik.data.domain.models.OriginId
import com.teldevik.repositories.property.PropertyDataRepository

suspend fun updateFavorite(originId: OriginId?, isFavorite: Boolean) {
    val id = originId?.formattedValue.toString()
    PropertyDataRepository.getInstance().updateFavoriteProperty(id, isFavorite)
}
