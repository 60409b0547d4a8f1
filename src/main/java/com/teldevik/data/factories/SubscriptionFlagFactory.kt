/*
 * Picks a SubscriptionFlagInterface implementation, either from a numeric tier id or from a
 * SpecialFlag's booleans, and callers then ask it for its SubscriptionFlag.
 */
package com.teldevik.data.factories

import com.teldevik.data.domain.models.SpecialFlag

object SubscriptionFlagFactory {

    /**
     * Any tier other than 6, 7 or 8 falls back to the basic hidden flag, so this never returns
     * null.
     */
    fun getSubscriptionFlagByTierId(tierId: Int) : SubscriptionFlagInterface {
        return when (tierId) {
            6 -> // basic
                SubscriptionFlagBasic()
            7 -> // featured
                SubscriptionFlagFeatured()
            8 -> // premier
                SubscriptionFlagPremier()
            else ->
                SubscriptionFlagBasic()
        }
    }

    /**
     * Order matters: primary project wins over Npl, which wins over verified, and the result is
     * null when none is true.
     */
    fun getSubscriptionFlagBySpecialFlag(specialFlag: SpecialFlag) : SubscriptionFlagInterface? {
        if (specialFlag.isPrimaryProject != null && specialFlag.isPrimaryProject == true)
            return SubscriptionFlagPrimaryProject()
        else if (specialFlag.isNpl != null && specialFlag.isNpl == true)
            return SubscriptionFlagNpl()
        else if (specialFlag.isVerified != null && specialFlag.isVerified == true)
            return SubscriptionFlagIsVerfied()
        else
            return null
    }
}
