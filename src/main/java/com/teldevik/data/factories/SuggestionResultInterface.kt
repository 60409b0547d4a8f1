/*
 * Adds an icon resource id to the text contract, for kinds that have both a label and an icon.
 */
package com.teldevik.data.factories

interface SuggestionResultInterface : SuggestionResultTextInterface {

    fun getSuggestionDrawableId() : Int
}
