/*
 * Checks the session with Preconditions2, then collects the user's remote package flow into a
 * PackagesCollector inside a remote trace section.
 */
package loadpackages

import app.auth.password.PackagesCollector
import app.packages.loadPackages
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody

suspend fun LoadPackagesViewModel.loadPackages(
    userId: String,
    body: LoadPackagesReqBody,
) {
    Preconditions2.checkRequired(session)
    Tracer.beginRemote()
    try {
        remoteHolder.loadPackages(userId, body)
            .collect(PackagesCollector(this, 12))
    } finally {
        // Runs even when collection throws, so the trace section always closes.
        Tracer.endRemote()
    }
}
