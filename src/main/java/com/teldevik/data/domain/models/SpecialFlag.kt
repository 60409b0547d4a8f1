/*
 * Groups optional boolean flags that stay null when unset, and is Serializable for Java
 * serialization.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class SpecialFlag(
    var isVerified: Boolean? = null,
    var isNpl: Boolean? = null,
    var isPrimaryProject: Boolean? = null,
    var isFavorite : Boolean? = null,
    var isSubUnit : Boolean? = null
) : Serializable
