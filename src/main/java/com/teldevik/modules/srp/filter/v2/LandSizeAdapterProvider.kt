/*
 * Builds the land size recommendation adapter from the land_size_values integer resource, and
 * wires each pick to a LandSizeSelectedAction that reaches the fragment through this provider.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.R
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterAdapter

internal class LandSizeAdapterProvider(val fragment: FilterDialogFragment): () -> LandSizeFilterAdapter {
    override fun invoke(): LandSizeFilterAdapter {
        val intArray = fragment.resources.getIntArray(R.array.land_size_values).toList()
        val selectedListener = LandSizeSelectedAction(this)
        return LandSizeFilterAdapter(intArray, selectedListener)
    }

}
