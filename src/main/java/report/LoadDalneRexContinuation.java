package report;

import app.coroutine.continuation.Continuation;
import vf.ContinuationImpl;

/**
 * Continuation for a suspended loadDalneRex call. It keeps the resumed result, the label state
 * and the repository to re-enter.
 */
public final class LoadDalneRexContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DalneRexRepository repository;

    public LoadDalneRexContinuation(DalneRexRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    // Stores the resumed result and re-enters loadDalneRex.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is raised here; the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDalneRex(null, null, this);
    }
}
