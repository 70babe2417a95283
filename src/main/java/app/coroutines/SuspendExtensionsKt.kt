package app.coroutines

import ae.v_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun suspendAndThrow(exception: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            // Rethrow the exception from a dispatched resumption instead of synchronously
            v_2.a.N(uCont.context, Runnable { uCont.intercepted().resumeWith(Result.failure(exception)) })
            // Returning COROUTINE_SUSPENDED makes the caller wait; it resumes only through the
            // posted failure, so this never returns normally.
            COROUTINE_SUSPENDED
        }
    }
