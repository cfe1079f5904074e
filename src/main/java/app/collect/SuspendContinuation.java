/*
 * Resumption frame for ScopedCollector.intercept, holding the owner, the value delivered on
 * resume, a state label and a ResultHolder slot.
 */
package app.collect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui2.ResultHolder;

public final class SuspendContinuation extends ContinuationImpl {
    public final ScopedCollector owner;
    public Object result;
    public int label;
    public ResultHolder frame;

    public SuspendContinuation(ScopedCollector owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.intercept(null, this);
    }
}
