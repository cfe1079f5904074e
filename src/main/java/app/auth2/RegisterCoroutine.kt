package app.auth2

import app.auth.password.PackagesCollector
import app.domain.local.RegisterContinuation
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun RegisterViewModel.registerAndInvoke(registerBody: RegisterReqBody) {
    Preconditions2.check(registerResult)
    Tracer.begin()
    try {
        // Runs the register request on the dispatcher and collects its results into this store.
        val flow = flow(RegisterContinuation(repository, registerBody)).flowOn(Dispatchers.IO)
        flow.collect(PackagesCollector(this, 3))
    } finally {
        // Runs even when collection throws or is cancelled, so each Tracer.begin is paired with an
        // end.
        Tracer.end()
    }
}
