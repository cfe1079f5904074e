/*
 * Wraps a compiled platform SQLiteStatement as a SupportSQLiteStatement. The same statement is
 * handed to ProgramBinder and kept here, and each execute call runs on it directly.
 */
package app.db.framework;

import android.database.sqlite.SQLiteStatement;

import app.query.ProgramBinder;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkStatement extends ProgramBinder implements SupportSQLiteStatement {

    public final SQLiteStatement statement;


    public FrameworkStatement(SQLiteStatement statement2) {
        super(statement2);
        statement = statement2;
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    /**
     * Returns the first column of the first result row; the platform throws SQLiteDoneException
     * when there is no row.
     */
    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

}
