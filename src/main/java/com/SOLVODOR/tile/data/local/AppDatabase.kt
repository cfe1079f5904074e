/*
 * Room database at schema version 14 with one entity table, LoadPackagesResult, reached through
 * CartDao.
 */
package com.SOLVODOR.tile.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cart.CartDao
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult

@Database(
    entities = [
        LoadPackagesResult::class
    ],
    version = 14,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): CartDao

    companion object {
        /**
         * Volatile, so a value written here by one thread is seen by others.
         */
        @Volatile
        var instance: AppDatabase? = null
    }
}
