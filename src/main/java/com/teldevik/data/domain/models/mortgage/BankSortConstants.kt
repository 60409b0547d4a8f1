/*
 * Holds three hyphenated bank sort keys as compile-time string constants.
 */
package com.teldevik.data.domain.models.mortgage

object BankSortConstants {
    const val LONGEST_TENOR = "longest-tenor"
    const val LONGEST_FIXED = "longest-fixed"
    const val LOWEST = "lowest"
}
