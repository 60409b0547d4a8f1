/*
 * Maps subscription tier names to integer ids; the ids are not contiguous, since no tier here uses
 * 2.
 */
package com.teldevik.constants

object SubscriptionConstants {
    object TierId {
        const val TOP_PROPERTY = 1
        const val LGP = 3
        const val LGP_PLUS = 4
        const val PASTI = 5
        const val BASIC = 6
        const val FEATURED = 7
        const val PREMIER = 8
    }
}
