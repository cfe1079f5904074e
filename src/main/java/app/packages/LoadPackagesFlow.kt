package app.packages

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesReqBody
import kotlinx.coroutines.flow.FlowCollector

public class LoadPackagesFlow(
        val repository: RemoteRepositoryHolder,
        val cacheKey: String,
        val loadPackagesBody: LoadPackagesReqBody
) {

    /**
     * Used as a flow builder block; emits exactly one value, which may be null.
     */
    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        emitter.emit(repository.repository.loadPackages(cacheKey, loadPackagesBody))
    }

}
