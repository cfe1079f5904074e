package app.repository.remote

import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordReqBody
import kotlinx.coroutines.flow.FlowCollector

/** The change-password flow's body: sends the request and emits its Result to the collector. */
class ChangePasswordRequest(
    private val holder: RemoteRepositoryHolder,
    private val body: ChangePasswordReqBody
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(holder.repository.changePassword(body))
    }
}
