/*
 * Runnable that logs a marker and passes its stored parameter map to the MatchFragment's
 * liveScoreSource fetch. The map is kept by reference, so changes made to it before run are seen.
 */
package app.match.ui;

import android.util.Log;

import java.util.HashMap;

public class OddsSubmitTask implements Runnable {
    public final MatchFragment fragment;
    public final HashMap params;

    public OddsSubmitTask(MatchFragment fragment, HashMap params){
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("LiveScoreFragment", "run: ");
        fragment.liveScoreSource.fetch(params);
    }

}
