/*
 * Wraps a nullable Schedule list that defaults to an empty list.
 */
package com.pritanor.android.campaign

data class WhenTo(
    val schedule: List<Schedule>?  = arrayListOf()
)
