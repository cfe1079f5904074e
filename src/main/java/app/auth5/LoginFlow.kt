/*
 * Checks that the view model's loginResult is set, then runs LoginRequestLambda over
 * loginDataSource as a flow on Dispatchers.IO and sends each emission to a PackagesCollector on
 * the same view model, with Tracer begin and end around the whole run.
 */
package app.auth5

import app.auth.password.PackagesCollector
import app.repository2.LoginRequestLambda
import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tracing.Tracer

/**
 * Runs the login request on the IO dispatcher and collects its results.
 */
public class LoginFlow(
        val viewModel: LoginViewModel,
        val loginReqBody: LoginReqBody
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val data = model.loginResult
        // Throws IllegalStateException if loginResult is null, so neither tracing nor the request
        // starts.
        checkNotNull(data)

        Tracer.begin()
        try {
            val repo = model.loginDataSource
            val lambda = LoginRequestLambda(repo, loginReqBody)
            val teamUpdatesFlow = flow(lambda).flowOn(Dispatchers.IO)
            teamUpdatesFlow.collect(PackagesCollector(model, 2))
        } finally {
            // In finally, so Tracer.end runs even if collection throws or is cancelled.
            Tracer.end()
        }
    }

}
