/*
 * Holds a mutable event name, listing and optional source, and is declared Serializable so
 * instances can be serialized.
 */
package com.teldevik.data.tracker

import com.teldevik.data.domain.models.Properties

import java.io.Serializable

data class FacebookTrackerParam(
    var event: String?,
    var property: Properties?,
    var eventSource: String? = null
) : Serializable
