package app.match.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import squad.BattingEntry;

/**
 * Splits incoming batting entries into the fragment's two team lists.
 */
public class TeamListObserver implements Observer<ArrayList<BattingEntry>> {

    public final MatchInfoFragment fragment;

    public TeamListObserver(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ArrayList<BattingEntry> battingEntries) {
        fragment.teamAPlayers.clear();
        fragment.teamBPlayers.clear();
        for (int i = 0 ; i< battingEntries.size(); i++) {
            // Only entries with status 1 are kept. Team names are compared ignoring case, and
            // entries matching neither team are dropped. Each delivery refills both lists.
            if(battingEntries.get(i).getStatus().equals(1) && battingEntries.get(i).getTeamName().equalsIgnoreCase(fragment.teamAName)){
                fragment.teamAPlayers.add(battingEntries.get(i));
            }else if(battingEntries.get(i).getStatus().equals(1) && battingEntries.get(i).getTeamName().equalsIgnoreCase(fragment.teamBName)){
                fragment.teamBPlayers.add(battingEntries.get(i));
            }
        }
    }
}
