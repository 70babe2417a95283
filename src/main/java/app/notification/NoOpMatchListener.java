package app.notification;

import app.events.FourArgListener;

/** {@link FourArgListener} passed to the upcoming-matches adapter; it ignores the event. */
public class NoOpMatchListener implements FourArgListener {

    /**
     * The binder is ignored; this listener keeps no state.
     */
    public NoOpMatchListener(UpcomingMatchesBinder binder) {
    }

    @Override public final void onEvent4(String matchType, String matchId, String title, String message) { }
}
