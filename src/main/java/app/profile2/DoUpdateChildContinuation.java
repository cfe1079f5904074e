package app.profile2;

import app.coroutine.continuation.e_2;
import vf.c_2;

/**
 * Resumption object for UpdateChildRepository.doUpdateChild; it holds the last resumed value and
 * the state label.
 */
public final class DoUpdateChildContinuation extends c_2 {
    public Object result;
    public int label;
    public final UpdateChildRepository repository;

    public DoUpdateChildContinuation(UpdateChildRepository updateChildRepository, e_2 completion) {
        super(completion);
        this.repository = updateChildRepository;
    }

    @Override
    public final Object l(Object obj) {
        // stores the resumed value, flags the resume and re-enters the suspend function
        this.result = obj;
        // Sets bit 31 and keeps the low 31 bits, so a label of 1 becomes 0x80000001 and the state
        // number survives the flag.
        this.label |= Integer.MIN_VALUE;
        return this.repository.doUpdateChild(null, null, null, this);
    }
}
