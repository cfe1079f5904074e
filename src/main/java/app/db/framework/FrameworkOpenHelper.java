/*
 * Drives the platform open sequence and passes each step to a SupportSQLiteOpenHelper.Callback,
 * always as a FrameworkDatabase wrapper. The migrating flag links the upgrade and downgrade steps
 * to getWritable. After a migration, getWritable reopens the database so that the callback's open
 * step runs on a fresh connection.
 */
package app.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SQLiteOpenHelper that forwards lifecycle events to SupportSQLiteOpenHelper.Callback. Its wrapper lives in a
 * one-element array shared with the error handler.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {

    public final SupportSQLiteOpenHelper.Callback callback;
    public final FrameworkDatabase[] databases;
    /**
     * Set by onUpgrade or onDowngrade while a database is being opened; while it is true, onOpen
     * does not reach the callback.
     */
    public boolean migrating;

    /**
     * A new wrapper is built only when the slot is empty or holds another SQLiteDatabase instance,
     * so each step of one open sees the same wrapper.
     */
    public final FrameworkDatabase getWrapper(SQLiteDatabase database) {
        if (databases[0] == null ||
                (databases[0].db != database)
        ) {
            databases[0] = new FrameworkDatabase(database);
        }
        return databases[0];
    }

    /**
     * The error handler receives the same array, so a corruption report reuses or replaces the
     * wrapper this helper hands out.
     */
    public FrameworkOpenHelper(Context context, String str, FrameworkDatabase[] databases, SupportSQLiteOpenHelper.Callback supportOpenCallback) {
        super(context, str, (SQLiteDatabase.CursorFactory) null, supportOpenCallback.version, new FrameworkErrorHandler(supportOpenCallback, databases));
        this.callback = supportOpenCallback;
        this.databases = databases;
    }

    @Override
    public final synchronized void close() {
        super.close();
        // Clearing the shared slot means the next open builds a wrapper around the new database
        // instance.
        databases[0] = null;
    }

    /**
     * If opening ran a migration, the connection is closed and opened again. The platform has
     * already stored the new version, so the second open runs no migration, migrating stays false,
     * onOpen reaches the callback, and the recursion stops after one retry.
     */
    public final synchronized SupportSQLiteDatabase getWritable() {
        migrating = false;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        if (migrating) {
            close();
            return getWritable();
        }
        return getWrapper(writableDatabase);
    }

    @Override
    public final void onConfigure(SQLiteDatabase sQLiteDatabase) {
        callback.onConfigure(getWrapper(sQLiteDatabase));
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        callback.onCreate(getWrapper(database));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int i, int i2) {
        this.migrating = true;
        callback.onDowngrade(getWrapper(database), i, i2);
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        if (!this.migrating) {
            callback.onOpen(getWrapper(database));
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int i, int i2) {
        this.migrating = true;
        callback.onUpgrade(getWrapper(database), i, i2);
    }
}
