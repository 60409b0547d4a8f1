/*
 * Returns the auth repository's profile result as it is, with no mapping.
 */
package com.teldevik.modules.home

import com.teldevik.repositories.auth.AuthRepository

suspend fun HomePresenter.fetchProfile() =
    AuthRepository.getInstance().getProfile()
