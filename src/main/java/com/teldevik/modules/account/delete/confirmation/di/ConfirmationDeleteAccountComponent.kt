/*
 * Dagger component, scoped to ActivityScope, that builds on AppComponent and
 * ConfirmationDeleteAccountModule to inject the delete-confirmation dialog fragment.
 */
package com.teldevik.modules.account.delete.confirmation.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountDialogFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConfirmationDeleteAccountModule::class])
interface ConfirmationDeleteAccountComponent {
    fun inject(fragment: ConfirmationDeleteAccountDialogFragment)

    @Component.Builder
    interface Builder {
        fun build(): ConfirmationDeleteAccountComponent

        fun appComponent(component:AppComponent):Builder

        fun plus(module: ConfirmationDeleteAccountModule):Builder

        // Binds the given fragment itself into the graph, so providers can receive it without a
        // module.
        @BindsInstance
        fun fragment(fragment: ConfirmationDeleteAccountDialogFragment):Builder
    }
}
