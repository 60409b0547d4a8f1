/*
 * Dagger component that injects LoginRegisterFragment using bindings from AppComponent and
 * LoginRegisterModule, all within ActivityScope.
 */
package com.teldevik.modules.auth.v2.loginregister.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.loginregister.LoginRegisterFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],
    modules = [
        LoginRegisterModule::class
    ])
interface LoginRegisterComponent {
    fun inject(loginRegisterFragment: LoginRegisterFragment)

    @Component.Builder
    interface Builder {
        // Binds the fragment instance itself into the graph, so it can be injected where needed.
        @BindsInstance
        fun fragment(loginRegisterFragment: LoginRegisterFragment): Builder

        fun appComponent(appComponent: AppComponent): Builder

        // LoginRegisterModule has a no-argument constructor, so Dagger can create it if this is
        // not called.
        fun plus(loginRegisterModule: LoginRegisterModule): Builder

        fun build(): LoginRegisterComponent
    }
}
