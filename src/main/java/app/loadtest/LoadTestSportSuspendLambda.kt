/*
 * Runs the load-test-sport request as a suspend function taking a CoroutineScope. It checks that
 * the view model's data is non-null, then builds a collector that emits the repository's response
 * on the IO dispatcher and feeds it into a PackagesCollector bound to the same view model.
 */
package app.loadtest

import app.auth.password.PackagesCollector
import app.collect.ScopedCollector
import app.data.repo.emitLoadTestSport
import kotlinx.coroutines.CoroutineScope
import app.flows.Dispatchers as AppDispatchers
import app.channels.Channels2
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.loadTestSport.LoadTestSportReqBody
import tracing.Tracer

class LoadTestSportSuspendLambda(
    private val repository: LoadTestSportViewModel,
    private val userId: String,
    private val requestBody: LoadTestSportReqBody
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all the work happens in invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val activeRepository = repository
        // This check comes before Tracer.begin, so a failure here leaves no open trace section.
        Preconditions2.checkNotNull(activeRepository.data)
        Tracer.begin()
        try {
            val loader = Channels2.collectOn(
                ScopedCollector {
                    activeRepository.repository.emitLoadTestSport(this, userId, requestBody)
                },
                AppDispatchers.IO
            )
            loader.intercept(PackagesCollector(activeRepository, 10))
        } catch (e: Throwable) {
            // Ending in the catch and again after the try matches each begin with exactly one end,
            // whether or not the block throws.
            Tracer.end()
            throw e
        }
        Tracer.end()
    }
}
