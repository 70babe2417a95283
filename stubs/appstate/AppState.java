/*
 * Stand-in for the ad SDK's full-screen ad state (no ad SDK here): the ad on screen, which stays
 * null because no ad is ever shown.
 */
package appstate;

public final class AppState {

    /** The full-screen ad being shown, or null. */
    public static Object current;
}
