/*
 * Carries a contact type code and value, both nullable, as a Serializable object.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class Contact : Serializable {
    var contactType: Int? = null
    var value: String? = null
}
