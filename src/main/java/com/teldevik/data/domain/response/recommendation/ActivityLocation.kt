/*
 * A named location whose isSelected flag is mutable and starts false.
 */
package com.teldevik.data.domain.response.recommendation

data class ActivityLocation(
    val name: String? = null,
    val uuid: String? = null,
    var isSelected:Boolean ?= false
)
