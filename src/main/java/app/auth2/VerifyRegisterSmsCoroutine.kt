/*
 * Adds a suspend call to the SMS verification view model that builds a flow from the verification
 * continuation, runs it on the IO dispatcher and collects it into this view model within a trace
 * section.
 */
package app.auth2

import app.auth.password.PackagesCollector
import app.repository.wrapper.VerifyRegisterSmsContinuation
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun VerifySmsViewModel.verifyRegisterSmsAndInvoke(verifyBody: VerifyRegisterSmsReqBody) {
    Preconditions2.check(verifyResult)
    Tracer.begin()
    try {
        // Runs the verification request on the dispatcher and collects its results into this view model.
        val flow = flow(VerifyRegisterSmsContinuation(repository, verifyBody)).flowOn(Dispatchers.IO)
        flow.collect(PackagesCollector(this, 4))
    } finally {
        // Sits in finally so the trace section opened before the try closes even when the flow
        // throws.
        Tracer.end()
    }
}
