/*
 * Relays series-row clicks from SeriesAdapter to the owning AllSeriesFragment, which opens the
 * point table for that series.
 */
package com.live.cricket.match.score.home;

import app.events.FourArgListener;

public class SeriesCallbackListener implements FourArgListener {
    public final AllSeriesFragment fragment;

    public SeriesCallbackListener(AllSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent4(String matchType, String matchId, String title, String message) {
      fragment.onEvent4(matchType, matchId, title, message);
    }
}
