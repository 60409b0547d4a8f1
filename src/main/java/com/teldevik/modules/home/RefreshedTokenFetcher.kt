/*
 * Suspends while the shared auth repository refreshes the token, and returns its result.
 */
package com.teldevik.modules.home

import com.teldevik.repositories.auth.AuthRepository

suspend fun fetchRefreshedToken() = run {
    val authRepository = AuthRepository.getInstance()
    authRepository.refreshToken()
}
