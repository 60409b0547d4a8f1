package com.teldevik.data.domain.models

import java.io.Serializable

/**
 * A named group of units inside a primary project, with the unit listings it holds.
 */
class SubUnit : Serializable {
    var name: String? = null
    var properties: List<Properties>? = null
}
