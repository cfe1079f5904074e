/*
 * Passes its arguments unchanged to m1_2.p0. There, defaults bit 1 or a null context launches with
 * EmptyCoroutineContext, and the start mode is always DEFAULT.
 */
package com.google.android.gms.internal.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** CoroutineScope.launch for the compiled steps, as m1_2.p0 does it. */
object VolleyFactory {
    /**
     * Returns the launched Job, which callers can cancel or join.
     */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): Job = m1_2.p0(scope, context, block, defaults)
}
