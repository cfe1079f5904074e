package app.collect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Single-method callback that takes a value and the caller's continuation: a flow collector whose
 * emit is resume.
 */
public interface SuspendResumer extends FlowCollector<Object> {
    Object resume(Object obj, Continuation<? super Unit> continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return resume(value, continuation);
    }
}
