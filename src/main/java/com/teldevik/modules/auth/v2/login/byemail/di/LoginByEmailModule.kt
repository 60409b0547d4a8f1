/*
 * Because the provider is @ActivityScope, each built component returns one shared presenter for
 * all its injections.
 */
package com.teldevik.modules.auth.v2.login.byemail.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailPresenter
import dagger.Module
import dagger.Provides

@Module
class LoginByEmailModule {

    @ActivityScope
    @Provides
    fun presenter(): LoginByEmailPresenter =
            LoginByEmailPresenter()
}
