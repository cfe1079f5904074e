package app.auth2

import app.auth.password.PackagesCollector
import app.repository.wrapper.VerifyRegisterSmsContinuation
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.auth.verifyRegisterSms.VerifyRegisterSmsReqBody
import kg.k1_2
import app.flows.d0_2
import app.collect.e_2

suspend fun VerifySmsViewModel.verifyRegisterSmsAndInvoke(verifyBody: VerifyRegisterSmsReqBody) {
    // Checked before tracing begins, so it stays outside the traced section.
    Preconditions2.check(state)
    Tracer.begin()
    try {
        // Runs the verification request on the dispatcher and collects its results into this view model.
        val flow = k1_2.E(e_2(VerifyRegisterSmsContinuation(repository, verifyBody, null)), d0_2.b)
        flow.a(PackagesCollector(this, 4))
    } finally {
        // Runs on exception or cancellation too, keeping begin and end paired.
        Tracer.end()
    }
}
