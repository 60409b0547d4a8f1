/*
 * Text-only singleton that gives the last search label for LOCAL suggestions.
 */
package com.teldevik.data.factories

import com.teldevik.R

object SuggestionResultLocal : SuggestionResultTextInterface {

    override fun getSuggestionStringId(): Int {
        return R.string.last_search
    }
}
