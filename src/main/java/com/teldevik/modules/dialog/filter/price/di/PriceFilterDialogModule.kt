/*
 * Provides the price filter presenter, and @ActivityScope makes repeated requests from one
 * component instance return the same presenter.
 */
package com.teldevik.modules.dialog.filter.price.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogPresenter
import dagger.Module
import dagger.Provides

@Module
class PriceFilterDialogModule {

    @Provides
    @ActivityScope
    fun presenter(): PriceFilterDialogPresenter = PriceFilterDialogPresenter()

}
