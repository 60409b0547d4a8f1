/*
 * Dagger component that injects HomeFragment using bindings from AppComponent and HomeModule. Its
 * builder takes the fragment instance, which HomeModule uses to build the router.
 */
package com.teldevik.modules.home.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.home.HomeFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [HomeModule::class]
)
interface HomeComponent {

    fun inject(target: HomeFragment)

    @Component.Builder
    interface Builder {

        fun appComponent(component: AppComponent): Builder

        @BindsInstance
        fun fragment(activity: HomeFragment): Builder

        fun plus(module: HomeModule): Builder

        fun build(): HomeComponent
    }

}
