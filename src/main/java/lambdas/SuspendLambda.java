package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's suspend lambda under the short names the compiled steps use: b is create, h is invoke,
 * l is invokeSuspend. A step is a two-argument suspend function (a coroutine block).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    protected SuspendLambda(Continuation<Object> completion) {
        super(2, completion);
    }

    public abstract Continuation b(Object value, Continuation completion);

    public abstract Object h(Object receiver, Object completion);

    public abstract Object l(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return h(receiver, completion);
    }
}
