/*
 * Sits between the platform's rawQueryWithFactory and the cursor it returns, which is a plain
 * SQLiteCursor over the driver and query the platform supplies.
 */
package app.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.query.ProgramBinder;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Cursor factory that lets a SupportSQLiteQuery bind its arguments to each compiled SQLiteQuery before the
 * cursor is built.
 */
public final class TracingCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * FrameworkDatabase always passes 0, and every value takes the default branch of newCursor.
     */
    public final int mode;
    public final SupportSQLiteQuery callback;

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {
        switch (mode) {
            default:
                // Binding happens here because FrameworkDatabase passes empty arguments to the
                // platform. The query's bindTo writes its values through a ProgramBinder that
                // wraps the compiled query.
                callback.bindTo(new ProgramBinder(query));
                return new SQLiteCursor(cursorDriver,
                        editTable, query);
        }
    }

    public TracingCursorFactory(SupportSQLiteQuery query, int program) {
        mode = program;
        callback = query;
    }
}
