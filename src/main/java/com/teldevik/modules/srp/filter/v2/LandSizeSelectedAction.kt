/*
 * Handles a picked land size value by filling the focused min or max field of the fragment's land
 * size layout. Only a max pick also hides the recommendation list. If neither field has focus,
 * nothing changes.
 */
package com.teldevik.modules.srp.filter.v2

// Puts the picked recommendation into whichever land size field has focus.
internal class LandSizeSelectedAction(private val provider: LandSizeAdapterProvider) : (Int) -> Unit {
    override fun invoke(value: Int) {
        provider.fragment.binding.apply {
            layoutLandSize.layoutLandSize.apply {
                if (etMinSize.hasFocus()){
                    etMinSize.setText(value.toString())
                    etMinSize.clearFocus()
                }else if (etMaxSize.hasFocus()){
                    etMaxSize.setText(value.toString())
                    etMaxSize.clearFocus()
                    provider.fragment.showLandSizeRecommendation(false)
                }
            }
        }
    }

}
