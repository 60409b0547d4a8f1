/*
 * Provides the main screen's router and presenter. Both are activity-scoped, so each component
 * holds one of each. The presenter is built on the router, which wraps the bound MainActivity.
 */
package com.teldevik.modules.main.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.MainContract
import com.teldevik.modules.main.MainPresenter
import com.teldevik.modules.main.MainRouter

import dagger.Module
import dagger.Provides

@Module
class MainModule {
    @ActivityScope
    @Provides
    fun router(activity: MainActivity): MainContract.Router {
        return MainRouter(activity)
    }

    @ActivityScope
    @Provides
    fun presenter(router: MainContract.Router): MainPresenter {
        return MainPresenter(router)
    }
}
