/*
 * Primary projects get a visible flag built from the new launch string and drawable resources.
 */
package com.teldevik.data.factories

import com.teldevik.R

class SubscriptionFlagPrimaryProject : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(
            R.string.new_launch,
            R.drawable.flag_new_launch,
            true
        )
    }
}
