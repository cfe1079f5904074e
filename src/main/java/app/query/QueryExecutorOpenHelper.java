/*
 * OpenHelper decorator that forwards every call to the wrapped helper, except that
 * getWritableDatabase wraps the returned database so its calls are also reported to this helper's
 * executor.
 */
package app.query;

import app.db.Database;
import app.db.OpenHelper;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class QueryExecutorOpenHelper implements OpenHelper, DelegatingOpenHelper {
    public final OpenHelper delegate;
    public final Executor executor;

    public QueryExecutorOpenHelper(OpenHelper delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final Database getWritableDatabase() {
        // Builds a new wrapper on each call, so two calls give two separate QueryExecutorDatabase
        // objects.
        return new QueryExecutorDatabase(this.delegate.getWritableDatabase(), this.executor);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }
}
