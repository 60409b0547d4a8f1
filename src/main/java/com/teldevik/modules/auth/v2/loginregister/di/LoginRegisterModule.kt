/*
 * Provides one LoginRegisterPresenter per component instance, built with its no-argument
 * constructor and held under ActivityScope.
 */
package com.teldevik.modules.auth.v2.loginregister.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterPresenter

import dagger.Module
import dagger.Provides

@Module
class LoginRegisterModule {
    @ActivityScope
    @Provides
    fun presenter(): LoginRegisterPresenter = LoginRegisterPresenter()
}
