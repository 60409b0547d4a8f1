/*
 * Supplies a visible flag built from the premier string and the premier background drawable.
 */
package com.teldevik.data.factories

import com.teldevik.R

class SubscriptionFlagPremier : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(
            R.string.premier,
            R.drawable.flag_premier,
            true
        )
    }
}
