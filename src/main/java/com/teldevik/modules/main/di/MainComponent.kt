/*
 * Dagger component that injects MainActivity. Its builder needs the AppComponent dependency and
 * binds the activity instance, which MainModule uses to build the router.
 */
package com.teldevik.modules.main.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.main.MainActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MainModule::class]
)
interface MainComponent {
    @Component.Builder
    interface Builder {
        fun plus(module: MainModule): Builder
        @BindsInstance
        fun activity(activity: MainActivity): Builder
        fun appComponent(component: AppComponent): Builder
        fun build(): MainComponent
    }

    fun inject(target: MainActivity)
}
