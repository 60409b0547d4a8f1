/*
 * A Dagger component that injects SearchInputFragment from AppComponent's bindings plus
 * SearchInputModule. The builder needs the AppComponent, the module and the fragment instance. The
 * module's router provider takes that fragment.
 */
package com.teldevik.modules.srp.search.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.srp.search.SearchInputFragment
import dagger.BindsInstance
import dagger.Component

/**
 * ActivityScope makes the scoped presenter and router single instances per built component.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SearchInputModule::class]
)
interface SearchInputComponent {
    fun inject(target: SearchInputFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun plus(module: SearchInputModule): Builder
        fun build(): SearchInputComponent

        // Binds the fragment into the graph, which is how SearchInputModule.router receives it.
        @BindsInstance
        fun fragment(activity: SearchInputFragment): Builder
    }
}
