/*
 * Supplies the search input presenter and router, building a SearchInputRouter around the bound
 * fragment and passing that router into SearchInputPresenter. Both are ActivityScope, so within
 * one component the presenter and router are single shared instances.
 */
package com.teldevik.modules.srp.search.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.srp.search.SearchInputContract
import com.teldevik.modules.srp.search.SearchInputFragment
import com.teldevik.modules.srp.search.SearchInputPresenter
import com.teldevik.modules.srp.search.SearchInputRouter
import dagger.Module
import dagger.Provides

@Module
class SearchInputModule {
    @ActivityScope
    @Provides
    fun presenter(router: SearchInputContract.Router): SearchInputPresenter {
        return SearchInputPresenter(router)
    }

    @ActivityScope
    @Provides
    fun router(activity: SearchInputFragment): SearchInputContract.Router {
        return SearchInputRouter(activity)
    }
}
