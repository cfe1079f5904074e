/*
 * Runs the single-test load inside a coroutine scope. It checks the view model's stateHolder, then
 * collects the repository's loadSingleTest flow upstream on the IO dispatcher and posts each
 * emitted value to stateHolder.
 */
package app.evaluation

import com.SOLVODOR.tile.domain.entity.profile.loadSingleTest.LoadSingleTestReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.data.loadSingleTest
import checks.Preconditions2
import tracing.Tracer

class LoadSingleTestContinuation(
    private val vm: LoadSingleTestViewModel,
    private val childId: String,
    private val body: LoadSingleTestReqBody
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val sh = vm.stateHolder
        Preconditions2.checkStateHolder(sh)
        Tracer.begin()
        try {
            vm.repository
                .loadSingleTest(childId, body)
                .flowOn(Dispatchers.IO)
                .collect { vm.stateHolder.postValue(it) }
        } finally {
            Tracer.end()
        }
    }
}
