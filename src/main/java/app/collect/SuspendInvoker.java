package app.collect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Single-method hook: a flow whose collect is intercept. SuspendContinuation calls it with a null
 * resumer when it resumes.
 */
public interface SuspendInvoker extends Flow<Object> {
    Object intercept(SuspendResumer suspendResumer, Continuation<? super Unit> continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return intercept(collector instanceof SuspendResumer ? (SuspendResumer) collector : collector::emit, continuation);
    }
}
