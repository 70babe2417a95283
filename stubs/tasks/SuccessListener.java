/* Stand-in for Play Core's task success listener (Play Core can't be had here). */
package tasks;

public interface SuccessListener<T> {

    void onSuccess(T result);
}
