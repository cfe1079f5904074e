package app.db.framework;

import android.database.sqlite.SQLiteStatement;

import app.query.ProgramBinder;

import app.db.PreparedStatement;

/**
 * Passes the statement to ProgramBinder so that inherited bind calls act on the same
 * SQLiteStatement that executes.
 */
public final class FrameworkStatement extends ProgramBinder implements PreparedStatement {

    public final SQLiteStatement statement;


    public FrameworkStatement(SQLiteStatement statement2) {
        super(statement2);
        statement = statement2;
    }

    @Override
    public final long executeInsert() {
        // Returns the new row id, or -1 if the insert failed.
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

}
