/*
 * Runnable that, when run, calls DataLoader.load with the held MatchFragment's current activity
 * and the mainId from the shared AdConfig instance.
 */
package app.match.ui;

import ads.AdConfig;
import ads.DataLoader;

public class MatchRefreshFallbackTask implements Runnable {
    /**
     * getActivity() is read only inside run, so the load uses whatever activity the fragment has
     * at that moment.
     */
    public final MatchFragment fragment;

    public MatchRefreshFallbackTask(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DataLoader.load(fragment.getActivity(), AdConfig.getInstance().mainId);
    }
}
