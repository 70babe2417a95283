/*
 * Stand-in for the ad SDK's app-open ad manager base (no ad SDK here): it loads no ad, so show()
 * never has one to show.
 */
package appopen;

public class AppOpenBase {

    /** The manager the app created, as the SDK keeps it. */
    public static AppOpenBase instance;

    public AppOpenBase() {
        instance = this;
    }

    /** Shows the loaded app-open ad, if any: none is ever loaded. */
    public void show() {
    }
}
