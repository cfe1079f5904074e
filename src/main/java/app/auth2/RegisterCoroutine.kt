package app.auth2

import app.auth.password.PackagesCollector
import app.domain.local.RegisterContinuation
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody
import kg.k1_2
import app.flows.d0_2
import app.collect.e_2

suspend fun RegistrationStore.registerAndInvoke(registerBody: RegisterReqBody) {
    Preconditions2.check(state)
    Tracer.begin()
    try {
        // Runs the register request on the dispatcher and collects its results into this store.
        val flow = k1_2.E(e_2(RegisterContinuation(repository, registerBody, null)), d0_2.b)
        flow.a(PackagesCollector(this, 3))
    } finally {
        // Runs even when collection throws or is cancelled, so each Tracer.begin is paired with an
        // end.
        Tracer.end()
    }
}
