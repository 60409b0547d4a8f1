/*
 * Holds a from/to pair as strings, both empty by default.
 */
package com.pritanor.android.campaign

data class Time(
    val from: String = "",
    val to: String = ""
)
