/*
 * Runnable that, when run, calls DataLoader.load with the held MatchFragment's current activity
 * and the mainId of the shared AdConfig.
 */
package app.match.ui;

import ads.AdConfig;
import ads.DataLoader;

public class MatchRefreshRetryTask implements Runnable {
    /**
     * The fragment's activity is looked up at run time, not when this task is built.
     */
    public final MatchFragment fragment;

    public MatchRefreshRetryTask(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DataLoader.load(fragment.getActivity(), AdConfig.getInstance().mainId);
    }
}
