package app.resumable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended call of owner.requestDetailsPreview.
 */
public final class ResumableTaskA extends ContinuationImpl {
    public final ResumableRepository owner;
    public Object result;
    public int label;

    public ResumableTaskA(ResumableRepository resumableOwner, Continuation continuation) {
        super(continuation);
        owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, letting requestDetailsPreview reuse this object instead of making a new
        // one.
        label |= Integer.MIN_VALUE;
        return owner.requestDetailsPreview(null, null, null, this);
    }
}
