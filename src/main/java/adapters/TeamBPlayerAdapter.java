package adapters;

import android.content.Context;

import java.util.ArrayList;

import squad.BattingEntry;

/**
 * One grid cell per player of team B: name and role, as for team A.
 */
public class TeamBPlayerAdapter extends TeamAPlayerAdapter {

    public TeamBPlayerAdapter(ArrayList<BattingEntry> players, Context context) {
        super(players, context);
    }
}
