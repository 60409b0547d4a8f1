/*
 * Pairs a content id and layout details with an audience id, an optional SMTWidgetContent payload
 * and a mutable payloadAsJson string.
 */
package com.pritanor.android.campaign

import com.pritanor.android.contentpz.model.SMTWidgetContent

internal data class Content(
    val audienceId: Int = 0,
    val contentId: String = "",
    val priority: Int = 0,
    val layoutType: String = "",
    val variant: String = "",
    val attrIds: List<Int>? = arrayListOf(),
    val pzEnabled: Boolean = false,
    val payload: SMTWidgetContent? = null,
    var payloadAsJson: String = ""
)
