/*
 * Runnable whose run calls DataLoader.load with the MatchFragment's activity and the mainId held
 * by AdConfig's single instance.
 */
package app.match.ui;

import ads.AdConfig;
import ads.DataLoader;

public class MatchRefreshTask implements Runnable {
    /**
     * Kept so run can read the fragment's activity when the task fires.
     */
    public final MatchFragment fragment;

    public MatchRefreshTask(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DataLoader.load(fragment.getActivity(), AdConfig.getInstance().mainId);
    }
}
