/*
 * Handles maid bedrooms the same way: each of three overloads creates a new
 * Attributes.MaidBedRooms that holds only the source's formattedValue.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

object MaidBedroomsMapper {
    /**
     * Unlike the pin and media mappers, this mapper does not accept null input, so the caller must
     * check for null before calling.
     */
    fun toLocalMaidBedrooms(remoteData: GetPropertyQuery.MaidBedrooms): Attributes.MaidBedRooms = Attributes.MaidBedRooms().apply {
        formattedValue = remoteData.formattedValue()
    }

    fun toLocalMaidBedrooms(remoteData: GetPropertyByOriginIDQuery.MaidBedrooms): Attributes.MaidBedRooms = Attributes.MaidBedRooms().apply {
        formattedValue = remoteData.formattedValue()
    }

    fun toLocalMaidBedrooms(remoteData: ProjectSearchQuery.MaidBedrooms): Attributes.MaidBedRooms = Attributes.MaidBedRooms().apply {
        formattedValue = remoteData.formattedValue()
    }
}
