/*
 * Supplies the listing detail router, built around the injected activity, and the presenter built
 * on that router; both are activity-scoped, so one component shares a single instance of each.
 */
package com.teldevik.modules.ldp.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.ldp.ListingDetailContract
import com.teldevik.modules.ldp.ListingDetailPresenter
import com.teldevik.modules.ldp.ListingDetailRouter
import dagger.Module
import dagger.Provides

@Module
class ListingDetailModule {

    @ActivityScope
    @Provides
    fun router(activity: ListingDetailActivity): ListingDetailContract.Router {
        return ListingDetailRouter(activity)
    }

    @ActivityScope
    @Provides
    fun presenter(router: ListingDetailContract.Router): ListingDetailPresenter {
        return ListingDetailPresenter(router)
    }
}
