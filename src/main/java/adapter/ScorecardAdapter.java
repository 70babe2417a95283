/*
 * Shows one innings' batting card in a RecyclerView. onCreateViewHolder inflates scorecard_item
 * with the stored context, and onBindViewHolder copies seven fields of the BattingEntry at that
 * position into the row's text views. The entry list is read as it is when each call runs, so
 * getItemCount follows its current size.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import batting.BattingEntry;

/**
 * One row per batter of an innings: name, how out, runs, balls, fours, sixes and strike rate.
 */
public class ScorecardAdapter extends RecyclerView.Adapter {
    public ArrayList<BattingEntry> entries;
    public Context context;

    /**
     * The context is used only to get the LayoutInflater. The list is kept by reference, so
     * changes made to it elsewhere need a notify call before they show.
     */
    public ScorecardAdapter(ArrayList<BattingEntry> entries, Context context) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the list's layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ScorecardViewHolder(LayoutInflater.from(context).inflate(R.layout.scorecard_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScorecardViewHolder viewHolder = (ScorecardViewHolder) holder;
        // The entry is fetched once and reused for all seven fields.
        BattingEntry entry = entries.get(position);
        viewHolder.nameView.setText(entry.getPlayerName());
        viewHolder.outByView.setText(entry.getOutBy());
        viewHolder.runsView.setText(entry.getRuns());
        viewHolder.ballsView.setText(entry.getBalls());
        viewHolder.foursView.setText(entry.getFours());
        viewHolder.sixesView.setText(entry.getSixes());
        viewHolder.strikeRateView.setText(entry.getStrikeRate());
    }

    public class ScorecardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, outByView, runsView, ballsView, foursView, sixesView, strikeRateView;

        /**
         * Each of the seven views is looked up once when the holder is made, since the holder is
         * reused for other positions.
         */
        public ScorecardViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.playerName);
            outByView = itemView.findViewById(R.id.outBy);
            runsView = itemView.findViewById(R.id.runs);
            ballsView = itemView.findViewById(R.id.balls);
            foursView = itemView.findViewById(R.id.fours);
            sixesView = itemView.findViewById(R.id.sixes);
            strikeRateView = itemView.findViewById(R.id.strikeRate);
        }
    }
}
