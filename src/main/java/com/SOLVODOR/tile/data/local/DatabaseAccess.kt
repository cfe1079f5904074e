package com.SOLVODOR.tile.data.local

import androidx.room.Room
import com.SOLVODOR.tile.domain.app.App

/**
 * AppDatabase.getDatabase(): the one database, built on first use (Room finds AppDatabase_Impl by
 * name). The cart actions read it on the main thread, where they also set the cart's LiveData.
 * It stands apart from AppDatabase because it reads App.appContext.
 */
fun AppDatabase.Companion.getDatabase(): AppDatabase = AppDatabase.instance ?: synchronized(AppDatabase) {
    AppDatabase.instance ?: Room.databaseBuilder(App.appContext, AppDatabase::class.java, "app.db")
        .allowMainThreadQueries().build()
        .also { AppDatabase.instance = it }
}
