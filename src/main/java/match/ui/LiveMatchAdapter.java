/*
 * Shows day groups of live and finished matches. Each RecyclerView row is one MatchDate, with a
 * header title and a container that is filled with one inflated card per Match. onBindViewHolder
 * clears that container, then calls bindMatch for each match of the day, either through
 * LiveItemConsumer or through a plain loop. Tapping a card reports the match to the shared
 * FourArgListener.
 */
package match.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.events.FourArgListener;
import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;
import model.Match;
import model.MatchDate;

import java.util.ArrayList;

public class LiveMatchAdapter extends RecyclerView.Adapter {

    public Context context;
    public FourArgListener eventListener;
    /**
     * Each element becomes one row, and the list is read at bind time.
     */
    public ArrayList<MatchDate> matches;

    public LiveMatchAdapter(ArrayList<MatchDate> matches, Context context, FourArgListener eventListener) {
        this.matches = matches;
        this.context = context;
        this.eventListener = eventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.heder_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveHolder item = (LiveHolder) holder;
        MatchDate day = matches.get(position);
        item.headerTitle.setText(day.title);
        // Holders are recycled between days, so the previous day's cards must be removed first.
        // Without this, a reused row would show the old matches above the new ones.
        item.itemsContainer.removeAllViews();
        // Iterable.forEach needs API 24 (N), so older devices use the loop below. Both paths call
        // bindMatch once per match, in list order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            day.matches.forEach(new LiveItemConsumer(LiveMatchAdapter.this, item));
        } else {
            for (Match match : day.matches) {
                bindMatch(item, match);
            }
        }
    }

    public void bindMatch(LiveHolder item, Match match) {
        // The card is inflated without a parent, so its root layout attributes are not applied. It
        // gets the container's default params when it is added at the end.
        View matchView = LayoutInflater.from(context).inflate(R.layout.items_recycler_layout, null);

        TextView match_title_tv = matchView.findViewById(R.id.title);
        TextView teamA_score = matchView.findViewById(R.id.teamARun);
        TextView teamA_over = matchView.findViewById(R.id.teamAOver);
        TextView teamB_score = matchView.findViewById(R.id.teamBRun);
        TextView teamB_over = matchView.findViewById(R.id.teamBOver);
        TextView match_statue = matchView.findViewById(R.id.match_status_sub);

        ((TextView) matchView.findViewById(R.id.eventName)).setText(match.getEventName());
        ((TextView) matchView.findViewById(R.id.teamA)).setText(match.getTeamA());
        ((TextView) matchView.findViewById(R.id.teamB)).setText(match.getTeamB());

        // The image address is the base URL joined directly to the flag name, with no separator
        // inserted between them.
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamAFlag()).into((ImageView) matchView.findViewById(R.id.teamAFlag));
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamBFlag()).into((ImageView) matchView.findViewById(R.id.teamBFlag));
        ((TextView) matchView.findViewById(R.id.match_status_head)).setText(match.getStatus());

        matchView.findViewById(R.id.liveCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tap with the fixed tag "finished", the match id as a string, a
                // "TeamA vs TeamB" title and the current status text.
                eventListener.onEvent4("finished", String.valueOf(match.getId()), match.getTeamA() + " vs " + match.getTeamB(), match.getStatus());
            }
        });

        item.itemsContainer.addView(matchView);
    }


    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Holds the header text and the LinearLayoutCompat container from the day-group layout. The
     * container is refilled on every bind.
     */
    public class LiveHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public LinearLayoutCompat itemsContainer;

        public LiveHolder(View view) {
            super(view);
            this.headerTitle = (TextView) view.findViewById(R.id.header_title);
            this.itemsContainer = (LinearLayoutCompat) view.findViewById(R.id.layout);
        }
    }

}
