/*
 * Supplies the recent view's router and presenter to RecentViewComponent, building the router from
 * the bound fragment and handing that router to the presenter.
 */
package com.teldevik.modules.recent.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.recent.RecentViewContract
import com.teldevik.modules.recent.RecentViewFragment
import com.teldevik.modules.recent.RecentViewPresenter
import com.teldevik.modules.recent.RecentViewRouter
import dagger.Module
import dagger.Provides

@Module
class RecentViewModule {

    @ActivityScope
    @Provides
    fun router(activity: RecentViewFragment): RecentViewContract.Router {
        return RecentViewRouter(activity)
    }

    /**
     * ActivityScope keeps one presenter per component instance, built on the same scoped router.
     */
    @ActivityScope
    @Provides
    fun presenter(router: RecentViewContract.Router): RecentViewPresenter {
        return RecentViewPresenter(router)
    }
}
