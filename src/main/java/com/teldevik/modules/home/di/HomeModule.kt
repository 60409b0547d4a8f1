/*
 * Supplies the home screen's router and presenter, each kept once per component. The presenter is
 * built on the router, which wraps the fragment bound in the component builder.
 */
package com.teldevik.modules.home.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.home.HomeContract
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.home.HomePresenter
import com.teldevik.modules.home.HomeRouter

import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    /**
     * Router
     */
    @Provides
    @ActivityScope
    fun router(fragment: HomeFragment): HomeContract.Router = HomeRouter(fragment)

    /**
     * Presenter
     */
    @Provides
    @ActivityScope
    fun presenter(router: HomeContract.Router): HomePresenter = HomePresenter(router)

}
