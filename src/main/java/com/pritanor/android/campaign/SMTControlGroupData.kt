/*
 * Carries six control-group fields and converts them to and from org.json objects under matching
 * keys, so toJson output round-trips through fromJson.
 */
package com.pritanor.android.campaign

import org.json.JSONObject

data class SMTControlGroupData(
    val mid: Int = 0,
    val widgetId: Int = 0,
    val cg: Int = 0,
    val cgMurmurHash: Long = 0,
    var cRepeat: Int = 0,
    val cControlGroupData: Int = 0
) {

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("widgetId", widgetId)
        jsonObject.put("cg", cg)
        jsonObject.put("cgMurmurHash", cgMurmurHash)
        jsonObject.put("cRepeat", cRepeat)
        jsonObject.put("cControlGroupData", cControlGroupData)
        return jsonObject
    }

    companion object {
        /**
         * Missing or non-numeric keys become 0 through optInt and optLong rather than throwing;
         * arguments are positional, so their order must match the constructor.
         */
        fun fromJson(jsonObject: JSONObject): SMTControlGroupData {

            return SMTControlGroupData(
                jsonObject.optInt("mid"),
                jsonObject.optInt("widgetId"),
                jsonObject.optInt("cg"),
                jsonObject.optLong("cgMurmurHash"),
                jsonObject.optInt("cRepeat"),
                jsonObject.optInt("cControlGroupData"),
            )
        }
    }
}
