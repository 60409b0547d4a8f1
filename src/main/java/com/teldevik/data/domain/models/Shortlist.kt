/*
 * Wraps exactly one Properties value as a shortlist entry; the property cannot be null.
 */
package com.teldevik.data.domain.models

data class Shortlist(
    var property: Properties
)
