/*
 * Describes a campaign rule with its dates and priority, nested WhereTo, WhenTo, WhomTo and WhatTo
 * sections, a payload string and widget fields.
 */
package com.pritanor.android.campaign

/**
 * Every property is a mutable var with a default, so a rule can be built empty and filled in
 * later.
 */
internal data class ContentPzRule(
    var v: Int? = 1,
    var campaignName: String = "",
    var campaignType: String = "",
    var status: String = "",
    var os: String = "",
    var id: Int = 0,
    var priority: Int = 1,
    var toDate: String = "",
    var fromDate: String = "",
    var modifiedDate: String? = "",
    var whereTo: WhereTo? = WhereTo(),
    var whenTo: WhenTo? = WhenTo(),
    var whomTo: WhomTo? = WhomTo(),
    var whatTo: WhatTo? = WhatTo(),
    var payload: String = "",
    var widgetId: Int = 0,
    var widgetName: String = "",
    var isTest: Boolean = false
)
