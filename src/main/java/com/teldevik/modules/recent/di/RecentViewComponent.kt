/*
 * Declares the Dagger component that injects RecentViewFragment, combining bindings exposed by
 * AppComponent with RecentViewModule under ActivityScope.
 */
package com.teldevik.modules.recent.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.recent.RecentViewFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [RecentViewModule::class]
)
interface RecentViewComponent {
    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment instance into the graph so RecentViewModule can pass it to the
         * router.
         */
        @BindsInstance
        fun fragment(activity: RecentViewFragment): Builder
        fun appComponent(component: AppComponent): Builder
        fun plus(module: RecentViewModule): Builder
        fun build(): RecentViewComponent
    }

    fun inject(target: RecentViewFragment)
}
