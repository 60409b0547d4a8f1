/*
 * Builds the building size recommendation adapter from the building_size_values integer resource,
 * and wires each pick to a BuildingSizeSelectedAction that reaches the fragment through this
 * provider.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.R
import com.teldevik.modules.dialog.filter.land.adapter.LandSizeFilterAdapter

internal class BuildingSizeAdapterProvider(val fragment: FilterDialogFragment): () -> LandSizeFilterAdapter {
    override fun invoke(): LandSizeFilterAdapter {
        val intArray = fragment.resources.getIntArray(R.array.building_size_values).toList()
        val selectedListener = BuildingSizeSelectedAction(this)
        return LandSizeFilterAdapter(intArray, selectedListener)
    }

}
