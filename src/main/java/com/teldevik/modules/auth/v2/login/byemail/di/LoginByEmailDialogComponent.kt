/*
 * Dagger component that injects LoginByEmailDialog and has the same wiring as the fragment
 * component. Because both use the same module, the dialog and the fragment each get their own
 * scoped presenter from separately built components.
 */
package com.teldevik.modules.auth.v2.login.byemail.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailDialog
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppComponent::class],
        modules = [LoginByEmailModule::class]
)
interface LoginByEmailDialogComponent {

    fun inject(dialog: LoginByEmailDialog)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun dialog(dialog: LoginByEmailDialog): Builder

        fun appComponent(appComponent: AppComponent): LoginByEmailDialogComponent.Builder

        fun plus(module: LoginByEmailModule): LoginByEmailDialogComponent.Builder

        fun build(): LoginByEmailDialogComponent
    }
}
