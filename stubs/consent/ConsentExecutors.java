/*
 * Stand-in for Play Core's task executors (Play Core can't be had here): DEFAULT runs on the main
 * thread.
 */
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentExecutors {

    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
