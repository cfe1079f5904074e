/*
 * SupportSQLiteProgram with two modes fixed by the constructor used: the no-arg one (kind 0)
 * records each bound value in an ArrayList by its 1-based index, and the SQLiteProgram one (kind
 * 1) forwards every bind, clear and close to that program. QueryExecutorDatabase.query binds a
 * query into the recording mode to capture its arguments before running it.
 */
package app.query;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.List;

public class ProgramBinder implements SupportSQLiteProgram {
    public final int kind;
    /**
     * An ArrayList in kind 0 and a SQLiteProgram in kind 1; each method casts it to the type its
     * kind implies.
     */
    public final Object bindings;

    public ProgramBinder() {
        this.kind = 0;
        this.bindings = new ArrayList();
    }

    // Stores the value at the 1-based index, growing the list with nulls as needed
    public final void bindObject(int i, Object obj) {
        // SQLite argument indexes start at 1; an index of 0 or less gives a negative list index,
        // the loop does not run and set throws IndexOutOfBoundsException.
        int index = i - 1;
        Object values = this.bindings;
        if (index >= ((List) values).size()) {
            // Example: binding index 3 into an empty list adds nulls at positions 0, 1 and 2, then
            // set fills position 2; binding the same index again overwrites it.
            for (int size = ((List) values).size(); size <= index; size++) {
                ((List) values).add(null);
            }
        }
        ((List) values).set(index, obj);
    }

    public final void bindBlob(int i, byte[] bytes) {
        switch (this.kind) {
            case 0:
                bindObject(i, bytes);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindBlob(i, bytes);
                return;
        }
    }

    @Override
    public final void bindDouble(int i, double d) {
        switch (this.kind) {
            case 0:
                // Primitives are boxed so the recording list can hold them next to strings, blobs
                // and nulls.
                bindObject(i, Double.valueOf(d));
                return;
            default:
                ((SQLiteProgram) this.bindings).bindDouble(i, d);
                return;
        }
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (this.kind) {
            case 0:
                bindObject(i, Long.valueOf(j));
                return;
            default:
                ((SQLiteProgram) this.bindings).bindLong(i, j);
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (this.kind) {
            case 0:
                // A bound null still grows the list, so its size matches the highest index bound
                // so far.
                bindObject(i, null);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindNull(i);
                return;
        }
    }

    @Override
    public final void bindString(int i, String str) {
        switch (this.kind) {
            case 0:
                bindObject(i, str);
                return;
            default:
                ((SQLiteProgram) this.bindings).bindString(i, str);
                return;
        }
    }

    @Override
    public final void clearBindings() {
        switch (this.kind) {
            // Clearing drops every position, so later binds regrow the list from empty.
            case 0:
                ((List) this.bindings).clear();
                return;
            default:
                ((SQLiteProgram) this.bindings).clearBindings();
                return;
        }
    }

    @Override
    public final void close() {
        int i = this.kind;
        Object obj = this.bindings;
        switch (i) {
            case 1:
                ((SQLiteProgram) obj).close();
                return;
            // The recording mode holds no database resource, so close does nothing there.
            default:
                return;
        }
    }

    public ProgramBinder(SQLiteProgram sQLiteProgram) {
        this.kind = 1;
        this.bindings = sQLiteProgram;
    }
}
