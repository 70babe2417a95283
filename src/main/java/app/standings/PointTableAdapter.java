/*
 * Binds points table rows into a RecyclerView, with each list entry becoming one inflated row.
 * Each row's seven text views show team name, matches, wins, losses, no-results, points and net
 * run rate. A view holder looks up its views once when it is created, and binding only copies
 * values from the entry at the given position.
 */
package app.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import app.model.PointTableTeam;

public class PointTableAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, not copied, so the list the caller passes in is the one
     * displayed, and its size sets the row count.
     */
    public ArrayList<PointTableTeam> teams;

    public PointTableAdapter(ArrayList<PointTableTeam> values) {
        teams = values;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poitns_table_item, parent, false);
        return new PointTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PointTableViewHolder pointTableViewHolder = (PointTableViewHolder) holder;
        pointTableViewHolder.teamName.setText(teams.get(position).getTeamName());
        // Counts are joined to an empty string so each is shown in text form, for example 3
        // becomes "3". Net run rate is set exactly as returned.
        pointTableViewHolder.matches.setText("" + teams.get(position).getMatches());
        pointTableViewHolder.wins.setText("" + teams.get(position).getWins());
        pointTableViewHolder.losses.setText("" + teams.get(position).getLosses());
        pointTableViewHolder.noResult.setText("" + teams.get(position).getNoResult());
        pointTableViewHolder.points.setText("" + teams.get(position).getPoints());
        pointTableViewHolder.netRunRate.setText(teams.get(position).getNetRunRate());

    }

    public class PointTableViewHolder extends RecyclerView.ViewHolder {
        public TextView teamName, matches, wins, losses, noResult, points, netRunRate;

        public PointTableViewHolder(View itemView) {
            super(itemView);
            teamName = itemView.findViewById(R.id.pointsteams);
            matches = itemView.findViewById(R.id.pointsmatch);
            wins = itemView.findViewById(R.id.pointswin);
            losses = itemView.findViewById(R.id.pointslose);
            noResult = itemView.findViewById(R.id.pointsnr);
            points = itemView.findViewById(R.id.pointspts);
            netRunRate = itemView.findViewById(R.id.pointsnrr);

        }
    }
}
