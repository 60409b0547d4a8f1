/*
 * Builds the Room database once per component from the application Context and hands out its
 * property DAO.
 */
package com.teldevik.di

import android.content.Context

import androidx.room.Room

import com.teldevik.data.database.room.ConsumerDatabase
import com.teldevik.data.database.room.dao.PropertyDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): ConsumerDatabase =
        Room.databaseBuilder(
            context,
            ConsumerDatabase::class.java,
            "db_consumer.db"
        ).fallbackToDestructiveMigration().build()

    @Provides
    fun providePropertyDao(appDatabase: ConsumerDatabase): PropertyDao = appDatabase.propertyDao()

}
