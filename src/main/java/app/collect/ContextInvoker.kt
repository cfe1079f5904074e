package app.collect

import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * A flow whose upstream runs in the given context (kotlinx flowOn), collected by intercept (or a)
 * on the caller's own context. Channels2 and k1_2.E make it.
 */
class ContextInvoker(upstream: SuspendInvoker, context: CoroutineContext) : SuspendInvoker {
    private val flow = upstream.flowOn(context)

    override suspend fun intercept(collector: SuspendResumer) = flow.collect(collector)

    suspend fun a(collector: SuspendResumer) = intercept(collector)
}
