/*
 * Dagger component that injects PropertiesSavedFragment using AppComponent and
 * PropertiesSavedModule. Before build, the builder takes the app component, the module and the
 * fragment instance. The fragment is bound directly so the module's router provider can receive
 * it.
 */
package com.teldevik.modules.propertiessaved.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.propertiessaved.PropertiesSavedFragment

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PropertiesSavedModule::class])
interface PropertiesSavedComponent {
    fun inject(target: PropertiesSavedFragment)

    @Component.Builder
    interface Builder {
        fun build(): PropertiesSavedComponent

        fun appComponent(appComponent: AppComponent): PropertiesSavedComponent.Builder

        fun plus(propertiesSavedModule: PropertiesSavedModule): PropertiesSavedComponent.Builder

        // The instance bound here is the PropertiesSavedFragment that the module hands to
        // PropertiesSavedRouter.
        @BindsInstance
        fun fragment(activity: PropertiesSavedFragment): PropertiesSavedComponent.Builder
    }
}
