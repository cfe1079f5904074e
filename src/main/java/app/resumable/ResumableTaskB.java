package app.resumable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended call of owner.loadDetailsPreview.
 */
public final class ResumableTaskB extends ContinuationImpl {
    public final ResumableRepository owner;
    public Object result;
    public int label;

    public ResumableTaskB(ResumableRepository resumableOwner, Continuation continuation) {
        super(continuation);
        owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, letting loadDetailsPreview reuse this object instead of making
        // a new one.
        label |= Integer.MIN_VALUE;
        return owner.loadDetailsPreview(null, null, this);
    }
}
