/*
 * Wraps a registration call as a suspending block over a flow collector, emitting the single value
 * registerResult returns for the held request body.
 */
package app.domain.local

import com.SOLVODOR.tile.domain.entity.auth.register.RegisterReqBody
import kotlinx.coroutines.flow.FlowCollector

class RegisterContinuation(
    private val lambdaHolder: LocalRepositoryHolder,
    private val reqBody: RegisterReqBody
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(lambdaHolder.repository.registerResult(reqBody))
    }
}
