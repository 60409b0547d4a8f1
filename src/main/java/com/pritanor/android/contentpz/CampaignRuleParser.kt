/*
 * Turns the JSON body of a content-personalisation network response into ContentPzResponse rules,
 * keeping live and test campaigns in separate lists. parseNetworkResponse hands each campaign
 * object to parseCampaign, which fills four sections through parseWhereTo, parseWhenTo,
 * parseWhomTo and parseWhatTo, each built from smaller element parsers. Nearly every parser
 * catches its own Throwable and returns null, an empty collection or a partial result, so one bad
 * element rarely ends the whole parse. The instance keeps one piece of state: hasListOrSegment is
 * raised while audience filters are parsed and copied onto the response at the end. populateRule
 * reuses the same section parsers to refresh an existing rule from a JSON string.
 */
package com.pritanor.android.contentpz

import com.pritanor.android.campaign.Audience
import com.pritanor.android.campaign.Content
import com.pritanor.android.campaign.ContentPzRule
import com.pritanor.android.campaign.ContentPzResponse
import com.pritanor.android.campaign.Events
import com.pritanor.android.campaign.FilterData
import com.pritanor.android.campaign.Filters
import com.pritanor.android.campaign.InclusionExclusion
import com.pritanor.android.campaign.Rule
import com.pritanor.android.campaign.Schedule
import com.pritanor.android.campaign.Time
import com.pritanor.android.campaign.Trigger
import com.pritanor.android.campaign.WhatTo
import com.pritanor.android.campaign.WhenTo
import com.pritanor.android.campaign.WhereTo
import com.pritanor.android.campaign.WhomTo
import com.pritanor.android.contentpz.model.SMTWidgetActionButton
import com.pritanor.android.contentpz.model.SMTWidgetContent
import com.pritanor.android.events.DateUtils
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTHttpRequestClient
import org.json.JSONArray
import org.json.JSONObject

class CampaignRuleParser {

    private val TAG = "d"
    /**
     * Becomes true once any include or exclude block holds a segment, list or udt id. Nothing in
     * this class sets it back to false, so on a reused instance it stays true for every later
     * response.
     */
    private var hasListOrSegment = false

    // ------------------------------ Public APIs ------------------------------

    fun parseNetworkResponse(networkResponse: SMTHttpRequestClient.NetworkResponse): ContentPzResponse {
        val contentPzResponse = ContentPzResponse()
        contentPzResponse.smtApiTypeID = networkResponse.apiID
        if (networkResponse.response == null) {
            SMTLogger.v(TAG, "ContentPz - Response is null")
            return contentPzResponse
        }
        try {
            val response = networkResponse.response
            // The else branch only matters if the property reads differently the second time,
            // because the null case has already returned above.
            val root = if (response != null) JSONObject(response) else JSONObject()

            // takeIf turns an empty array into null, so an empty array and a missing key behave
            // the same way.
            val cpzRules: JSONArray? = root.optJSONArray("cpzRules_v1")?.takeIf { it.length() > 0 }
            cpzRules?.let {
                for (i in 0 until it.length()) {
                    // The cast throws for an element that is not an object. The outer catch
                    // absorbs it, so rules added before it stay, while later items, the whole test
                    // array and the listAndSegmentPresent assignment are skipped.
                    val item = it.get(i) as JSONObject
                    val rcs = parseCampaign(item)
                    if (rcs != null) {
                        // isTest is set on the parsed rule before any copies are made from it.
                        rcs.isTest = false
                        // Each campaign is added once per widget trigger, with that trigger's
                        // widgetId and widgetName. A campaign with three triggers yields three
                        // rules. A campaign with no triggers, or with a whereTo that failed to
                        // parse, adds nothing.
                        rcs.whereTo?.trigger?.forEach { trg ->
                            val newRcs = rcs.copy(widgetId = trg?.widgetId ?: 0, widgetName = trg?.widgetName ?: "")
                            contentPzResponse.rules.add(newRcs)
                        }
                    }
                }
            }

            val cpzRulesTest: JSONArray? = root.optJSONArray("cpzRulesTest_v1")?.takeIf { it.length() > 0 }
            cpzRulesTest?.let {
                for (i in 0 until it.length()) {
                    val item = it.get(i) as JSONObject
                    val rcs = parseCampaign(item)
                    if (rcs != null) {
                        // This loop is the same as the live loop above, but it marks the rules as
                        // tests and adds them to rulesTest.
                        rcs.isTest = true
                        rcs.whereTo?.trigger?.forEach { trg ->
                            val newRcs = rcs.copy(widgetId = trg?.widgetId ?: 0, widgetName = trg?.widgetName ?: "")
                            contentPzResponse.rulesTest.add(newRcs)
                        }
                    }
                }
            }
            // This runs after both arrays, so the flag covers filters seen in live and test
            // campaigns, and also in earlier calls on this instance.
            contentPzResponse.listAndSegmentPresent = this.hasListOrSegment
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return contentPzResponse
    }

    // ------------------------------ Campaign Rule ------------------------------

    private fun parseCampaign(item: JSONObject): ContentPzRule? {
        // A throw inside any argument, for example from DateUtils.convertDate, drops the whole
        // campaign. Missing plain fields fall back to 0 or "" instead.
        return try {
            ContentPzRule(
                version = item.optInt("v", 0),
                campaignName = item.optString("campaignName", ""),
                campaignType = item.optString("campaignType", ""),
                status = item.optString("status", ""),
                os = item.optString("os", ""),
                campaignId = item.optInt("id"),
                priority = item.optInt("priority", 0),
                toDate = DateUtils.convertDate(item.optString("toDate", "")),
                fromDate = DateUtils.convertDate(item.optString("fromDate", "")),
                modifiedDate = DateUtils.convertDate(item.optString("modifiedDate", "")),
                whereTo = parseWhereTo(item.optJSONObject("whereTo")),
                whenTo = parseWhenTo(item.optJSONObject("whenTo")),
                whomTo = parseWhomTo(item.optJSONObject("whomTo")),
                whatTo = parseWhatTo(item.optJSONObject("whatTo")),
                payload = item.toString()
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            null
        }
    }

    // ------------------------------ Where To ------------------------------

    private fun parseWhereTo(obj: JSONObject?): WhereTo? {
        return try {
            // A missing whereTo or trigger array gives a WhereTo with an empty list, not null.
            // Entries that are not objects are skipped by optJSONObject.
            val trigger: List<Trigger> = obj?.optJSONArray("trigger")?.let { arr ->
                mutableListOf<Trigger>().apply {
                    for (j in 0 until arr.length()) {
                        val t = arr.optJSONObject(j)?.let { parseWidgetTrigger(it) }
                        t?.let { add(it) }
                    }
                }
            } ?: emptyList()
            WhereTo(trigger)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseWidgetTrigger(item: JSONObject): Trigger? {
        return try {
            // An absent widgetId becomes 0 and an absent widgetName becomes "". These are the
            // values that get stamped on the copied rule.
            Trigger(widgetId = item.optInt("widgetId", 0), widgetName = item.optString("widgetName", ""))
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    // ------------------------------ When To ------------------------------

    private fun parseWhenTo(obj: JSONObject?): WhenTo? {
        return try {
            // The same pattern applies here: a missing whenTo or schedule array produces an empty
            // schedule list.
            val schedule: List<Schedule> = obj?.optJSONArray("schedule")?.let { arr ->
                mutableListOf<Schedule>().apply {
                    for (j in 0 until arr.length()) {
                        val s = arr.optJSONObject(j)?.let { parseScheduleDay(it) }
                        s?.let { add(it) }
                    }
                }
            } ?: emptyList()
            WhenTo(schedule)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseScheduleDay(item: JSONObject): Schedule? {
        return try {
            val time: List<Time> = item.optJSONArray("time")?.let { arr ->
                mutableListOf<Time>().apply {
                    for (j in 0 until arr.length()) {
                        val t = arr.optJSONObject(j)?.let { parseTimeRange(it) }
                        t?.let { add(it) }
                    }
                }
            } ?: emptyList()
            // A missing day defaults to 0. A day with no time array keeps an empty time list.
            Schedule(day = item.optInt("day", 0), time = time)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseTimeRange(item: JSONObject): Time? {
        return try {
            // The from and to strings are kept exactly as sent, with no parsing or validation
            // here.
            Time(from = item.optString("from", ""), to = item.optString("to", ""))
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    // ------------------------------ Whom To ------------------------------

    private fun parseWhomTo(obj: JSONObject?): WhomTo? {
        return try {
            val audience: List<Audience> = obj?.optJSONArray("audience")?.let { arr ->
                mutableListOf<Audience>().apply {
                    for (j in 0 until arr.length()) {
                        // Objects that fail to parse return null from parseAudience and are left
                        // out of the list.
                        arr.optJSONObject(j)?.let { parseAudience(it) }?.let { add(it) }
                    }
                }
            } ?: emptyList()
            WhomTo(
                guid = obj?.optJSONArray("guid"),
                controlGroup = obj?.optInt("controlGroup", 0) ?: 0,
                audience = audience
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseAudience(item: JSONObject): Audience? {
        return try {
            Audience(
                audienceId = item.optInt("audienceId"),
                priority = item.optInt("priority", 0),
                filters = parseSegmentFilter(item.optJSONObject("filters")),
                events = parseRuleSet(item.optJSONObject("events"))
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseCondition(item: JSONObject): FilterData? {
        return try {
            FilterData(
                key = item.optString("key", ""),
                operator = item.optString("operator", ""),
                dataType = item.optString("dataType", ""),
                value = item.optString("value", "")
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseSegmentFilter(obj: JSONObject?): Filters? {
        return try {
            Filters(
                include = parseSegmentIds(obj?.optJSONObject("include")),
                exclude = parseSegmentIds(obj?.optJSONObject("exclude"))
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    /**
     * This runs once for include and once for exclude on every audience. It is the only place that
     * raises hasListOrSegment.
     */
    private fun parseSegmentIds(obj: JSONObject?): InclusionExclusion? {
        return try {
            val segIds: List<Int> = obj?.optJSONArray("segIds")?.let { arr ->
                (0 until arr.length()).map { arr.optInt(it, 0) }
            } ?: emptyList()
            val listIds: List<Int> = obj?.optJSONArray("listIds")?.let { arr ->
                (0 until arr.length()).map { arr.optInt(it, 0) }
            } ?: emptyList()
            // The JSON key is "udt" but the result is stored as udtIds.
            val udtIds: List<Int> = obj?.optJSONArray("udt")?.let { arr ->
                (0 until arr.length()).map { arr.optInt(it, 0) }
            } ?: emptyList()

            // The check is for non-empty lists, not non-zero ids, so an array holding only 0 still
            // raises the flag.
            if (!this.hasListOrSegment && (segIds.isNotEmpty() || listIds.isNotEmpty() || udtIds.isNotEmpty())) {
                this.hasListOrSegment = true
            }
            InclusionExclusion(segIds = segIds, listIds = listIds, udtIds = udtIds)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    // RuleSet / EventRule
    private fun parseRuleSet(obj: JSONObject?): Events? {
        return try {
            val rules: List<Rule> = obj?.optJSONArray("rules")?.let { arr ->
                mutableListOf<Rule>().apply {
                    for (j in 0 until arr.length()) {
                        val r = arr.optJSONObject(j)?.let { parseEventRule(it) }
                        r?.let { add(it) }
                    }
                }
            } ?: emptyList()

            Events(
                targetRule = obj?.optString("targetRule", "") ?: "",
                rules = rules
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseEventRule(item: JSONObject): Rule? {
        return try {
            // Conditions that are not objects, or that fail to parse, are skipped, so a rule can
            // end up with fewer filters than were sent.
            val filters: List<FilterData> = item.optJSONArray("filters")?.let { arr ->
                mutableListOf<FilterData>().apply {
                    for (j in 0 until arr.length()) {
                        val cond = arr.optJSONObject(j)?.let { parseCondition(it) }
                        cond?.let { add(it) }
                    }
                }
            } ?: emptyList()

            Rule(
                eventId = item.optInt("eventId", 0),
                eventName = item.optString("eventName", ""),
                performed = item.optString("performed", ""),
                waitUntil = item.optLong("waitUntil", 0),
                filterType = item.optString("filterType", ""),
                filters = filters,
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    // ------------------------------ What To ------------------------------

    private fun parseWhatTo(obj: JSONObject?): WhatTo? {
        return try {
            val content: List<Content> = obj?.optJSONArray("content")?.let { arr ->
                mutableListOf<Content>().apply {
                    for (j in 0 until arr.length()) {
                        arr.optJSONObject(j)?.let { parseContent(it) }?.let { add(it) }
                    }
                }
            } ?: emptyList()
            WhatTo(
                winner = obj?.optString("winner", "") ?: "",
                content = content,
                customKeyValue = parseCustomKeyValues(obj?.optJSONObject("customKeyValue")),
                gaParams = parseGaParams(obj?.optJSONObject("gaParams"))
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    private fun parseContent(item: JSONObject): Content? {
        return try {
            // pzEnabled decides the payload format. When it is false, the payload object is parsed
            // into SMTWidgetContent and payload stays "". When it is true, the raw object text
            // goes into payload and smtWidgetContent is null. A missing payload leaves both empty.
            val isPzEnabled = item.optBoolean("pzEnabled", false)
            val audienceId = item.optInt("audienceId")
            // With no default given, org.json returns an empty string for a missing contentId.
            val contentId = item.optString("contentId")
            val priority = item.optInt("priority", 0)
            val layoutType = item.optString("layoutType", "")
            val variant = item.optString("variant", "")
            val attrIds = item.optJSONArray("attrIds")
                ?.let { arr -> (0 until arr.length()).map { arr.optInt(it, 0) } } ?: emptyList()

            val smtWidgetContent =
                if (!isPzEnabled) item.optJSONObject("payload")?.let { parseWidgetContent(it) }
                else null

            val payload = if (isPzEnabled) item.optJSONObject("payload")?.toString() ?: "" else ""

            Content(
                audienceId = audienceId,
                contentId = contentId,
                priority = priority,
                layoutType = layoutType,
                variant = variant,
                attrIds = attrIds,
                isPzEnabled = isPzEnabled,
                smtWidgetContent = smtWidgetContent,
                payload = payload
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e); null
        }
    }

    // Widget / Action / Payload
    fun parseWidgetContent(payload: JSONObject?): SMTWidgetContent? {
        if (payload != null) {
            return try {
                val actionButtons: List<SMTWidgetActionButton> =
                    payload.optJSONArray("actionButton")?.let { arr ->
                        mutableListOf<SMTWidgetActionButton>().apply {
                            for (j in 0 until arr.length()) {
                                arr.optJSONObject(j)?.let { parseActionButton(it) }?.let { add(it) }
                            }
                        }
                    } ?: emptyList()

                val bggc: List<String> = payload.optJSONArray("bggc")?.let { arr ->
                    mutableListOf<String>().apply {
                        for (j in 0 until arr.length()) {
                            // Every index adds one string, so the list keeps the array's length
                            // and order.
                            arr.optString(j, "")?.let { add(it) }
                        }
                    }
                } ?: emptyList()

                SMTWidgetContent(
                    cTitle = payload.optString("title", ""),
                    cMsg = payload.optString("message", ""),
                    mediaUrl = payload.optString("mediaUrl", ""),
                    deeplinkUrl = payload.optString("deeplinkUrl", ""),
                    bgc = payload.optString("bgc", ""),
                    bggc = bggc,
                    actionButtons = actionButtons,
                    json = payload.optJSONObject("json"),
                    customKeyValue = parseCustomKeyValues(payload.optJSONObject("customKeyValue"))
                )
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e); null
            }
        }
        return null
    }

    private fun parseActionButton(item: JSONObject?): SMTWidgetActionButton? {
        if (item != null) {
            return try {
                SMTWidgetActionButton(
                    actionName = item.optString("actionName", ""),
                    actionDeeplink = item.optString("actionDeeplink", ""),
                    aTyp = item.optInt("aTyp", 0),
                    ctxt = item.optString("ctxt", ""),
                    bgc = item.optString("bgc", ""),
                    tc = item.optString("tc", "")
                )
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e); null
            }
        }
        return null
    }

    /**
     * This never returns null. A null object gives an empty map, and an exception part-way through
     * returns the entries read so far.
     */
    private fun parseGaParams(obj: JSONObject?): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            if (obj != null) {
                val keys = obj.keys()
                while (keys?.hasNext() == true) {
                    val key = keys.next()
                    // optString turns any value into text, so {"cd": 3} maps to "3".
                    val value = obj.optString(key)
                    map[key] = value
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return map
    }

    private fun parseCustomKeyValues(obj: JSONObject?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        try {
            if (obj != null) {
                val keys = obj.keys()
                while (keys?.hasNext() == true) {
                    val key = keys.next()
                    // A JSON null comes back as JSONObject.NULL, which is not Kotlin null, so it
                    // is stored. The null check only drops keys that opt cannot find.
                    val value = obj.opt(key)
                    if (value != null) map[key] = value
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return map
    }

    /**
     * This overwrites version, status, os and the four sections of the given rule in place. The
     * name, id, priority, dates, payload and widget fields are left unchanged. Malformed JSON
     * throws in the JSONObject constructor before any assignment, so the rule stays as it was.
     */
    fun populateRule(jsonPayload: String, rule: ContentPzRule) {
        try {
            val obj = JSONObject(jsonPayload)
            rule.version = obj.optInt("v", 0)
            rule.status = obj.optString("status", "")
            rule.os = obj.optString("os", "")
            // Each section parser catches its own errors and returns null or empty contents, so a
            // bad section clears that field instead of stopping the update. Parsing whomTo here
            // can also raise hasListOrSegment.
            rule.whereTo = parseWhereTo(obj.optJSONObject("whereTo"))
            rule.whenTo = parseWhenTo(obj.optJSONObject("whenTo"))
            rule.whomTo = parseWhomTo(obj.optJSONObject("whomTo"))
            rule.whatTo = parseWhatTo(obj.optJSONObject("whatTo"))
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

}
