/*
 * Dagger component that builds the reset-password screen's graph on top of AppComponent: the
 * fragment is bound as an instance, ResetPasswordModule supplies the presenter and validator, and
 * inject hands them to ResetPasswordFragment.
 */
package com.teldevik.modules.auth.v2.forgotpassword.reset.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.v2.forgotpassword.reset.ResetPasswordFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ResetPasswordModule::class])
interface ResetPasswordComponent {
    fun inject(target: ResetPasswordFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: ResetPasswordFragment): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun plus(module: ResetPasswordModule): Builder

        fun build(): ResetPasswordComponent
    }
}
