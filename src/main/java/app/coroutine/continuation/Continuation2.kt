/*
 * Defines a resumable continuation taking an untyped result and carrying a coroutine context.
 */
package app.coroutine.continuation

import kotlin.coroutines.CoroutineContext

interface Continuation2<T> {

       fun resumeWith(result: Any?)


        val context: CoroutineContext
}
