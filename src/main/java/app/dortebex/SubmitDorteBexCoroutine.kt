/*
 * Submits a DorteBex request: the session key goes to Preconditions2.check, then a ScopedCollector
 * wrapping the repository call runs on Dispatchers.IO through Channels2, and a DorteBexCollector
 * for this session (index 1) receives its output, all between Tracer.begin and Tracer.end.
 */
package app.dortebex

import app.channels.Channels2
import app.collect.ScopedCollector
import checks.Preconditions2
import app.repository.dortebex.invokeDorteBex
import tracing.Tracer
import app.wall.DorteBexCollector
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import kotlinx.coroutines.Dispatchers

suspend fun SubmitDorteBexCoroutine(
    session: DorteBexSession,
    userId: String,
    body: DorteBexReqBody
) {
    Preconditions2.check(session.key)
    Tracer.begin()
    try {
        val holder = session.repositoryWrapper
        val stage = ScopedCollector {
            invokeDorteBex(holder, userId, body)
        }
        val invoker = Channels2.runOn(
            collector = stage,
            dispatcher = Dispatchers.IO
        )
        invoker.intercept(
            collector = DorteBexCollector(
                session = session,
                index = 1
            )
        )
    } finally {
        // In finally, so tracing is closed even when a collector throws.
        Tracer.end()
    }
}
