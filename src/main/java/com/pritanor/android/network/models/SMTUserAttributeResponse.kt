/*
 * A response model with optional user attribute data, whose payload and update time are written
 * out as a JSON object string.
 */
package com.pritanor.android.network.models

import org.json.JSONObject

class SMTUserAttributeResponse : SMTResponse() {

    var attributesData: UserAttributesData? = null

    class UserAttributesData {
        var payload: String? = null
        var updatedTime: String? = null

        /**
         * JSONObject.put with a null value removes that key, so null fields are left out instead
         * of written as null.
         */
        override fun toString() =
            JSONObject().apply {
                put("updatedTime", updatedTime)
                put("payload", payload)
            }.toString()
    }

    override fun toString(): String {
        return "SMTUserAttributeResponse(attributesData=$attributesData)"
    }
}
