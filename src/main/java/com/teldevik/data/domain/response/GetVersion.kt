/*
 * Version-check payload in which every field, including isForceUpdate, is nullable and defaults to
 * null.
 */
package com.teldevik.data.domain.response

data class GetVersion(
    val platform: String? = null,
    val portalId: Int? = null,
    val version: String? = null,
    val isForceUpdate: Boolean? = null,
)
