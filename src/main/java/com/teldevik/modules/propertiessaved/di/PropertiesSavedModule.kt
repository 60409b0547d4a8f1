/*
 * Provides the saved-properties presenter and router. Each is ActivityScope-scoped, so one
 * component builds a single router around the bound fragment and gives that same router to the
 * single presenter.
 */
package com.teldevik.modules.propertiessaved.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.propertiessaved.PropertiesSavedContract
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment
import com.teldevik.modules.propertiessaved.PropertiesSavedPresenter
import com.teldevik.modules.propertiessaved.PropertiesSavedRouter

import dagger.Module
import dagger.Provides

@Module
class PropertiesSavedModule {
    @ActivityScope
    @Provides
    fun presenter(router: PropertiesSavedContract.Router): PropertiesSavedPresenter = PropertiesSavedPresenter(router)

    @ActivityScope
    @Provides
    fun router(projectFragment: PropertiesSavedFragment): PropertiesSavedContract.Router =
        PropertiesSavedRouter(projectFragment)
}
