/*
 * Gives the house icon and related property label, used for every PROPERTY lookup in the factory.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultProperty : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_house
    }

    override fun getSuggestionStringId(): Int {
        return R.string.related_property
    }
}
