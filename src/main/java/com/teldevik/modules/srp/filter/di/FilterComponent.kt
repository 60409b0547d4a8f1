/*
 * Dagger component that injects FilterActivity from FilterModule plus whatever AppComponent
 * exports, scoped with ActivityScope.
 */
package com.teldevik.modules.srp.filter.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.srp.filter.FilterActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FilterModule::class])
interface FilterComponent {
  fun inject(filterActivity: FilterActivity)
  
  @Component.Builder
  interface Builder {
    fun appComponent(appComponent: AppComponent): Builder
    fun plus(module: FilterModule): Builder
    fun build(): FilterComponent
    
    // Puts the activity itself into the graph, which FilterModule.router needs to build
    // FilterRouter.
    @BindsInstance
    fun activity(activity: FilterActivity): Builder
  }
}
