/*
 * Continuation for UpdateParentRepository.updateParentCall: it records the resumed value and
 * re-enters that method with itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFirst extends ContinuationImpl {
    public int label;
    public Object result;
    public final UpdateParentRepository owner;

    public ContinuationFirst(UpdateParentRepository owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, which leaves the lower bits holding the
        // stored step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateParentCall(null, null, null, this);
    }
}
