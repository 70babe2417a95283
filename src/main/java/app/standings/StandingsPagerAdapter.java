/*
 * Supplies the two pages of the standings pager, creating a fresh fragment each time the pager
 * asks for a position.
 */
package app.standings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class StandingsPagerAdapter extends FragmentStateAdapter {

    public StandingsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 1 gives the points table. Position 0, and any other value, gives the matches
        // list.
        switch (position) {

            case 1:
                return new PointTableFragment();
            case 0:
                return new MatchesFragment();
            default:
                return new MatchesFragment();

        }

    }
}
