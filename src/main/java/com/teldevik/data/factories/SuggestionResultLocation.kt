/*
 * Gives the location icon and location label, which the factory uses for LOCATION icons and
 * headers.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultLocation : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_location
    }

    override fun getSuggestionStringId(): Int {
        return R.string.location
    }
}
