/*
 * Starts a suspend lambda with a receiver at once on the calling thread, with the completion's
 * context installed as thread context only during that first call. A throw resumes the completion
 * with failure, a suspension leaves resumption to the lambda, and any other value resumes it with
 * success.
 */
@file:JvmName("b")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.x1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).a(receiver: R, completion: Continuation<T>) {
    probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }

    if (result === COROUTINE_SUSPENDED) {
        return
    }

    completion.resumeWith(Result.success(result as T))

}
