/*
 * Dagger component that injects FilterTypeFragment, drawing shared bindings from AppComponent and
 * its own from FilterTypeModule, all held under ActivityScope.
 */
package com.teldevik.modules.srp.filter.type.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.srp.filter.type.FilterTypeFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FilterTypeModule::class]
)
interface FilterTypeComponent {

    fun inject(fragment: FilterTypeFragment)

    @Component.Builder
    interface Builder {

        fun appComponent(component: AppComponent): Builder

        // Binding the fragment as an instance lets FilterTypeModule receive it when building the
        // router.
        @BindsInstance
        fun fragment(activity: FilterTypeFragment): Builder

        fun plus(module: FilterTypeModule): Builder

        // Dagger's generated build throws if appComponent or the fragment was not supplied, while
        // an unset module is created automatically.
        fun build(): FilterTypeComponent

    }
}
