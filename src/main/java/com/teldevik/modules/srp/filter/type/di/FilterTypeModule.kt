/*
 * Dagger module that builds a router from the injected fragment, then a presenter from that
 * router; ActivityScope keeps one of each per component.
 */
package com.teldevik.modules.srp.filter.type.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.srp.filter.type.FilterTypeContract
import com.teldevik.modules.srp.filter.type.FilterTypeFragment
import com.teldevik.modules.srp.filter.type.FilterTypePresenter
import com.teldevik.modules.srp.filter.type.FilterTypeRouter
import dagger.Module
import dagger.Provides

@Module
class FilterTypeModule {

    @ActivityScope
    @Provides
    fun router(activity: FilterTypeFragment) : FilterTypeContract.Router = FilterTypeRouter(activity)

    /**
     * Exposes the concrete presenter class, so injection sites must request FilterTypePresenter
     * itself.
     */
    @ActivityScope
    @Provides
    fun presenter(router: FilterTypeContract.Router) : FilterTypePresenter = FilterTypePresenter(router)


}
