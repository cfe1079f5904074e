/*
 * A flow-builder block that emits one value: the result of loginSafe on the holder's remote
 * repository for the stored request body.
 */
package app.repository2

import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody
import kotlinx.coroutines.flow.FlowCollector

class LoginRequestLambda(private val repository: RemoteRepositoryHolder, private val loginReqBody: LoginReqBody) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteRepository.loginSafe(loginReqBody))
    }
}
