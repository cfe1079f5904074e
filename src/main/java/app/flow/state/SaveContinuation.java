/*
 * Continuation object for ChildPlanLoader.loadChildPlan: on resumption invokeSuspend stores the
 * incoming value in result, sets the sign bit of state, and re-enters loadChildPlan with two null
 * arguments and itself.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final ChildPlanLoader target;
    public Object result;
    public int state;

    public SaveContinuation(ChildPlanLoader childPlanLoader, Continuation continuation) {
        super(continuation);
        target = childPlanLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        result = obj;
        state |= Integer.MIN_VALUE;
        value = target.loadChildPlan(null, null, this);
        return value;
    }
}
