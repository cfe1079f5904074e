/*
 * Resumption object for StepRunner.firstStep: l stores the resumed value in result and calls
 * firstStep again, passing null for its other three arguments and itself as the last.
 */
package coroutine;

import app.coroutine.continuation.e_2;

public final class FirstStepContinuation extends vf.c_2 {
    public Object result;
    public int label;
    public final StepRunner outer;

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Only the sign bit was set, so a label of 1 is now 0x80000001 with its low bits kept.
        return outer.firstStep(null, null, null, this);
    }

    public FirstStepContinuation(StepRunner outer, e_2 continuation) {
        super(continuation);
        this.outer = outer;
    }
}
