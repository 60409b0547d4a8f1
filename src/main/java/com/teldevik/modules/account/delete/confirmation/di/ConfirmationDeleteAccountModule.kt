/*
 * Dagger module giving the confirmation dialog its presenter; with ActivityScope, one component
 * instance reuses a single presenter.
 */
package com.teldevik.modules.account.delete.confirmation.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountPresenter
import dagger.Module
import dagger.Provides

@Module
class ConfirmationDeleteAccountModule {
    @ActivityScope
    @Provides
    fun presenter():ConfirmationDeleteAccountPresenter{
        return ConfirmationDeleteAccountPresenter()
    }

}
