package com.google.android.gms.internal.ads

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.ProfileSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineScope.launch, Volley.newRequestQueue and the ProfileSession provider under their short names. */
object m1_2 {
    @JvmField
    val s: Provider<ProfileSession> = Provider { ProfileSession() }

    /**
     * Launches [block] (a compiled suspend lambda) in [scope]; bit 1 of [defaults] leaves the
     * context out, bit 2 the start mode.
     */
    @JvmStatic
    fun p0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, CoroutineStart.DEFAULT, body)
    }

    @JvmStatic
    fun v0(context: Context): RequestQueue = Volley.newRequestQueue(context)
}
