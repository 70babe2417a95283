/*
 * Relays the four-argument fixture event from an adapter to the owning AllFixtureFragment, passing
 * each argument through unchanged.
 */
package com.live.cricket.match.score.Fixture;

import app.events.FourArgListener;

public class FixtureCallbackListener implements FourArgListener {
    public final AllFixtureFragment fragment;

    public FixtureCallbackListener(AllFixtureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent4(String matchType, String matchId, String title, String message) {
        fragment.onEvent4(matchType, matchId, title, message);
    }
}
