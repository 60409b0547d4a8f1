/*
 * Checks radioAny in the fragment's condition radio group, returning the condition filter to its
 * any option.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.R

internal class PropertyConditionReset(private val fragment: FilterDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.layoutCondition.radioGroupCondition.check(R.id.radioAny)
    }
}
