/*
 * Sends a remember-password request. It first checks the view model's status and opens a trace
 * span. It then hands a continuation over the data repository and request body to Channels2.flowOn
 * with the IO dispatcher, and intercepts the resulting flow with a PackagesCollector bound to the
 * view model.
 */
package app.auth4

import app.auth.password.PackagesCollector
import app.collect.ScopedCollector
import app.network.Result
import app.rememberpassword.RememberPasswordContinuation
import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordReqBody
import checks.Preconditions2
import app.channels.Channels2
import kotlinx.coroutines.Dispatchers
import tracing.Tracer

internal class RememberPasswordAction(
    private val repository: RememberPasswordViewModel,
    private val requestBody: RememberPasswordReqBody
) {
    suspend operator fun invoke() {
        Preconditions2.requireActive(repository.status)
        val requestBody = requestBody
        Tracer.begin()
        try {
            with(repository.rememberPasswordDataRepository) {
                val callback = Channels2.flowOn<Result>(
                    ScopedCollector(RememberPasswordContinuation(this, requestBody)),
                    context = Dispatchers.IO
                )
                callback.intercept(PackagesCollector(this@RememberPasswordAction.repository, 1))
            }
        } finally {
            // Closing in finally keeps begin and end paired even when the request throws or is
            // cancelled.
            Tracer.end()
        }
    }
}
