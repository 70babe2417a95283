/*
 * Shows the players of one team as grid cells in a RecyclerView. Each cell comes from player_item
 * and shows the name and role of the squad BattingEntry at that position. TeamBPlayerAdapter
 * reuses this class unchanged for the other team, so any change here affects both lists.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

import squad.BattingEntry;

/**
 * One grid cell per player of team A: name and role.
 */
public class TeamAPlayerAdapter extends RecyclerView.Adapter {
    public ArrayList<BattingEntry> players;
    public Context context;

    public TeamAPlayerAdapter(ArrayList<BattingEntry> players, Context context) {
        this.players = players;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the stored context rather than the parent's, and attachToRoot
        // is false so that RecyclerView does the attaching.
        return new PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.player_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes PlayerViewHolder instances.
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        viewHolder.nameView.setText(players.get(position).getPlayerName());
        viewHolder.roleView.setText(players.get(position).getRole());
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, roleView;

        /**
         * The name and role views are found once here, and reused each time the holder is bound to
         * another player.
         */
        public PlayerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.playerName);
            roleView = itemView.findViewById(R.id.playerRole);
        }
    }
}
