/*
 * Defines the Dagger graph for the search result screen. It draws on AppComponent's bindings, adds
 * SearchResultModule, and takes the fragment instance through the builder so the module can build
 * a router around it.
 */
package com.teldevik.modules.srp.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.srp.SearchResultFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SearchResultModule::class]
)
interface SearchResultComponent {

    fun inject(target: SearchResultFragment)

    @Component.Builder
    interface Builder {

        fun build(): SearchResultComponent
        fun appComponent(component: AppComponent): Builder
        fun plus(module: SearchResultModule): Builder

        @BindsInstance
        fun fragment(fragment: SearchResultFragment): Builder

    }

}
