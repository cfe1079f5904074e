package app.domain.local

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody

class RegisterContinuation(
    private val lambdaHolder: LocalRepositoryHolder,
    private val reqBody: RegisterReqBody
) {

    /**
     * The repository is read from the holder when invoked, not at construction.
     */
    suspend operator fun invoke(collector: SuspendResumer) {
        collector.resume(lambdaHolder.repository.registerResult(reqBody))
    }
}
