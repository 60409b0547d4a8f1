/*
 * Holds a widget id and name, defaulting to 0 and empty.
 */
package com.pritanor.android.campaign

data class Trigger(
    val widgetId: Int = 0,
    val widgetName: String = ""
)
