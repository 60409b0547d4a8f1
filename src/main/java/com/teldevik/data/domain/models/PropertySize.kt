/*
 * Serializable data holder for one size option: label, name, numeric value, display text and a
 * selection flag, plus shared integer constants.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class PropertySize(
    var label: String? = null,
    var name: String? = null,
    var value: Int? = null,
    var formattedValue: String? = null,
    var isSelected: Boolean = false

): Serializable {
    companion object {
        const val BUILDING_START_SIZE = 0
        const val BUILDING_END_SIZE = 1
        const val LAND_START_SIZE = 2
        const val LAND_END_SIZE = 3

        const val MAX_SIZE = 7000
        const val MAX_ROOM_SIZE = 5
    }
}
