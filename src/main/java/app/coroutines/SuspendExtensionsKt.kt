/*
 * Suspends the caller and resumes it with the given exception from a task on Dispatchers.Default,
 * so the throw reaches the caller only after a real suspension.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun suspendAndThrow(exception: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            // Rethrow the exception from a dispatched resumption instead of synchronously
            Dispatchers.Default.dispatch(uCont.context, Runnable { uCont.intercepted().resumeWith(Result.failure(exception)) })
            // Returning this marker keeps the caller suspended; only the dispatched runnable
            // resumes it.
            COROUTINE_SUSPENDED
        }
    }
