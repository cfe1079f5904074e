package kg

import app.collect.ContextInvoker
import app.collect.SuspendInvoker
import kotlin.coroutines.CoroutineContext

/** Flow operators under their obfuscated names. */
object k1_2 {
    /** flowOn: the flow's upstream runs in [context]. */
    @JvmStatic
    fun E(flow: SuspendInvoker, context: CoroutineContext) = ContextInvoker(flow, context)
}
