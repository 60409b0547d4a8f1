/*
 * Groups six nullable integer fields named for lifecycle events; each stays null until assigned.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class Time : Serializable {
    var created: Int? = null
    var updated: Int? = null
    var removed: Int? = null
    var expired: Int? = null
    var posted: Int? = null
    var published: Int? = null
}
