/*
 * Dagger component that injects ProfileFragment from AppComponent and ProfileModule bindings. Its
 * builder takes the app component, the module and the fragment instance, and the fragment is bound
 * so the module can build the router from it.
 */
package com.teldevik.modules.profile.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.profile.ProfileFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProfileModule::class])
interface ProfileComponent {
    fun inject(target: ProfileFragment)

    @Component.Builder
    interface Builder {
        fun build(): ProfileComponent

        fun appComponent(appComponent: AppComponent): Builder

        fun plus(profileModule: ProfileModule): Builder

        // @BindsInstance puts this fragment into the graph, where ProfileModule.router receives
        // it.
        @BindsInstance
        fun fragment(activity: ProfileFragment): Builder
    }
}
