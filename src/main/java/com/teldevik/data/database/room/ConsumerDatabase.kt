package com.teldevik.data.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.teldevik.data.database.entity.PropertyEntity
import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.database.entity.SuggestionEntity
import com.teldevik.data.database.room.dao.PropertyDao
import com.teldevik.data.database.room.dao.SearchRequestDao
import com.teldevik.data.database.room.dao.SuggestionDao
import javax.inject.Singleton

/**
 * Any change to these entities or their columns needs version raised past 22, and Room needs a
 * migration for it. With exportSchema false, no schema file is written to compare against.
 */
@Database(
        entities = [
            PropertyEntity::class,
            SearchRequestEntity::class,
            SuggestionEntity::class
        ],
        version = 22,
        exportSchema = false
)
@Singleton
abstract class ConsumerDatabase : RoomDatabase() {
    abstract fun propertyDao(): PropertyDao
    abstract fun searchRequestDao(): SearchRequestDao
    abstract fun suggestionDao(): SuggestionDao
}
