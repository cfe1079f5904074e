/*
 * Kotlin continuation for UpdateChildRepository.doUpdateChild. It holds the resumed value and a
 * state label, and passes its completion continuation up to ContinuationImpl.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoUpdateChildContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateChildRepository repository;

    public DoUpdateChildContinuation(UpdateChildRepository updateChildRepository, Continuation completion) {
        super(completion);
        this.repository = updateChildRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // stores the resumed value, flags the resume and re-enters the suspend function
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.doUpdateChild(null, null, null, this);
    }
}
