/*
 * Serializable identifier holding a raw value plus its label and formatted text.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class OriginId : Serializable {
    var formattedValue: String? = null
    var label: String? = null
    var value: String? = null
}
