/*
 * Checks whether an event's payload passes a ContentPz rule's filters, and keeps helper data for
 * those checks in app preferences. matchesFilters parses the event map and reads its "payload"
 * object. For each filter it classifies the key with getFilterPayloadType and splits it with
 * buildFilterKey. It then reaches matchesFilter, directly or through anyArrayElementMatches or
 * matchesArrayElement; matchesFilter sends text filters to matchesStringFilter and the rest to
 * compareNumeric. saveControlGroupData, loadControlGroupData and clearControlGroupData share one
 * preference entry, a JSON array that clearing sets to an empty string, which loading treats as no
 * data.
 */
package com.pritanor.android.contentpz

import android.content.Context
import com.pritanor.android.campaign.FilterData
import com.pritanor.android.campaign.Rule
import com.pritanor.android.campaign.SMTControlGroupData
import com.pritanor.android.events.SystemEventType
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object ContentPzFilterEvaluator {
    private val TAG = "e"

    // Filter key shapes: "key[]", "key[].sub", "key", "key.sub", anything else
    private val TYPE_ARRAY = 1
    private val TYPE_ARRAY_PROPERTY = 2

    private val TYPE_SIMPLE = 3
    private val TYPE_PROPERTY = 4
    /**
     * Keys that fit no shape get this type; buildFilterKey then returns null and matchesFilters
     * counts the filter as not matched.
     */
    private val TYPE_UNKNOWN = 5

    /**
     * Identity wins over guid when it is non-empty: campaign 5, rule 7, identity "" and guid "g1"
     * give "5-7-g1", while identity "u9" gives "5-7-u9".
     */
    fun buildCompositeKey(campaignId: Int, ruleId: Int, identity: String, guid: String): String {
        return try {
            if (identity.isEmpty()) {
                campaignId.toString() + "-" + ruleId + "-" + guid
            } else {
                campaignId.toString() + "-" + ruleId + "-" + identity
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            ""
        }
    }

    fun loadControlGroupData(context: Context): ArrayList<SMTControlGroupData> {
        val list = ArrayList<SMTControlGroupData>()
        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        // An empty string means nothing is stored, either before the first save or after
        // clearControlGroupData.
        val jsonStr = pref.getString("smt_content_pz_control_group_data", "")
        SMTLogger.internal(TAG, "ContentPz - User control group data from pref: $jsonStr")
        if (jsonStr.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(jsonStr)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    list.add(SMTControlGroupData.fromJson(jsonObject))
                }
            } catch (e: JSONException) {
                SMTLogger.printStackTrace(e)
                SMTLogger.e(TAG, "ContentPz - Error parsing stored JSON for control group: ${e.message}")
            }
        }
        return list
    }

    /**
     * Any JSONException from building an entry reaches the caller, and the stored value is left
     * unchanged because the write comes last.
     */
    @Throws(JSONException::class)
    fun saveControlGroupData(context: Context, models: ArrayList<SMTControlGroupData>) {
        val jsonArray = JSONArray()
        for (model in models) {
            jsonArray.put(model.toJson())
        }
        SMTLogger.internal(TAG, "ContentPz - Saving control group data")
        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        pref.setString("smt_content_pz_control_group_data", jsonArray.toString())
    }

    fun clearControlGroupData(context: Context) {
        try {
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("smt_content_pz_control_group_data", "")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    fun getListSegmentValues(context: Context, key: String): List<String> {
        var listOfString: List<String> = ArrayList()
        try {
            val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            // The stored value is expected to be a JSON object whose "data" object maps each key
            // to an array; any parse error leaves the empty list.
            val listValue = pref.getString("smt_list_segment_data", "")
            if (listValue != "") {
                val reader2 = JSONObject(listValue)
                val jsonObject = reader2.optJSONObject("data")
                listOfString = SMTCommonUtility.jsonArrayToStringList(jsonObject?.optJSONArray(key))
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return listOfString
    }

    /**
     * Both sides are trimmed and lowercased in the default locale, so the match ignores case: "
     * Mumbai " with "startsWith" and "MUM" is true. The operator is only trimmed, so its case must
     * match exactly, and an unlisted operator gives false.
     */
    fun matchesStringFilter(fieldValue: String?, filter: FilterData): Boolean {
        if (fieldValue == null) return false

        val fieldValueTrim = fieldValue.trim().lowercase(Locale.getDefault())
        val filterValueTrim = filter.getValue().trim().lowercase(Locale.getDefault())
        val operatorTrim = filter.getOperator().trim()

        when (operatorTrim) {
            "startsWith" -> return fieldValueTrim.startsWith(filterValueTrim)
            "contains" -> return fieldValueTrim.contains(filterValueTrim)
            "endsWith" -> return fieldValueTrim.endsWith(filterValueTrim)
            "is" -> return fieldValueTrim == filterValueTrim
            "doesNotContains" -> return !fieldValueTrim.contains(filterValueTrim)
            else -> return false
        }
    }

    /**
     * Returns true for an event that passes the filters under the "all" or "any" rule in
     * filterType. Any exception, including a payload that does not parse as a JSON object, makes
     * the result false.
     */
    fun matchesFilters(
        filters: ArrayList<FilterData>,
        filterType: String,
        eventPayLoad: HashMap<String, Any>,
    ): Boolean {
        var isContentPz = false
        try {
            val reader1 = JSONObject(eventPayLoad)
            // The key-converted copy is what the loop reads "payload" from, so the lookup depends
            // on how jsonKeyCaseConverter rewrites keys.
            val jsObjectCase = SMTCommonUtility.jsonKeyCaseConverter(reader1, true)
            val listMap = SMTCommonUtility.jsonToHashMap(jsObjectCase)

            // Set when the "all"/"any" rule settles the result before every filter is checked
            var resultDecided = false
            for (filter in filters) {
                val filterString = filter.getKey()
                val filterPayloadType = getFilterPayloadType(filterString)
                val dataTypeText = filter.getDataType()
                val isFilterValueText = dataTypeText.equals("string", true)

                // If the map has no payload entry, toString gives the text "null", which
                // JSONObject rejects, so the catch below returns false.
                val payloadString = listMap.get("payload").toString()

                if (payloadString.isNotEmpty()) {
                    val jsonObject = JSONObject(payloadString.trim())
                    SMTLogger.internal(
                        TAG,
                        "ContentPz - WhereTo - Filter payload type while filter evaluation: $filterPayloadType",
                    )

                    // Filter "tags[]" reads the payload array "tags" and passes if any element
                    // matches.
                    if (filterPayloadType == TYPE_ARRAY) {
                        val mainKey = buildFilterKey(filterString, TYPE_ARRAY, true)
                        if (mainKey != null && mainKey.isNotEmpty()) {
                            val jsonArray = jsonObject.optJSONArray(mainKey)
                            isContentPz = anyArrayElementMatches(jsonArray, filter, isFilterValueText)
                        }
                    } else if (filterPayloadType == TYPE_ARRAY_PROPERTY) {
                        val mainKey = buildFilterKey(filterString, TYPE_ARRAY_PROPERTY, true)
                        if (mainKey != null && mainKey.isNotEmpty()) {
                            val jsonArray = jsonObject.optJSONArray(mainKey)
                            val subKey = buildFilterKey(filterString, TYPE_ARRAY_PROPERTY, false)
                            isContentPz = matchesArrayElement(jsonArray, filter, isFilterValueText, subKey)
                        }
                    } else if (filterPayloadType == TYPE_PROPERTY) {
                        val mainKey = buildFilterKey(filterString, TYPE_PROPERTY, true)
                        if (mainKey != null && mainKey.isNotEmpty()) {
                            val nestedObject = jsonObject.optJSONObject(mainKey)
                            if (nestedObject != null) {
                                val subKey = buildFilterKey(filterString, TYPE_PROPERTY, false)
                                if (subKey != null) {
                                    val value = nestedObject.opt(subKey)
                                    val fieldValue = value.toString()
                                    isContentPz = matchesFilter(fieldValue, filter, isFilterValueText)
                                }
                            }
                        }
                    } else if (filterPayloadType == TYPE_SIMPLE) {
                        val key = buildFilterKey(filterString, TYPE_SIMPLE, true)
                        if (key != null && key.isNotEmpty()) {
                            // optString gives an empty string for a missing key, so only operators
                            // that an empty value can satisfy will pass.
                            val fieldValue = jsonObject.optString(key)
                            isContentPz = matchesFilter(fieldValue, filter, isFilterValueText)
                        }
                    } else {
                        isContentPz = false
                    }
                }

                SMTLogger.internal(TAG, "ContentPz - filterType value while filter evaluation: $filterType")
                // With "all", the first failing filter ends the loop with false; with "any", the
                // first passing filter ends it with true. Example: "all" over [pass, fail] stops
                // at the second filter with false.
                if (filterType.equals("all", true)) {
                    if (!isContentPz) {
                        resultDecided = true
                        break
                    }
                } else if (filterType.equals("any", true) && isContentPz) {
                    resultDecided = true
                    break
                }
            }

            // Every filter was checked, or there were none; an "any" check with no match stays false
            if (!resultDecided && !(filterType.equals("any", true) && filters.isNotEmpty())) {
                isContentPz = true
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG, "ContentPz - Json parsing error: ${e.localizedMessage}")
            isContentPz = false
        }

        SMTLogger.i(TAG, "ContentPz - show contentPz value after filter evaluation success for event: ${eventPayLoad.get("eventName")} & isContentPz: $isContentPz")
        return isContentPz
    }

    /**
     * currentKey picks the part: true gives the main key, false the sub key. Examples: "tags[]"
     * gives "tags" and null; "items[].price" gives "items" and "price"; "user.city" gives "user"
     * and "city". Simple keys come back unchanged and unknown types give null.
     */
    fun buildFilterKey(filterString: String, filterPayloadType: Int, currentKey: Boolean): String? {
        var filterKey: String? = filterString
        try {
            if (filterPayloadType == TYPE_ARRAY) {
                if (currentKey) {
                    val openBracketIndex = filterString.substringBefore("[")
                    filterKey = openBracketIndex
                } else {
                    filterKey = null
                }
            } else if (filterPayloadType == TYPE_ARRAY_PROPERTY) {
                if (currentKey) {
                    // substringAfter returns the whole string when there is no "^", so a plain
                    // "items[].price" still yields "items".
                    val caretIndex = filterString.substringAfter("^")
                    filterKey = caretIndex.substringBefore("[")
                } else {
                    val subString = filterString.substringAfter(".")
                    filterKey = subString
                }
            } else if (filterPayloadType == TYPE_PROPERTY) {
                if (currentKey) {
                    filterKey = filterString.substringBefore(".")
                } else {
                    filterKey = filterString.substringAfter(".")
                }
            } else if (filterPayloadType != TYPE_SIMPLE) {
                filterKey = null
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            filterKey = null
        }
        SMTLogger.internal(TAG, "ContentPz - final filter key: $filterKey & filterPayloadType is $filterPayloadType")
        return filterKey
    }

    fun anyArrayElementMatches(jsonArray: JSONArray?, filter: FilterData, isFilterValueText: Boolean): Boolean {
        if (jsonArray == null) return false
        for (i in 0..<jsonArray.length()) {
            val matched = try {
                val raw = jsonArray.get(i)
                val value = raw?.toString()
                matchesFilter(value, filter, isFilterValueText)
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                false
            }
            if (matched) {
                return true
            }
        }
        return false
    }

    /**
     * Order matters: "items[].price" also fits the property pattern and "tags[]" also fits the
     * simple pattern, so array shapes are tested first. A key with two or more dots, such as
     * "a.b.c", is unknown.
     */
    private fun getFilterPayloadType(filter: String): Int {
        try {
            if (filter.matches("^[^.]+\\[]\\.[^.]+$".toRegex())) {
                return TYPE_ARRAY_PROPERTY
            } else if (filter.matches("^[^.]+\\[]$".toRegex())) {
                return TYPE_ARRAY
            } else if (filter.matches("^[^.]+\\.[^.]+$".toRegex())) {
                return TYPE_PROPERTY
            } else if (filter.matches("^[^.]+$".toRegex())) {
                return TYPE_SIMPLE
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return TYPE_UNKNOWN
    }

    /**
     * An element that is not an object or lacks subKey throws; the error is logged and the loop
     * moves on to the next element.
     */
    fun matchesArrayElement(
        jsonArray: JSONArray?,
        filter: FilterData,
        isFilterValueText: Boolean,
        subKey: String?,
    ): Boolean {
        if (jsonArray == null || subKey == null) return false
        var i = 0
        while (i < jsonArray.length()) {
            try {
                val o = jsonArray.getJSONObject(i).get(subKey)
                val value = o?.toString()
                if (matchesFilter(value, filter, isFilterValueText)) {
                    return true
                }
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                SMTLogger.e(TAG, "ContentPz - Error checking JSON array element at index $i: ${e.message}")
            }
            i++
        }
        return false
    }

    fun matchesFilter(fieldValue: String?, filter: FilterData, isFilterValueText: Boolean): Boolean {
        if (isFilterValueText) {
            return matchesStringFilter(fieldValue, filter)
        }
        return compareNumeric(fieldValue, filter)
    }

    /**
     * Both values are parsed as Float, so "10" >= "9.5" is true. Text that does not parse, or an
     * unlisted operator, gives false.
     */
    fun compareNumeric(fieldValue: String?, filter: FilterData): Boolean {
        if (fieldValue == null) return false

        try {
            val fieldValueInt = fieldValue.trim().toFloat()
            val filterValueInt = filter.getValue().trim().toFloat()
            val operatorTrim = filter.getOperator().trim()

            when (operatorTrim) {
                "==" -> return fieldValueInt == filterValueInt
                "!=" -> return fieldValueInt != filterValueInt
                "<" -> return fieldValueInt < filterValueInt
                "<=" -> return fieldValueInt <= filterValueInt
                ">" -> return fieldValueInt > filterValueInt
                ">=" -> return fieldValueInt >= filterValueInt
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return false
    }

    /**
     * Event names are matched case-insensitively: the app-launch event gets eventId 21, the
     * first-launch event gets 20, and any other event gets 0. If a step throws, the keys already
     * put stay in the returned map.
     */
    fun buildEventParams(multiEventsRules: Rule): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        try {
            val eventName = multiEventsRules.eventName
            val eventNameTrim = if (eventName.equals(SystemEventType.APP_LAUNCH.value, true)) {
                21
            } else if (eventName.equals(SystemEventType.FIRST_APP_LAUNCH.value, true)) {
                20
            } else {
                0
            }
            hashMap.put("eventId", eventNameTrim)
            hashMap.put("eventName", eventName.lowercase(Locale.getDefault()))
            hashMap.put("eventTime", multiEventsRules.eventTime)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return hashMap
    }
}
