/*
 * Supplies the three pages of a ViewPager2. Position 0 gets PlayerRankingFragmentA, position 1
 * gets B, and any other position gets C.
 */
package rankings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ranking.ui.PlayerRankingFragmentA;
import ranking.ui.PlayerRankingFragmentB;
import ranking.ui.PlayerRankingFragmentC;

/** The rankings screen's pages: batters, bowlers and all-rounders. */
public class RankingsPagerAdapter extends FragmentStateAdapter {

    public RankingsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new PlayerRankingFragmentA();
            case 1:
                return new PlayerRankingFragmentB();
            default:
                return new PlayerRankingFragmentC();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the positions createFragment serves. With a larger count, every extra page
        // would be one more C fragment.
        return 3;
    }
}
