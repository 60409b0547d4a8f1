/*
 * Dagger component that injects LoginByEmailFragment. It takes app-wide bindings from AppComponent
 * and the presenter from LoginByEmailModule. The builder binds the fragment instance itself, and
 * build() fails unless appComponent was set first.
 */
package com.teldevik.modules.auth.v2.login.byemail.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.login.byemail.LoginByEmailFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppComponent::class],
        modules = [LoginByEmailModule::class]
)
interface LoginByEmailComponent {

    fun inject(fragment: LoginByEmailFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: LoginByEmailFragment): Builder

        fun appComponent(appComponent: AppComponent): LoginByEmailComponent.Builder

        // The module has a no-argument constructor, so Dagger can create it when this is not
        // called.
        fun plus(module: LoginByEmailModule): LoginByEmailComponent.Builder

        fun build(): LoginByEmailComponent
    }
}
