/*
 * Runnable built from a QueryExecutorStatement and an int kind; run switches on the kind, and no
 * branch reads the statement.
 */
package app.query;

public final class CloseTask implements Runnable {
    public final int kind;
    public final QueryExecutorStatement target;

    public CloseTask(QueryExecutorStatement statement, int i) {
        this.kind = i;
        this.target = statement;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Every case ends in a NullPointerException
        switch (i) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
