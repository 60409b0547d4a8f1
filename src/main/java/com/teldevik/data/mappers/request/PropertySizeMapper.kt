/*
 * Returns the integer value of a property size and passes null through as null.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.PropertySize

object PropertySizeMapper {

    fun toRemotePriceType(size: PropertySize?): Int? {
        return size?.value
    }
}
