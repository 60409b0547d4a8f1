/*
 * Wraps a nullable Trigger list that defaults to an empty list.
 */
package com.pritanor.android.campaign

data class WhereTo(
    val trigger: List<Trigger>? = arrayListOf()
)
