/*
 * Stateless singleton giving the apartment icon and apartments label for APARTMENT_VENUE
 * suggestions.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultApartment : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_apartment
    }

    override fun getSuggestionStringId(): Int {
        return R.string.apartments
    }
}
