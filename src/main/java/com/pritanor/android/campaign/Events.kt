/*
 * Groups a target rule string with an optional list of Rule entries.
 */
package com.pritanor.android.campaign

internal data class Events(
    val targetRule: String = "",
    val rules: List<Rule>? = arrayListOf()
)
