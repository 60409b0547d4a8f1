/*
 * Returns a hidden flag without any resources for the Npl case.
 */
package com.teldevik.data.factories

class SubscriptionFlagNpl : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(isVisible = false)
    }
}
