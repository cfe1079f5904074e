/*
 * Sends a request through the repository with the token and body, running the flow on the IO
 * dispatcher and collecting it into a collector bound to this view model, between tracer begin and
 * end calls.
 */
package telterex

import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer
import checks.Preconditions2
import app.auth.password.PackagesCollector

suspend fun TelteRexViewModel.telteRexContinuation(
    token: String,
    body: TelteRexReqBody
) {
    Preconditions2.checkNotNull(bankEntityLiveData)
    Tracer.begin()
    // The tracer is ended whether loading completes or fails
    try {
        repository.telteRex(token, body)
            .flowOn(Dispatchers.IO)
            .collect(PackagesCollector(this, 7))
    } finally {
        Tracer.end()
    }
}
