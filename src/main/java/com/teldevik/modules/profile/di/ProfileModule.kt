/*
 * Supplies the profile presenter and router to Dagger. Both are ActivityScope-scoped, so within
 * one component the presenter gets the same router, built from the bound fragment.
 */
package com.teldevik.modules.profile.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.profile.ProfileContract
import com.teldevik.modules.profile.ProfileFragment
import com.teldevik.modules.profile.ProfilePresenter
import com.teldevik.modules.profile.ProfileRouter

import dagger.Module
import dagger.Provides

@Module
class ProfileModule {
    @ActivityScope
    @Provides
    fun presenter(router: ProfileContract.Router): ProfilePresenter = ProfilePresenter(router)

    @ActivityScope
    @Provides
    fun router(activity: ProfileFragment): ProfileContract.Router = ProfileRouter(activity)


}
