/*
 * Mutable holder for a flag's text resource id, background resource id and visibility.
 */
package com.teldevik.data.factories

data class SubscriptionFlag(
    var textStringId: Int? = null,
    var backgroundDrawableId: Int? = null,
    var isVisible: Boolean = false
)
