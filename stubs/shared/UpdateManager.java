/* Stand-in for Play Core's in-app update manager interface (Play Core can't be had here). */
package shared;

public interface UpdateManager {

    /** Installs a downloaded update. */
    void completeUpdate();
}
