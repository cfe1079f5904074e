package functions;

import kotlin.jvm.functions.Function2;

/** A suspend function of one receiver: Function2 over the receiver and the continuation. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
