/*
 * Holds lowercase, hyphenated string keys, "all" plus four bank identifiers, as compile-time
 * constants.
 */
package com.teldevik.data.domain.models.mortgage

object BankConstants {
    const val ALL = "all"
    const val OCBC_NISP = "ocbc-nisp"
    const val BCA = "bca"
    const val BTN = "btn"
    const val BSI = "bsi"
}
