/*
 * Fetches the continuation of a wall list through the view model's remote repository and passes
 * the results to a PackagesCollector wrapping that same view model. The state check runs first,
 * and collection then runs inside a Tracer begin/end pair.
 */
package app.brilefen

import app.auth.password.PackagesCollector
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer
import app.wall.load.loadWallListContinuation
import kotlinx.coroutines.Dispatchers

class LoadWallListContinuation(
    private val repository: BrareVanViewModel,
    private val authHeader: String,
    private val reqBody: LoadWallListReqBody
) {
    suspend operator fun invoke() {
        Preconditions2.checkNotNull(repository.state)
        Tracer.begin()
        try {
            val remoteRepository = repository.remoteRepository
            // Loads the wall list off the calling dispatcher and hands every item to the view model.
            flow { remoteRepository.loadWallListContinuation(this, authHeader, reqBody) }
                .flowOn(Dispatchers.IO)
                .collect(PackagesCollector(repository, 29))
        } finally {
            // This sits in finally so the trace closes even if loading or collecting throws.
            Tracer.end()
        }
    }
}
