/*
 * Returns a hidden flag without any resources for verified items.
 */
package com.teldevik.data.factories

class SubscriptionFlagIsVerfied : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(isVisible = false)
    }
}
