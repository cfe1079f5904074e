/*
 * Wraps one loadPackages call as a cold flow: the extension's builder invokes LoadPackagesFlow
 * with its collector, which emits the call's return value once, so each collection repeats the
 * request.
 */
package app.packages

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class LoadPackagesFlow(
        val repository: RemoteRepositoryHolder,
        val cacheKey: String,
        val loadPackagesBody: LoadPackagesReqBody
) {

    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        // Any exception from loadPackages propagates out through collect.
        emitter.emit(repository.repository.loadPackages(cacheKey, loadPackagesBody))
    }

}

/** The packages of one child as a flow of one Result (the block above). */
fun RemoteRepositoryHolder.loadPackages(token: String, body: LoadPackagesReqBody): Flow<Any?> =
    flow { LoadPackagesFlow(this@loadPackages, token, body)(this) }
