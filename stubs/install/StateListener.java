/* Stand-in for Play Core's install-state listener (Play Core can't be had here). */
package install;

public interface StateListener<T> {

    void onStateUpdate(T state);
}
