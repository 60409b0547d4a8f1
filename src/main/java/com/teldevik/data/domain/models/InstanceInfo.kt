/*
 * Serializable holder for a nullable status code and a nullable removal flag.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class InstanceInfo: Serializable {
    var status: Int? = null
    var isRemoved: Boolean? = null
}
