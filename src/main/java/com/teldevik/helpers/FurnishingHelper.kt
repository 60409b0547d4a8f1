/*
 * Builds the three furnishing choices, each pairing a localized label from resources with its
 * EnumFurnishType. A new list comes back on every call, in the order furnished, semi-furnished,
 * unfurnished.
 */
package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.Furnishing
import com.teldevik.data.domain.models.enums.EnumFurnishType

object FurnishingHelper {
    fun getFurnishings(context: Context): ArrayList<Furnishing> {
        val results = arrayListOf<Furnishing>()

        // apply sets the fields and adds the entry inside the block, so list order follows the
        // order of these blocks.
        Furnishing().apply {
            name = context.getString(R.string.furnished)
            enumFurnishType = EnumFurnishType.FURNISHED
            results.add(this)
        }
        Furnishing().apply {
            name = context.getString(R.string.semi_furnished)
            enumFurnishType = EnumFurnishType.SEMI_FURNISHED
            results.add(this)
        }
        Furnishing().apply {
            name = context.getString(R.string.unfurnished)
            enumFurnishType = EnumFurnishType.UNFURNISHED
            results.add(this)
        }

        return results
    }
}
