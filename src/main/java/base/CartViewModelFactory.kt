package base

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * Base of RequestRouteAdapter: Kotlin's reference to a function (FunctionReferenceImpl) whose target
 * is a suspend API method taking (token, body). The 2-argument forms run that method as a suspend
 * call through the subclass's Function3.invoke(token, body, continuation).
 */
abstract class CartViewModelFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, 0) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: Any?, body: Any?): Response<*> =
        suspendCoroutineUninterceptedOrReturn<Response<*>> {
            (this as Function3<Any?, Any?, Any?, Any?>).invoke(token, body, it)
        }

    suspend fun loadData(token: Any?, body: Any?): Response<*> = invoke(token, body)

    suspend fun suspendingInvoke(token: Any?, body: Any?): Response<*> = invoke(token, body)
}
