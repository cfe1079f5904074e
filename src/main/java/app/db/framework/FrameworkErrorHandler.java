/*
 * Handles a corruption report from the platform by closing the database and deleting its files. It
 * shares the one-element wrapper array with FrameworkOpenHelper. It reuses that helper's wrapper
 * when the wrapper holds the reported database, and replaces it otherwise.
 */
package app.db.framework;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class FrameworkErrorHandler implements DatabaseErrorHandler {

    public final FrameworkDatabase[] databases;
    public final SupportSQLiteOpenHelper.Callback callback;

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        // Follows the same cache rule as FrameworkOpenHelper.getWrapper: the wrapper is kept only
        // while it wraps this exact instance.
        if (databases[0] == null ||
                (databases[0].db != database)
        ) {
            databases[0] = new FrameworkDatabase(database);
        }
        FrameworkDatabase wrap = databases[0];
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrap.getPath());
        if (wrap.isOpen()) {
            List databases = null;
            // The attached list is read before closing, because it is only read while the database
            // is open. A SQLiteException here leaves the list null, and the finally block then
            // deletes only the main file.
            try {
                try {
                    databases = wrap.getAttachedDbs();
                }
                catch (SQLiteException e) {
                }
                wrap.close();
            } finally {
                // Delete every attached database file, or the main one if none could be listed
                if (databases != null) {
                    Iterator iterator = databases.iterator();
                    while (iterator.hasNext()) {
                        // Each entry pairs a name with a path. The platform's list includes the
                        // main database, so its file is deleted here too.
                        SQLiteDatabase.deleteDatabase(new File((String) ((Pair) iterator.next()).second));
                    }
                } else {
                    SQLiteDatabase.deleteDatabase(new File(wrap.getPath()));
                }
            }
            return;
        }
        SQLiteDatabase.deleteDatabase(new File(wrap.getPath()));
    }

    public FrameworkErrorHandler(SupportSQLiteOpenHelper.Callback supportOpenCallback, FrameworkDatabase[] databases2) {
        callback = supportOpenCallback;
        databases = databases2;
    }
}
