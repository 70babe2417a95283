/*
 * Builds the rows of a series' match list from a MatchItem list. Each bind fills the row's text
 * and attaches a click handler made from this adapter and that row's match. The list and the
 * listener are kept by reference, as given.
 */
package app.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import app.events.FourArgListener;
import app.matches.MatchItem;

/**
 * One row per match of a series: "A vs B", its title and type, its date and result. A tap reports
 * the match through MatchClickListener.
 */
public class FinishedMatchesAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind, so changes to this list appear only once the adapter is
     * notified.
     */
    public ArrayList<MatchItem> matches;
    public FourArgListener listener;

    public FinishedMatchesAdapter(ArrayList<MatchItem> matches, FourArgListener listener) {
        this.matches = matches;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, and viewType is not consulted.
        return new MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.series_match_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is untyped, so the holder is cast back to the one type onCreateViewHolder
        // makes.
        MatchViewHolder viewHolder = (MatchViewHolder) holder;
        MatchItem match = matches.get(position);
        viewHolder.teams.setText(match.getTeamA() + " vs " + match.getTeamB());
        // For example, title "Final" with type "T20" shows as "Final · T20".
        viewHolder.title.setText(match.getTitle() + " · " + match.getMatchType());
        viewHolder.date.setText(match.getDateTime());
        viewHolder.result.setText(match.getResult());
        // Rows are recycled, so the click handler is replaced at each bind to report the match the
        // row now shows.
        viewHolder.itemView.setOnClickListener(new MatchClickListener(this, match));
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView teams, title, date, result;

        /**
         * Views are looked up once per inflated row and reused by every later bind.
         */
        public MatchViewHolder(View itemView) {
            super(itemView);
            teams = itemView.findViewById(R.id.seriesMatchTeams);
            title = itemView.findViewById(R.id.seriesMatchTitle);
            date = itemView.findViewById(R.id.seriesMatchDate);
            result = itemView.findViewById(R.id.seriesMatchResult);
        }
    }
}
