/*
 * Supplies a hidden flag with no text or background resource.
 */
package com.teldevik.data.factories

class SubscriptionFlagBasic : SubscriptionFlagInterface {

    override fun getSubscriptionFlag() : SubscriptionFlag {
        return SubscriptionFlag(isVisible = false)
    }
}
