/*
 * Supplies a visible flag built from the featured string and the featured background drawable.
 */
package com.teldevik.data.factories

import com.teldevik.R

class SubscriptionFlagFeatured : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(
            R.string.featured,
            R.drawable.flag_featured,
            true
        )
    }
}
