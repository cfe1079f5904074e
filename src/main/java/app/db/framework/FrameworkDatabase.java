package app.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.db.Database;
import app.db.PreparedStatement;
import app.db.Query;
import sqlquery.StringQuery;

/**
 * Adapts a platform SQLiteDatabase to the Database interface. Every call goes straight to the
 * wrapped instance.
 */
public final class FrameworkDatabase implements Database {

    public final SQLiteDatabase db;
    /**
     * One shared zero-length array serves every raw query, because arguments are bound through the
     * cursor factory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public FrameworkDatabase(SQLiteDatabase database) {
        db = database;
    }

    @Override
    public final boolean isReadOnly() {
        return db.inTransaction();
    }

    @Override
    public final boolean isInTransaction() {
        return db.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void beginTransaction() {
        db.setTransactionSuccessful();
    }

    @Override
    public final void endTransaction() {
        db.beginTransactionNonExclusive();
    }

    public final List getAttachedDatabases() {
        return db.getAttachedDbs();
    }

    @Override
    public final void close() {
        db.close();
    }

    public final String getPath() {
        return db.getPath();
    }

    @Override
    public final void setTransactionSuccessful() {
        db.endTransaction();
    }

    @Override
    public final void beginNonExclusiveTransaction() {
        db.beginTransaction();
    }


    @Override
    public final boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public final void execSql(String sql) {
        db.execSQL(sql);
    }

    /**
     * Wraps plain SQL in a StringQuery, so it takes the same factory path as any other Query.
     */
    public final Cursor query(String sql) {
        return query(new StringQuery(sql));
    }

    @Override
    public final Cursor query(Query query) {
        // The SQL is sent without selection args; the Query binds its own when the factory creates
        // the cursor.
        return db.rawQueryWithFactory(new TracingCursorFactory(query, 0), query.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public final PreparedStatement compileStatement(String sql) {
        // Each call compiles a new SQLiteStatement and wraps it.
        return new FrameworkStatement(db.compileStatement(sql));
    }


}
