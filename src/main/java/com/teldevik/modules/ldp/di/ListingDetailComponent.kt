/*
 * Dagger component that builds the listing detail graph for one activity. Shared bindings come
 * from AppComponent, and the activity-scoped router and presenter come from ListingDetailModule;
 * inject fills the activity's fields.
 */
package com.teldevik.modules.ldp.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.ldp.ListingDetailActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ListingDetailModule::class])
interface ListingDetailComponent {

    fun inject(target: ListingDetailActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: ListingDetailActivity): Builder

        // AppComponent is a required dependency, so build() fails if it was never set.
        fun appComponent(component: AppComponent): Builder

        fun plus(module: ListingDetailModule): Builder

        fun build(): ListingDetailComponent
    }

}
