/*
 * Holds one filter condition as key, operator, data type and value strings.
 */
package com.pritanor.android.campaign

data class FilterData(
    val key: String = "",
    val operator: String = "",
    val dataType: String = "",
    val value: String = ""
)
