/*
 * Supplies the search result router and presenter under ActivityScope, so each component holds one
 * instance of each. The router wraps the bound fragment, and the presenter is built on that
 * router.
 */
package com.teldevik.modules.srp.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.srp.SearchResultContract
import com.teldevik.modules.srp.SearchResultFragment
import com.teldevik.modules.srp.SearchResultPresenter
import com.teldevik.modules.srp.SearchResultRouter
import dagger.Module
import dagger.Provides

@Module
class SearchResultModule {

    @ActivityScope
    @Provides
    fun router(fragment: SearchResultFragment): SearchResultContract.Router =
        SearchResultRouter(fragment)

    @ActivityScope
    @Provides
    fun presenter(router: SearchResultContract.Router): SearchResultPresenter =
        SearchResultPresenter(router)

}
