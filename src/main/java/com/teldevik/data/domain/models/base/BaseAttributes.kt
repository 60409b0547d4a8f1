package com.teldevik.data.domain.models.base

import java.io.Serializable

/**
 * A listing attribute as the API gives it: its key (name), its display label, its raw value and
 * the value formatted for display. Every part is optional.
 */
open class BaseAttributes(
    var name: String? = null,
    var label: String? = null,
    var value: String? = null,
    var formattedValue: String? = null
) : Serializable
