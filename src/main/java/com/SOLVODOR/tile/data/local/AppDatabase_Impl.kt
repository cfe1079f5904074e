/*
 * Builds and opens the single-table SQLite store behind AppDatabase. The open helper creates
 * cart_tbl and the master row when the file is first created, drops the table when Room asks, and
 * on every open keeps the connection and starts invalidation tracking. clearAllTables empties the
 * cart inside a transaction, then checkpoints and vacuums. dao() hands out one CartDao, made
 * lazily under a lock and shared by all callers.
 */
package com.SOLVODOR.tile.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cart.CartDao

/**
 * What Room's compiler would write for AppDatabase: the cart_tbl schema (the columns CartDao and
 * its statements read and bind, keyed by itemMainId), its invalidation tracker and the DAO.
 */
@Suppress("ClassName")
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var cartDao: CartDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 14 is the schema version RoomOpenHelper compares with the version stored in the database
        // file.
        val delegate = object : RoomOpenHelper.Delegate(14) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_CART)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Later opens read this stored identity back, and RoomOpenHelper refuses to open a
                // file whose identity does not match IDENTITY.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `cart_tbl`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Runs on every open, not only the first, so the base class's connection and the
            // tracker are set up each time.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        // IDENTITY is given as both the current and the legacy hash, so either comparison accepts
        // the same stored value.
        val callback = RoomOpenHelper(config, delegate, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks only cart_tbl, with no view or shadow-table mappings.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "cart_tbl")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `cart_tbl`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // These steps run even if the delete failed. The checkpoint folds the WAL back into
            // the main file. SQLite rejects VACUUM inside a transaction, so it runs only when none
            // is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * This is a double check. The first read skips the lock once the DAO exists, and the second
     * read inside the lock stops two threads from each building their own.
     */
    override fun dao(): CartDao = cartDao ?: synchronized(this) {
        cartDao ?: CartDao(this).also { cartDao = it }
    }

    private companion object {
        const val IDENTITY = "cart_tbl-14-itemMainId"
        const val CREATE_CART = "CREATE TABLE IF NOT EXISTS `cart_tbl` (`id` INTEGER NOT NULL, " +
            "`encId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `details` TEXT NOT NULL, " +
            "`planUnitFee` INTEGER NOT NULL, `zaribPlan` INTEGER NOT NULL, `planType` INTEGER NOT NULL, " +
            "`maxDaysLength` INTEGER NOT NULL, `vat` REAL NOT NULL, `itemMainId` TEXT NOT NULL, " +
            "`number` INTEGER NOT NULL, `encChildId` TEXT NOT NULL, `childName` TEXT NOT NULL, PRIMARY KEY(`itemMainId`))"
    }
}
