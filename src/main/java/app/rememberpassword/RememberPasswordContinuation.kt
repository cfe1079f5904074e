package app.rememberpassword

import com.SOLVODOR.tile.domain.entity.auth.rememberPassword.RememberPasswordReqBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a single request body, so each invocation sends that same request again.
 */
class RememberPasswordContinuation(
    private val repository: RemoteRepositoryHolder,
    private val body: RememberPasswordReqBody
) : suspend (FlowCollector<Any?>) -> Unit {
    // Sends the remember-password request and emits its result to the collector.
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.repository.rememberPassword(body))
    }
}
