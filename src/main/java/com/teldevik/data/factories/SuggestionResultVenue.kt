/*
 * Gives the location icon and area label for VENUE suggestions, the same resources as
 * SuggestionResultArea.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultVenue : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_location
    }

    override fun getSuggestionStringId(): Int {
        return R.string.area
    }
}
