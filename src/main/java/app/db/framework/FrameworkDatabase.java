/*
 * Wraps a platform SQLiteDatabase behind the SupportSQLiteDatabase interface. Most methods pass
 * their arguments to the wrapped instance unchanged. The query methods are different: they pass
 * empty arguments to the platform, and a TracingCursorFactory binds the query's own values when
 * the cursor is built. delete and update reshape their arguments before they reach the platform,
 * and compiled statements come back wrapped in FrameworkStatement. Apart from the database
 * reference the wrapper keeps no state, so two wrappers of one database share its transactions and
 * settings.
 */
package app.db.framework;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Locale;

/**
 * Adapts a platform SQLiteDatabase to the SupportSQLiteDatabase interface. Every call goes straight to the
 * wrapped instance.
 */
public final class FrameworkDatabase implements SupportSQLiteDatabase {

    /**
     * The wrapped database. FrameworkOpenHelper and FrameworkErrorHandler compare it by identity
     * to decide whether a cached wrapper still matches the database they were handed.
     */
    public final SQLiteDatabase db;
    /**
     * A shared zero-length array given to rawQueryWithFactory, because the real arguments are
     * bound later by the cursor factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public FrameworkDatabase(SQLiteDatabase database) {
        db = database;
    }

    @Override
    public final boolean isReadOnly() {
        return db.isReadOnly();
    }

    @Override
    public final boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public final void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public final void endTransaction() {
        db.endTransaction();
    }

    public final List getAttachedDbs() {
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
        db.setTransactionSuccessful();
    }

    @Override
    public final void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }


    @Override
    public final boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public final void execSQL(String sql) {
        db.execSQL(sql);
    }

    /**
     * Wraps plain SQL in a SimpleSQLiteQuery, so it takes the same factory path as any other Query.
     */
    public final Cursor query(String sql) {
        return query(new SimpleSQLiteQuery(sql));
    }

    /**
     * Passes the SQL with no arguments. The TracingCursorFactory calls query.bindTo on the
     * compiled SQLiteQuery, and that is where the query's bind values reach SQLite.
     */
    @Override
    public final Cursor query(SupportSQLiteQuery query) {
        return db.rawQueryWithFactory(new TracingCursorFactory(query, 0), query.getSql(), EMPTY_ARGS, null);
    }

    /**
     * Compiles the SQL on the platform database and wraps the resulting SQLiteStatement; delete
     * below uses this to bind and run its command.
     */
    @Override
    public final SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkStatement(db.compileStatement(sql));
    }

    /**
     * Packs sql and bindArgs into a SimpleSQLiteQuery, so the cursor factory binds each argument
     * by its own type instead of converting it to a string.
     */
    @Override
    public final Cursor query(String sql, Object[] bindArgs) {
        return query(new SimpleSQLiteQuery(sql, bindArgs));
    }

    /**
     * Takes the same path as the single-argument query and forwards the signal, so the platform
     * can abort the query once it is cancelled.
     */
    @Override
    public final Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        return db.rawQueryWithFactory(new TracingCursorFactory(query, 0), query.getSql(), EMPTY_ARGS, null, cancellationSignal);
    }

    @Override
    public final void beginTransactionWithListener(SQLiteTransactionListener listener) {
        db.beginTransactionWithListener(listener);
    }

    @Override
    public final void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        db.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    @Override
    public final boolean yieldIfContendedSafely() {
        return db.yieldIfContendedSafely();
    }

    @Override
    public final boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return db.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public final int getVersion() {
        return db.getVersion();
    }

    @Override
    public final void setVersion(int version) {
        db.setVersion(version);
    }

    @Override
    public final long getMaximumSize() {
        return db.getMaximumSize();
    }

    @Override
    public final long setMaximumSize(long numBytes) {
        return db.setMaximumSize(numBytes);
    }

    @Override
    public final long getPageSize() {
        return db.getPageSize();
    }

    @Override
    public final void setPageSize(long numBytes) {
        db.setPageSize(numBytes);
    }

    /**
     * Returns the row ID of the new row, or -1 when the platform reports an error.
     * conflictAlgorithm is one of SQLiteDatabase's CONFLICT_ constants, and the null column hack
     * is always null here.
     */
    @Override
    public final long insert(String table, int conflictAlgorithm, ContentValues values) {
        return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    /**
     * Builds the DELETE text by hand: table "kids" with whereClause "id = ?" gives "DELETE FROM
     * kids WHERE id = ?", while a null or empty clause gives "DELETE FROM kids", which removes
     * every row. Returns the number of rows deleted.
     */
    @Override
    public final int delete(String table, String whereClause, Object[] whereArgs) {
        SupportSQLiteStatement statement = compileStatement("DELETE FROM " + table + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause));
        // Binds each argument by its type to position i + 1; a null array binds nothing.
        SimpleSQLiteQuery.bind(statement, whereArgs);
        return statement.executeUpdateDelete();
    }

    /**
     * The platform update accepts only string arguments, so each where argument becomes its
     * String.valueOf form and nulls are kept: {5, null} becomes {"5", null}, and a null array
     * stays null. Returns the number of rows changed.
     */
    @Override
    public final int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        String[] args = whereArgs == null ? null : new String[whereArgs.length];
        // The args != null test in the loop condition skips the loop entirely when whereArgs was
        // null.
        for (int i = 0; args != null && i < args.length; i++) {
            args[i] = whereArgs[i] == null ? null : String.valueOf(whereArgs[i]);
        }
        return db.updateWithOnConflict(table, values, whereClause, args, conflictAlgorithm);
    }

    @Override
    public final void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    @Override
    public final boolean needUpgrade(int newVersion) {
        return db.needUpgrade(newVersion);
    }

    @Override
    public final void setLocale(Locale locale) {
        db.setLocale(locale);
    }

    @Override
    public final void setMaxSqlCacheSize(int cacheSize) {
        db.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public final void setForeignKeyConstraintsEnabled(boolean enable) {
        db.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public final boolean enableWriteAheadLogging() {
        return db.enableWriteAheadLogging();
    }

    @Override
    public final void disableWriteAheadLogging() {
        db.disableWriteAheadLogging();
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return db.isWriteAheadLoggingEnabled();
    }

    @Override
    public final boolean isDatabaseIntegrityOk() {
        return db.isDatabaseIntegrityOk();
    }
}
