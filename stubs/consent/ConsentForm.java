/*
 * Stand-in for Play Core's task holding the update info (Play Core can't be had here): it is
 * complete from the start and hands its result to each success listener on the given executor.
 */
package consent;

import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.OnSuccessListener;

public class ConsentForm {

    private final Object result;

    public ConsentForm(Object result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public ConsentForm addListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
