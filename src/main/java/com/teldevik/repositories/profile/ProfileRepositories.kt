/*
 * Keeps one shared instance that gives an identifier for the current user. When logged in, that is
 * the stored user id; otherwise it is a random UUID saved in preferences. init must set the
 * context first, because every preference lookup passes it.
 */
package com.teldevik.repositories.profile

import android.content.Context
import com.teldevik.data.preference.AppPreference
import java.util.UUID

class ProfileRepositories {
    companion object {
        @get:JvmName("instance")
        val instance: ProfileRepositories by lazy { ProfileRepositories() }
        fun getInstance() = instance
    }

    var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }

    fun getUserUniqueUuid(): String? {
        return if (AppPreference.getInstance(context).isLoggedIn()) {
            AppPreference.getInstance(context).getUserId()
        } else {
            // A missing or empty stored UUID is created once and then reread, so later calls
            // return the same value.
            if (AppPreference.getInstance(context).getRandomUuid().isNullOrEmpty())
                generateRandomUuid()
            AppPreference.getInstance(context).getRandomUuid()
        }
    }

    private fun getRandomUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun generateRandomUuid() {
        AppPreference.getInstance(context).setRandomUuid(getRandomUuid())
    }
}
