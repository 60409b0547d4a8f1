/*
 * Change callback for another land size form. It ignores its argument and runs one refresh per
 * call.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.databinding.LayoutSizeFilterBinding
import com.teldevik.helpers.FilterDialogHelper

internal class LandSizeWatcher2(
    private val sizeBinding: LayoutSizeFilterBinding,
    private val fragment: FilterDialogFragment
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // This watcher recounts first, then reapplies the form warning against the dialog's filter
        // button layout.
        fragment.getPropertyCount()
        FilterDialogHelper.setUpSizeFormWarning(
            sizeBinding,
            fragment.binding.layoutButtonFilter
        )
    }
}
