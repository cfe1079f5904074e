/*
 * Marks the view model's live data as loading, then collects a flow into a PackagesCollector; the
 * flow body passes its collector, the repository and the string to fetchContinuation, and the
 * finally block ends the trace even when collection throws.
 */
package app.childtype

import app.auth.password.PackagesCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import checks.Preconditions2 as LoadingHelper
import u3.fetchContinuation
import tracing.Tracer

class CollectFlowCoroutine(private val viewModel1: LoadChildTypeViewModel, private val str: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    LoadingHelper.setLoading(viewModel1.liveData)
    Tracer.begin()
    try {
        val repository = viewModel1.repository
        // flowOn moves only the upstream fetch to IO, so collection stays on the caller's
        // dispatcher.
        val wrappedFlow = flow { fetchContinuation(this, repository, str) }.flowOn(Dispatchers.IO)
        wrappedFlow.collect(PackagesCollector(viewModel1, 14))
    } finally {
        Tracer.end()
    }
}
}
