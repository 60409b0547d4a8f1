/*
 * Copies only formattedValue from the maid-bathrooms objects of three query types, creating a new
 * Attributes.MaidBathRooms on each call.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

object MaidBathroomsMapper {
    /**
     * The parameter is non-null, so callers must unwrap an optional remote value before calling.
     * Every other field of the source object is dropped.
     */
    fun toLocalMaidBathrooms(remoteData: GetPropertyQuery.MaidBathrooms): Attributes.MaidBathRooms = Attributes.MaidBathRooms().apply {
        formattedValue = remoteData.formattedValue()
    }

    fun toLocalMaidBathrooms(remoteData: GetPropertyByOriginIDQuery.MaidBathrooms): Attributes.MaidBathRooms = Attributes.MaidBathRooms().apply {
        formattedValue = remoteData.formattedValue()
    }

    fun toLocalMaidBathrooms(remoteData: ProjectSearchQuery.MaidBathrooms): Attributes.MaidBathRooms = Attributes.MaidBathRooms().apply {
        formattedValue = remoteData.formattedValue()
    }
}
