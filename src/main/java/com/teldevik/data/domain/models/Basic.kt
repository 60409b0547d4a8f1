package com.teldevik.data.domain.models

import java.io.Serializable

/**
 * An administrative area (province, city or district): its id, display label and name.
 */
abstract class Basic : Serializable {
    abstract var id: String?
    abstract var label: String?
    abstract var name: String?
}
