/*
 * Holds a property rent-type code; only the rent value, 3, is defined.
 */
package com.teldevik.constants

object PropertiesConstants {
    object RentType {
        const val RENT = 3
    }
}
