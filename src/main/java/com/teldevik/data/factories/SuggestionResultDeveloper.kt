/*
 * Gives the developer icon and label, used by all three factory lookups for DEVELOPER.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultDeveloper : SuggestionResultInterface {

    override fun getSuggestionDrawableId(): Int {
        return R.drawable.ic_developer
    }

    override fun getSuggestionStringId(): Int {
        return R.string.developer
    }
}
