/*
 * Dagger component for the forgot-password screen. The builder takes the fragment instance, the
 * module and the app component, and build() returns a component whose inject fills the fragment's
 * @Inject fields. Presenter and router are cached once per component under ActivityScope.
 */
package com.teldevik.modules.auth.password.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.auth.password.ForgotPasswordFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [ForgotPasswordModule::class],
    dependencies = [AppComponent::class]
)
interface ForgotPasswordComponent {

    fun inject(fragment: ForgotPasswordFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun fragment(fragment: ForgotPasswordFragment): Builder

        fun plus(module: ForgotPasswordModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): ForgotPasswordComponent
    }
}
