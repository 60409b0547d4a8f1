/*
 * Keeps guids as a raw JSONArray beside a typed audience list.
 */
package com.pritanor.android.campaign

import org.json.JSONArray

internal data class WhomTo(
    val guids: JSONArray? = JSONArray(),
    val controlGroup: Int = 0,
    val audience: List<Audience>? = arrayListOf()
)
