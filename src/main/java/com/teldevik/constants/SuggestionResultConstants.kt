/*
 * Defines suggestion result kinds as string tags and location levels as integers.
 */
package com.teldevik.constants

object SuggestionResultConstants {
    /**
     * Each value equals its constant's name, so comparisons must match case exactly.
     */
    object Kind {
        const val APARTMENT_VENUE = "APARTMENT_VENUE"
        const val VENUE = "VENUE"
        const val DEVELOPER = "DEVELOPER"
        const val PROPERTY = "PROPERTY"
        const val LOCATION = "LOCATION"
        const val LOCAL = "LOCAL"
        const val CURRENT_LOCATION = "CURRENT_LOCATION"
        const val QUERY = "QUERY"
    }
    /**
     * Levels rise from 1 to 3 as the area narrows: province, then city, then district.
     */
    object Level {
        const val LEVEL_PROVINCE = 1
        const val LEVEL_CITY = 2
        const val LEVEL_DISTRICT = 3
    }
}
