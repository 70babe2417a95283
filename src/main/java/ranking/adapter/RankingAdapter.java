/*
 * Shows a JSON array of player objects as a RecyclerView list, one row per array element. Each new
 * row's holder looks up its four text views once, and each bind fills them from the element at
 * that position. The data field is public and can be replaced at any time, but the list redraws
 * only after delegate.notifyChanged() is called.
 */
package ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import org.json.JSONArray;
import org.json.JSONObject;

/** One row per ranked player: rank, name, country and rating. */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingHolder> {

    /**
     * May be null, which shows as an empty list. After replacing it, call delegate.notifyChanged()
     * or the list keeps drawing the old rows.
     */
    public JSONArray data;
    public final FragmentActivity activity;
    public final Context context;
    /** Tells the list that {@link #data} was replaced. */
    public final Delegate delegate = new Delegate();

    public RankingAdapter(JSONArray data, FragmentActivity activity, Context context) {
        this.data = data;
        this.activity = activity;
        this.context = context;
    }

    public class Delegate {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }

    @Override
    public RankingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ranking_item, parent, false);
        return new RankingHolder(view);
    }

    @Override
    public void onBindViewHolder(RankingHolder holder, int position) {
        // optJSONObject gives null when the element is missing or is not an object; such a row is
        // returned from without being bound.
        JSONObject player = data.optJSONObject(position);
        if (player == null) {
            return;
        }
        // optString gives an empty string for an absent key, so a player object missing a field
        // shows a blank cell instead of throwing.
        holder.rank.setText(player.optString("rank"));
        holder.name.setText(player.optString("name"));
        holder.country.setText(player.optString("country"));
        holder.rating.setText(player.optString("rating"));
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so onBindViewHolder is not called at all.
        return data == null ? 0 : data.length();
    }

    public static class RankingHolder extends RecyclerView.ViewHolder {
        final TextView rank;
        final TextView name;
        final TextView country;
        final TextView rating;

        RankingHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.rankingRank);
            name = itemView.findViewById(R.id.rankingName);
            country = itemView.findViewById(R.id.rankingCountry);
            rating = itemView.findViewById(R.id.rankingRating);
        }
    }
}
