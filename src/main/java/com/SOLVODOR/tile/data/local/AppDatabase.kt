package com.SOLVODOR.tile.data.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cart.CartDao
import com.SOLVODOR.tile.domain.app.App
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
         * Volatile makes a value written on one thread visible to readers on other threads.
         */
        @Volatile
        var instance: AppDatabase? = null

        /**
         * The one database, built on first use (Room finds AppDatabase_Impl by name). The cart
         * actions read it on the main thread, where they also set the cart's LiveData.
         */
        @JvmStatic
        fun getDatabase(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(App.appContext, AppDatabase::class.java, "app.db")
                .allowMainThreadQueries().build()
                .also { instance = it }
        }
    }
}
