/*
 * Provides one RegisterPresenter per component instance, built with its no-argument constructor
 * and held under ActivityScope.
 */
package com.teldevik.modules.auth.v2.register.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.auth.v2.register.RegisterPresenter

import dagger.Module
import dagger.Provides

@Module
class RegisterModule {
    @ActivityScope
    @Provides
    fun presenter(): RegisterPresenter = RegisterPresenter()
}
