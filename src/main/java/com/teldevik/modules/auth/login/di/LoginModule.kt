/*
 * Supplies the login screen's router and presenter, one each per ActivityScope component. The
 * router wraps the bound LoginFragment, and the presenter is built with that router.
 */
package com.teldevik.modules.auth.login.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.login.LoginContract
import com.teldevik.modules.auth.login.LoginFragment
import com.teldevik.modules.auth.login.LoginPresenter
import com.teldevik.modules.auth.login.LoginRouter
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @ActivityScope
    @Provides
    fun presenter(router: LoginContract.Router) = LoginPresenter(router)

    @ActivityScope
    @Provides
    fun router(fragment: LoginFragment) : LoginContract.Router = LoginRouter(fragment)
}
