package app.standings;

import app.events.FourArgListener;

// Forwards the listener call to the fragment that owns the observer.
public class ForwardingCallback implements FourArgListener {
    public final MatchesFragment.MatchesObserver outer;

    public ForwardingCallback(MatchesFragment.MatchesObserver outer) {
        this.outer = outer;
    }

    @Override
    public final void onEvent4(String matchType, String matchId, String title, String message) {
        // Arguments pass through unchanged. outer.host must be set before any event arrives.
        outer.host.onEvent4(matchType, matchId, title, message);
    }
}
