/*
 * Shows a list of odds lines in a RecyclerView. Each row is inflated from odds_item once per view
 * holder, and its three text views are refilled from the OddsModel at that position whenever the
 * row is bound. The row count is the size of the list the adapter was given.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import model.OddsModel;

/**
 * One row per odds line: what it is on, and its back and lay rates.
 */
public class OddsAdapter extends RecyclerView.Adapter {
    /**
     * The list is held as given, not copied, so changes made to it elsewhere show only after the
     * adapter is notified.
     */
    public ArrayList<OddsModel> odds;

    public OddsAdapter(ArrayList<OddsModel> odds) {
        this.odds = odds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OddsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.odds_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return odds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes OddsViewHolder instances.
        OddsViewHolder viewHolder = (OddsViewHolder) holder;
        viewHolder.titleView.setText(odds.get(position).getTitle());
        viewHolder.backView.setText(odds.get(position).getBack());
        viewHolder.layView.setText(odds.get(position).getLay());
    }

    public class OddsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, backView, layView;

        /**
         * The three views are found once here and kept, so binding a reused row only sets text.
         */
        public OddsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.oddsTitle);
            backView = itemView.findViewById(R.id.oddsBack);
            layView = itemView.findViewById(R.id.oddsLay);
        }
    }
}
