/*
 * Supplies the sign-up screen's router and presenter, one of each per component because of
 * ActivityScope. The presenter is built on the router, which wraps the fragment bound through the
 * component builder.
 */
package com.teldevik.modules.auth.signup.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.signup.SignUpContract
import com.teldevik.modules.auth.signup.SignUpFragment
import com.teldevik.modules.auth.signup.SignUpPresenter
import com.teldevik.modules.auth.signup.SignUpRouter
import dagger.Module
import dagger.Provides

@Module
class SignUpModule {

    @ActivityScope
    @Provides
    fun router(fragment: SignUpFragment): SignUpContract.Router {
        // The router keeps this fragment reference, so it lives as long as the component.
        return SignUpRouter(fragment)
    }

    @ActivityScope
    @Provides
    fun presenter(router: SignUpContract.Router): SignUpPresenter {
        return SignUpPresenter(router)
    }
}
