/*
 * Checks that suspendAndThrow suspends its caller and later resumes the given continuation with
 * the given exception, on a thread other than the test's. A hand-built continuation records the
 * resuming thread and the result in two futures, and the test reads both after the call returns.
 */
package app.coroutines;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class SuspendAndThrowTest {

    @Test
    public void resumesTheCallerWithTheExceptionFromAnotherThread() throws Exception {
        IOException failure = new IOException("offline");
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        CompletableFuture<Thread> on = new CompletableFuture<>();
        // The continuation completes `on` before `resumed`, so once resumed.get returns, on.get
        // returns at once without waiting.
        Object returned = SuspendExtensionsKtKt.suspendAndThrow(failure, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                on.complete(Thread.currentThread());
                resumed.complete(result);
            }
        });

        // Getting the COROUTINE_SUSPENDED marker back shows the call did not finish inline and
        // that the outcome arrives only through resumeWith.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);
        // The result arrives as a Result.Failure that wraps the very IOException passed in; the
        // five-second limit keeps a resume that never comes from hanging the test.
        assertSame(failure, ((Result.Failure) resumed.get(5, TimeUnit.SECONDS)).exception);
        assertNotSame(Thread.currentThread(), on.get());
    }
}
