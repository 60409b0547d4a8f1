/*
 * Gives the location icon and area label, but the factory uses only its label, for LOCATION
 * results.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultArea : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_location
    }

    override fun getSuggestionStringId(): Int {
        return R.string.area
    }
}
