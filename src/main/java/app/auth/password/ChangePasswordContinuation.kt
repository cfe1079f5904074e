/*
 * Sends a change-password request: it checks the view model's response holder, builds a request
 * from its remote holder and the body, then collects it on the IO dispatcher through a
 * PackagesCollector.
 */
package app.auth.password

import com.SOLVODOR.tile.domain.entity.auth.changePassword.ChangePasswordReqBody
import app.repository.remote.ChangePasswordRequest
import checks.Preconditions2
import app.channels.Channels2
import tracing.Tracer
import app.flows.Dispatchers as DispatcherPool
import app.collect.ScopedCollector

suspend fun changePassword(repo: ChangePasswordViewModel, bodyData: ChangePasswordReqBody) {
    Preconditions2.ensure(repo.changePasswordResponse)
    Tracer.begin()
    try {
        val requestRoute = ChangePasswordRequest(repo.remoteHolder, bodyData)
        Channels2.collectOn(ScopedCollector(requestRoute), DispatcherPool.IO).intercept(PackagesCollector(repo, 0))
    }
    finally {
        // Closes the trace opened above even when collection throws.
        Tracer.end()
    }
}
