package report;

import app.coroutine.continuation.Continuation;
import vf.ContinuationImpl;

/**
 * Continuation for a suspended fetchDalneRex call. It keeps the resumed result, the label state
 * and the repository to call back into.
 */
public final class FetchDalneRexContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DalneRexRepository repository;

    // Stores the resumed result and re-enters fetchDalneRex.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so any state needed on re-entry has to come from this
        // object.
        return this.repository.fetchDalneRex(null, null, null, this);
    }

    public FetchDalneRexContinuation(DalneRexRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
}
