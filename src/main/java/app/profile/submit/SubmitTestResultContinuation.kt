/*
 * Implements by hand the state machine of a suspend lambda that has the repository submit a test
 * result and emits the response into a flow collector. invokeSuspend steps through labels 0, 1 and
 * 2: 0 starts the repository call, 1 takes its result after a suspension, and 2 finishes once emit
 * resumes. create makes a fresh instance bound to a collector and invoke runs it, which is how the
 * flow at the bottom starts it on each collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.profile.submit

import com.SOLVODOR.tile.domain.entity.profile.submitTestResult.SubmitTestResultReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that submits a test result and emits the response to the flow collector
class SubmitTestResultContinuation(
    val holder: RepositoryHolder,
    val testCode: String,
    val requestBody: SubmitTestResultReqBody,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point, set before each suspending call so the next invokeSuspend continues from
     * there.
     */
    var label: Int = 0
    var collector: Any? = null

    override fun invoke(collector: Any?, completion: Any?): Any? {
        // create returns a new instance per call, so each collection runs its own state machine.
        val cont = this.create(collector, completion as Continuation<*>) as SubmitTestResultContinuation?
        return cont!!.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        val suspended = COROUTINE_SUSPENDED

        val flowCollector: FlowCollector<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                flowCollector = collector as FlowCollector<Any?>
                val repository = holder.repository
                collector = flowCollector
                // Set before the call, so if it suspends the resumed result lands in state 1.
                label = 1
                // When the call suspends, its result resumes this continuation in state 1
                value = suspend { repository.submitTestResultWrapped(testCode, requestBody) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) {
                    return suspended
                }
            }

            1 -> {
                flowCollector = collector as FlowCollector<Any?>
                // A failure of the repository call is rethrown here and ends the flow with that
                // exception.
                value = result.getOrThrow()
            }

            2 -> {
                // emit has resumed; only a failure matters at this point.
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }


        // The collector is already held in a local, so the field is released before emitting;
        // label 2 makes a resumption after a suspending emit finish with Unit.
        collector = null
        label = 2
        return if (suspend { flowCollector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else Unit
    }

    /**
     * The instance built with a null completion in submitTestResult only serves to call this with
     * the real completion.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SubmitTestResultContinuation(holder, testCode, requestBody, completion as Continuation<Any?>)
        continuation.collector = `value`
        return continuation
    }
}

/** The submit as a flow: SubmitTestResultContinuation's one repository result. */
fun RepositoryHolder.submitTestResult(testCode: String, requestBody: SubmitTestResultReqBody): Flow<Any?> =
    flow { (SubmitTestResultContinuation(this@submitTestResult, testCode, requestBody, null) as suspend (FlowCollector<Any?>) -> Unit)(this) }
