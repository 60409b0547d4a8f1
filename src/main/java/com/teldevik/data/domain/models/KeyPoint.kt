/*
 * Holds a titled point with its description; both parts are optional and Serializable.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

class KeyPoint : Serializable {
    var title: String? = null
    var description: String? = null
}
