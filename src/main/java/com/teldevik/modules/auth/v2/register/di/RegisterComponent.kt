/*
 * Dagger component that injects RegisterFragment using bindings from AppComponent and
 * RegisterModule, all within ActivityScope.
 */
package com.teldevik.modules.auth.v2.register.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.register.RegisterFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],
    modules = [
        RegisterModule::class
    ])
interface RegisterComponent {
    fun inject(registerFragment: RegisterFragment)

    @Component.Builder
    interface Builder {
        // Binds the fragment instance itself into the graph.
        @BindsInstance
        fun fragment(registerFragment: RegisterFragment): Builder

        fun appComponent(appComponent: AppComponent): Builder

        // RegisterModule has a no-argument constructor, so Dagger can create it if this is
        // omitted.
        fun plus(registerModule: RegisterModule): Builder

        fun build(): RegisterComponent
    }
}
