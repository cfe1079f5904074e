package app.childtype

import app.auth.password.PackagesCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import checks.Preconditions2 as LoadingHelper
import u3.FetchContinuation
import tracing.Tracer

suspend fun collectFlowCoroutine(viewModel1: LoadChildTypeViewModel, str: String) {
    // The loading state is set before tracing starts and before any fetch, so observers see
    // loading even if the flow fails at once.
    LoadingHelper.setLoading(viewModel1.liveData)
    Tracer.begin()
    try {
        val repository = viewModel1.repository
        val wrappedFlow = flow(FetchContinuation(repository, str)).flowOn(Dispatchers.IO)
        // Fetching runs on IO, but collection stays on the caller's context. Tracer.end runs in
        // finally even when collect throws.
        wrappedFlow.collect(PackagesCollector(viewModel1, 14))
    } finally {
        Tracer.end()
    }
}
