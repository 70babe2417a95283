/*
 * Switches the odds RecyclerView between the fragment's team1Odds and team2Odds when tab 0 or tab
 * 1 is selected, building a new adapter each time.
 */
package app.match.ui;

import com.google.android.material.tabs.TabLayout;

import adapter.OddsAdapter;

public class OddsTabListener implements TabLayout.OnTabSelectedListener {
    public final OddsFragment fragment;

    public OddsTabListener(OddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any position other than 0 or 1 leaves the list as it is. Each adapter wraps the live
        // list, so it shows whatever OddsObserver last filled.
        switch (tab.position){
            case 0:
                fragment.oddsAdapter = new OddsAdapter(fragment.team1Odds);
                fragment.oddsRecyclerView.setAdapter(fragment.oddsAdapter);
                break;
            case 1:
                fragment.oddsAdapter = new OddsAdapter(fragment.team2Odds);
                fragment.oddsRecyclerView.setAdapter(fragment.oddsAdapter);
                break;
        }
    }
}
