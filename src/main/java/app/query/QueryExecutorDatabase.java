/*
 * Database decorator: transaction calls, execSql and query first post a task describing the call
 * to the executor and then run the same call on the wrapped database. compileStatement wraps the
 * compiled statement in a QueryExecutorStatement that shares the SQL and executor, and the
 * remaining methods pass straight through.
 */
package app.query;

import android.database.Cursor;

import app.db.Database;
import app.db.PreparedStatement;
import app.db.Query;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class QueryExecutorDatabase implements Database {
    public final Database delegate;
    public final Executor executor;

    public QueryExecutorDatabase(Database delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void beginNonExclusiveTransaction() {
        // The task is posted before the wrapped call, so it is queued even if that call throws;
        // the int tags the call as 0 end, 1 begin, 2 begin non-exclusive, 3 success.
        executor.execute(new TransactionLogTask(this, 2));
        delegate.beginNonExclusiveTransaction();
    }

    @Override
    public final void beginTransaction() {
        executor.execute(new TransactionLogTask(this, 1));
        delegate.beginTransaction();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final PreparedStatement compileStatement(String sql) {
        return new QueryExecutorStatement(delegate.compileStatement(sql), sql, executor);
    }

    @Override
    public final void endTransaction() {
        executor.execute(new TransactionLogTask(this, 0));
        delegate.endTransaction();
    }

    @Override
    public final void execSql(String sql) {
        // Posts a RunnableTask with kind 1, this database as target and the SQL text as payload.
        executor.execute(new RunnableTask(1, this, sql));
        delegate.execSql(sql);
    }

    @Override
    public final boolean isInTransaction() {
        return delegate.isInTransaction();
    }

    @Override
    public final boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public final boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public final Cursor query(Query supportSQLiteQuery) {
        ProgramBinder supportSQLiteProgram = new ProgramBinder();
        // Binding into a recording ProgramBinder turns the query's arguments into a list that the
        // QueryLogTask can read alongside the query.
        supportSQLiteQuery.bindTo(supportSQLiteProgram);
        executor.execute(new QueryLogTask(this, supportSQLiteQuery, supportSQLiteProgram, 1));
        return delegate.query(supportSQLiteQuery);
    }

    @Override
    public final void setTransactionSuccessful() {
        executor.execute(new TransactionLogTask(this, 3));
        delegate.setTransactionSuccessful();
    }
}
