/*
 * Holds one sort option's label, its nullable selection flag and its sort key.
 */
package com.teldevik.modules.srp.filter.v2.sorting

import com.teldevik.data.domain.models.enums.PropertySearchSort

data class Sorting(
    val title: String? = null,
    var isSelected: Boolean? = false,
    val sort: PropertySearchSort? = null
)
