/*
 * Continuation object for ChildPlanLoader.requestChildPlan: when resumed, invokeSuspend keeps the
 * incoming value in result, sets the sign bit of state, then calls requestChildPlan again with
 * null arguments and itself.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChildPlanLoader target;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.requestChildPlan(null, null, null, this);
    }

    public FetchContinuation(ChildPlanLoader childPlanLoader, Continuation continuation) {
        super(continuation);
        this.target = childPlanLoader;
    }
}
