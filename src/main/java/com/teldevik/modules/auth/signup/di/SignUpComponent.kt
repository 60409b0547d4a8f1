/*
 * Dagger component that builds the sign-up screen's graph from SignUpModule and the bindings
 * AppComponent exposes, under ActivityScope. The builder needs the AppComponent and the
 * SignUpFragment before build(), and inject then fills the fragment's fields.
 */
package com.teldevik.modules.auth.signup.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.signup.SignUpFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [SignUpModule::class], dependencies = [AppComponent::class])
interface SignUpComponent {

    fun inject(target: SignUpFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent?): Builder
        fun plus(module: SignUpModule?): Builder
        fun build(): SignUpComponent

        // This fragment instance is the one SignUpModule.router receives.
        @BindsInstance
        fun fragment(fragment: SignUpFragment): Builder
    }
}
