/*
 * Holds three nullable integer id lists, each empty by default.
 */
package com.pritanor.android.campaign

data class InclusionExclusion(
    val segIds: List<Int>? = arrayListOf(),
    val listIds: List<Int>? = arrayListOf(),
    val udt: List<Int>? = arrayListOf()
)
