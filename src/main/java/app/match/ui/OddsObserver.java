/*
 * Receives each odds list from the view model. It splits the OddsModel items into the fragment's
 * team1Odds and team2Odds by their team field, then shows team 1 in the RecyclerView.
 */
package app.match.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import adapter.OddsAdapter;
import model.OddsModel;

public class OddsObserver implements Observer {
    public final OddsFragment fragment;

    public OddsObserver(OddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object m) {
        // Logs the team of at most the first item; Math.min stops an empty list from reading index
        // 0.
        for ( int i = 0; i < Math.min(1, ((ArrayList) m).size()); i++ ) {
            Log.d("matchodds", ((OddsModel) ((ArrayList) m).get(i)).getTeam());
        }
        fragment.team1Odds.clear();
        fragment.team2Odds.clear();
        for ( int i = 0; i < ((ArrayList) m).size(); i++ ) {
            // Only a team value of "1" (case ignored) goes to team 1; every other value goes to
            // team 2. For example, teams "1", "2", "1" give two team 1 rows and one team 2 row. A
            // null team throws here.
            if ( ((OddsModel) ((ArrayList) m).get(i)).getTeam().equalsIgnoreCase("1") ){
                fragment.team1Odds.add((OddsModel) ((ArrayList) m).get(i));
            } else {
                fragment.team2Odds.add((OddsModel) ((ArrayList) m).get(i));
            }
        }
        // Shows team 1 after every update, whatever tab is selected. Both lists are refilled from
        // this update alone.
        fragment.oddsAdapter = new OddsAdapter(fragment.team1Odds);
        fragment.oddsRecyclerView.setAdapter(fragment.oddsAdapter);
    }
}
