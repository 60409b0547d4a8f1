/*
 * Supplies the filter screen's router and presenter, one of each per component because of
 * ActivityScope.
 */
package com.teldevik.modules.srp.filter.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.srp.filter.FilterActivity
import com.teldevik.modules.srp.filter.FilterContract
import com.teldevik.modules.srp.filter.FilterPresenter
import com.teldevik.modules.srp.filter.FilterRouter

import dagger.Module
import dagger.Provides

@Module
class FilterModule {
  @ActivityScope
  @Provides
  fun router(activity: FilterActivity): FilterContract.Router {
    return FilterRouter(activity)
  }
  
  /**
   * Receives the router built by router above, so the presenter and the component share one
   * instance.
   */
  @ActivityScope
  @Provides
  fun presenter(router: FilterContract.Router): FilterPresenter =
    FilterPresenter(router)
}
