/*
 * Defines the singleton Dagger component built from AppModule and DatabaseModule; its builder
 * binds the application instance and must receive an AppModule through plus() before build(),
 * since that module needs a constructor argument.
 */
package com.teldevik.di

import com.teldevik.base.BaseApplication

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, DatabaseModule::class])
interface AppComponent {

    fun app(): BaseApplication

    fun inject(app: BaseApplication)

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        @BindsInstance
        fun context(context: BaseApplication): Builder

        fun plus(app: AppModule): Builder
    }

}
