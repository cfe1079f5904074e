/*
 * Re-runs a database query each time the observer signals an invalidation of the given keys, and
 * hands each result to the resumer in the caller's context. The query runs in a context chosen by
 * inTransaction. The observer stays registered only while the loop runs.
 */
package app.query

import app.collect.SuspendResumer
import channels.Channels
import checks.Preconditions
import database.LiveDataUtils
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal suspend fun SuspendResumer.buildFlow(
    keys: Array<String>,
    inTransaction: Boolean,
    db: Database,
    callable: Callable<*>
) {
    // invalidation signal channel
    val trackerFlow = Channels.create(-1)
    val callback = ChannelCallback(trackerFlow, keys)
    trackerFlow.start()
    val flowContext = coroutineContext
    Preconditions.checkInTransaction(flowContext.get(TransactionKey))
    // context the query runs in
    val lowLevelFlow = if (inTransaction) {
        LiveDataUtils.createFlowTransactional(db)
    } else {
        LiveDataUtils.createFlow(db)
    }
    withContext(lowLevelFlow) {
        db.invalidationTracker.addObserver(callback)
        try {
            // The loop runs until the channel closes or an exception, such as cancellation or a
            // failing query, ends it; the finally then unregisters the observer.
            for (ignored in trackerFlow) {
                val result = callable.call()
                // results are delivered back in the caller's context
                withContext(flowContext) {
                    this@buildFlow.resume(result)
                }
            }
        } finally {
            db.invalidationTracker.removeObserver(callback)
        }
    }
}
