/*
 * Dagger component that injects LoginFragment using AppComponent's graph plus LoginModule. Its
 * builder takes the app component, the module and the fragment; the fragment is bound as an
 * instance so the module's router can receive it.
 */
package com.teldevik.modules.auth.login.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.login.LoginFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [LoginModule::class]
)
interface LoginComponent {
    fun inject(target: LoginFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun plus(module: LoginModule): Builder
        @BindsInstance fun fragment(fragment: LoginFragment): Builder
        fun build(): LoginComponent
    }
}
