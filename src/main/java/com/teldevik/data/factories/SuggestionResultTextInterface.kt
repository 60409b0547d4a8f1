/*
 * Base contract for any suggestion kind that supplies a label string resource id.
 */
package com.teldevik.data.factories

interface SuggestionResultTextInterface {

    fun getSuggestionStringId() : Int
}
