package com.teldevik.repositories.profile

import android.content.Context
import com.teldevik.data.preference.AppPreference
import java.util.UUID

class ProfileRepositories {
    companion object {
        val instance: ProfileRepositories by lazy { ProfileRepositories() }
    }

    var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }

    /**
     * Logged-in users are identified by their stored userId. Guests get a random UUID that is
     * created once and then reused from preferences.
     */
    fun getUserUniqueUuid(): String? {
        return if (AppPreference.getInstance(context).isLoggedIn()) {
            AppPreference.getInstance(context).userId
        } else {
            if (AppPreference.getInstance(context).randomUuid.isNullOrEmpty())
                generateRandomUuid()
            AppPreference.getInstance(context).randomUuid
        }
    }

    private fun getRandomUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Overwrites any stored UUID, so calling this directly gives a guest a new identity.
     */
    fun generateRandomUuid() {
        AppPreference.getInstance(context).randomUuid = getRandomUuid()
    }
}
