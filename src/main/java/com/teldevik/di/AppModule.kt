/*
 * Exposes the BaseApplication given to its constructor as the singleton Context that
 * DatabaseModule needs to build the database.
 */
package com.teldevik.di

import android.content.Context

import com.teldevik.base.BaseApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: BaseApplication) {

    @Singleton
    @Provides
    fun provideAppContext(): Context = application

}
