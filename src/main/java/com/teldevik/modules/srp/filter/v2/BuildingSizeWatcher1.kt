/*
 * Change callback for a size form: the incoming value is ignored, and every call runs the same
 * refresh.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.databinding.LayoutSizeFilterBinding
import com.teldevik.helpers.FilterDialogHelper

internal class BuildingSizeWatcher1(
    private val sizeBinding: LayoutSizeFilterBinding,
    private val fragment: FilterDialogFragment
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // The property count is requested first, and then the warning is set up for this form and
        // the filter button layout.
        fragment.getPropertyCount()
        FilterDialogHelper.setUpSizeFormWarning(
            sizeBinding,
            fragment.binding.layoutButtonFilter
        )
    }
}
