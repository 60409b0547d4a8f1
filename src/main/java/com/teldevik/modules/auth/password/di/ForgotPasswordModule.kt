/*
 * Provides the forgot-password router and presenter. The router wraps the fragment bound into the
 * component, and the presenter receives that router. ActivityScope keeps one instance of each per
 * component, so the fragment's presenter and router stay paired.
 */
package com.teldevik.modules.auth.password.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.password.ForgotPasswordContract
import com.teldevik.modules.auth.password.ForgotPasswordFragment
import com.teldevik.modules.auth.password.ForgotPasswordPresenter
import com.teldevik.modules.auth.password.ForgotPasswordRouter
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordModule {

    @ActivityScope
    @Provides
    fun presenter(router: ForgotPasswordContract.Router): ForgotPasswordPresenter {
        return ForgotPasswordPresenter(router)
    }

    @ActivityScope
    @Provides
    fun router(fragment: ForgotPasswordFragment): ForgotPasswordContract.Router {
        return ForgotPasswordRouter(fragment)
    }
}
