/*
 * Submits a sport-finish request: a ScopedCollector runs SportFinishSuspendLambda with the
 * session's repository holder on Dispatchers.IO via Channels2, and a PackagesCollector for this
 * session (notificationId 19) receives its output, all traced between Tracer.begin and Tracer.end.
 */
package app.pelratro

import app.auth.password.PackagesCollector
import app.channels.Channels2
import app.collect.ScopedCollector
import checks.Preconditions2 as KeyHandler
import app.repository.SportFinishSuspendLambda
import tracing.Tracer
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishReqBody
import kotlinx.coroutines.Dispatchers

suspend fun SubmitSportFinishCoroutine(
    session: SportFinishSession,
    userId: String,
    body: SportFinishReqBody
) {
    // KeyHandler is an alias of Preconditions2; this call comes before Tracer.begin and outside
    // the try, so the finally does not cover it.
    KeyHandler.setLoading(session.key)
    Tracer.begin()
    try {
        val holder = session.repositoryHolder
        Channels2.runOn(
            ScopedCollector { SportFinishSuspendLambda(holder, userId, body).invokeSuspend(this) }, Dispatchers.IO
        ).intercept(
            PackagesCollector(
                session = session,
                notificationId = 19
            )
        )
    } finally {
        Tracer.end()
    }
}
