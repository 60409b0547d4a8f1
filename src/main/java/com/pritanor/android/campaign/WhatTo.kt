/*
 * Internal holder for a winner string, content list, and two nullable maps.
 */
package com.pritanor.android.campaign

internal data class WhatTo(
    val winner: String = "",
    val content: List<Content>? = arrayListOf(),
    val customKeyValue: HashMap<String, Any>? = hashMapOf(),
    val gaParams: HashMap<String, String>? = hashMapOf()
)
