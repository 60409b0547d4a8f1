/*
 * Recomputes the property count through the initializer's fragment whenever the maid bathroom
 * switch toggles, whatever state it takes.
 */
package com.teldevik.modules.srp.filter.v2

import android.widget.CompoundButton

internal class BathRoomCheckListener(private val initializer: OtherFiltersInitializer) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        initializer.fragment.getPropertyCount()
    }
}
