/*
 * Maps a suggestion kind string to resource ids by delegating to the singleton SuggestionResult
 * objects, with one lookup for icons, one for item labels and one for section headers. Matching is
 * exact and case-sensitive. A null or unrecognised kind yields -1, so -1 marks that no resource
 * exists, and callers need to check for it before using the value as a resource id.
 */
package com.teldevik.data.factories

object SuggestionResultFactory {

    /**
     * LOCAL has no branch here because SuggestionResultLocal only supplies text, so LOCAL returns
     * -1 like an unknown kind.
     */
    fun getDrawableIdBySuggestionResultKind(kind: String?) : Int {
        return when (kind) {
            "LOCATION" -> {
                SuggestionResultLocation.getSuggestionDrawableId()
            }
            "DEVELOPER" -> {
                SuggestionResultDeveloper.getSuggestionDrawableId()
            }
            "PROPERTY" -> {
                SuggestionResultProperty.getSuggestionDrawableId()
            }
            "VENUE" -> {
                SuggestionResultVenue.getSuggestionDrawableId()
            }
            "APARTMENT_VENUE" -> {
                SuggestionResultApartment.getSuggestionDrawableId()
            }
            else -> {
                -1
            }
        }
    }

    /**
     * For LOCATION this returns the area label from SuggestionResultArea, whereas the header
     * lookup below uses SuggestionResultLocation's location label.
     */
    fun getStringIdBySuggestionResultKind(kind: String?) : Int {
        return when (kind) {
            "LOCATION" -> {
                SuggestionResultArea.getSuggestionStringId()
            }
            "DEVELOPER" -> {
                SuggestionResultDeveloper.getSuggestionStringId()
            }
            "PROPERTY" -> {
                SuggestionResultProperty.getSuggestionStringId()
            }
            "LOCAL" -> {
                SuggestionResultLocal.getSuggestionStringId()
            }
            "VENUE" -> {
                SuggestionResultVenue.getSuggestionStringId()
            }
            "APARTMENT_VENUE" -> {
                SuggestionResultApartment.getSuggestionStringId()
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Same branches as the item label lookup except LOCATION, which yields the location string
     * instead of area.
     */
    fun getHeaderStringIdBySuggestionResultKind(kind: String?) : Int {
        return when (kind) {
            "LOCATION" -> {
                SuggestionResultLocation.getSuggestionStringId()
            }
            "DEVELOPER" -> {
                SuggestionResultDeveloper.getSuggestionStringId()
            }
            "PROPERTY" -> {
                SuggestionResultProperty.getSuggestionStringId()
            }
            "LOCAL" -> {
                SuggestionResultLocal.getSuggestionStringId()
            }
            "VENUE" -> {
                SuggestionResultVenue.getSuggestionStringId()
            }
            "APARTMENT_VENUE" -> {
                SuggestionResultApartment.getSuggestionStringId()
            }
            else -> {
                -1
            }
        }
    }
}
