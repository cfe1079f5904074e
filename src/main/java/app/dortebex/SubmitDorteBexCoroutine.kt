package app.dortebex

import app.channels.Channels2
import app.collect.ScopedCollector
import app.keys.KeyHandler
import app.repository.dortebex.DorteBexSuspendLambda
import tracing.Tracer
import app.wall.DorteBexCollector
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import kotlinx.coroutines.Dispatchers

suspend fun SubmitDorteBexCoroutine(
    session: DorteBexSession,
    userId: String,
    body: DorteBexReqBody
) {
    // Runs outside the try, so a throw here skips both Tracer.begin and Tracer.end.
    KeyHandler.handle(session.key)
    Tracer.begin()
    try {
        val holder = session.repositoryWrapper
        val lambda = DorteBexSuspendLambda(
            repository = holder,
            url = userId,
            body = body
        )
        val stage = ScopedCollector(
            collector = lambda
        )
        val invoker = Channels2.runOn(
            collector = stage,
            dispatcher = Dispatchers.IO
        )
        // The collector only receives what the stage produces on the IO dispatcher.
        invoker.intercept(
            collector = DorteBexCollector(
                session = session,
                index = 1
            )
        )
    } finally {
        // Ends the trace on every exit from the try, including exceptions.
        Tracer.end()
    }
}
