/*
 * Pairs a day value, -1 by default, with nullable time windows.
 */
package com.pritanor.android.campaign

data class Schedule(
    val day: Int = -1,
    val time: List<Time>?  = arrayListOf()
)
