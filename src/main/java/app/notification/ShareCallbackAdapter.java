package app.notification;

import app.events.FourArgListener;

/** {@link FourArgListener} passed to the upcoming-matches adapter; it ignores the event. */
public class ShareCallbackAdapter implements FourArgListener {

    /**
     * The binder is ignored; this listener keeps no state.
     */
    public ShareCallbackAdapter(ScoreListFragmentBinder binder) {
    }

    @Override public final void onEvent4(String action, String ss, String displayTeamText, String extra) { }
}
