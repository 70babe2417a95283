/*
 * Supplies a RecyclerView with rows inflated from the team layout.
 */
package app.cricket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

public class TeamAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_wise_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is a fixed ten and is not tied to any data.
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding sets nothing, so every row shows only what the layout itself holds.
        TeamViewHolder viewHolder=(TeamViewHolder)holder;

    }

    public class TeamViewHolder extends RecyclerView.ViewHolder{
        public TeamViewHolder(View itemView) {
            super(itemView);

        }
    }
}
