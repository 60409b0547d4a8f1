/*
 * Dagger component that injects SettingFragment, taking shared bindings from AppComponent and its
 * own from SettingModule. Callers give the builder the fragment and the AppComponent before
 * build(); plus() can be skipped, since SettingModule has a no-argument constructor.
 */
package com.teldevik.modules.setting.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.setting.SettingFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class])
interface SettingComponent {

    fun inject(fragment: SettingFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun fragment(activity: SettingFragment): SettingComponent.Builder

        fun appComponent(component: AppComponent): SettingComponent.Builder

        fun plus(module: SettingModule): SettingComponent.Builder

        fun build(): SettingComponent
    }
}
