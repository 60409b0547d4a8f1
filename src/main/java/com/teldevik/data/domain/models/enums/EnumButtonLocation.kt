/*
 * Maps each button location to a lowercase string; it offers no string-to-constant lookup.
 */
package com.teldevik.data.domain.models.enums

enum class EnumButtonLocation(private val rawValue: String) {
    STICKY("sticky"),
    NON_STICKY("non_sticky"),
    GALLERY("gallery"),
    PHOTO_DETAIL("photo_detail"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue
}
