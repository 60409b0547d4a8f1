/*
 * Dagger component that injects ForgotPasswordV2Fragment, taking shared bindings from AppComponent
 * and local ones from ForgotPasswordV2Module. Its builder takes the app component, the fragment
 * instance and the module, then build() creates it.
 */
package com.teldevik.modules.auth.v2.forgotpassword.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.forgotpassword.ForgotPasswordV2Fragment
import dagger.BindsInstance
import dagger.Component

/**
 * Must match the scope on the module's presenter provider, or Dagger rejects the graph.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ForgotPasswordV2Module::class]
)
interface ForgotPasswordV2Component {

    fun inject(target: ForgotPasswordV2Fragment)

    @Component.Builder
    interface Builder {

        fun appComponent(component: AppComponent): Builder

        @BindsInstance
        fun fragment(fragment: ForgotPasswordV2Fragment): Builder

        fun plus(module: ForgotPasswordV2Module): Builder

        fun build(): ForgotPasswordV2Component
    }
}
