/*
 * Common contract that lets the factory return any flag variant through getSubscriptionFlag.
 */
package com.teldevik.data.factories

interface SubscriptionFlagInterface {
    fun getSubscriptionFlag() : SubscriptionFlag
}
