/*
 * Holds the suspended state of ChildesDataSource.fetch. invokeSuspend stores the resumed result,
 * sets the high bit of label so fetch can tell a resumption from a fresh call, and calls fetch
 * again with this continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final ChildesDataSource outer;
    public Object result;

    public FetchContinuation(ChildesDataSource childesDataSource, Continuation completion) {
        super(completion);
        this.outer = childesDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, null, null, this);
    }
}
