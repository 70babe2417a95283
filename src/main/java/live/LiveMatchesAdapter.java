package live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;

import java.util.ArrayList;

import app.events.SevenArgListener;
import model.Match;

/** One page per live match: event, both teams with flag and score, and the status; a tap reports the match. */
public class LiveMatchesAdapter extends RecyclerView.Adapter {

    public final ArrayList<Match> matches;
    public final Context context;
    public final SevenArgListener listener;

    public LiveMatchesAdapter(ArrayList<Match> matches, Context context, SevenArgListener listener) {
        this.matches = matches;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_match_page, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageHolder page = (PageHolder) holder;
        Match match = matches.get(position);
        page.eventName.setText(match.getEventName());
        page.teamA.setText(match.getTeamA());
        page.teamB.setText(match.getTeamB());
        page.teamAScore.setText(match.getTeamAScore());
        page.teamBScore.setText(match.getTeamBScore());
        page.status.setText(match.getStatus());
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamAFlag()).into(page.teamAFlag);
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamBFlag()).into(page.teamBFlag);
        page.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEvent7(match.getMatchType(), String.valueOf(match.getId()), match.getTeamA() + " vs " + match.getTeamB(),
                        match.getStatus(), match.getEventName(), match.getVenue(), match.getDateTime());
            }
        });
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final TextView eventName, teamA, teamB, teamAScore, teamBScore, status;
        public final ImageView teamAFlag, teamBFlag;

        public PageHolder(View view) {
            super(view);
            eventName = view.findViewById(R.id.eventName);
            teamA = view.findViewById(R.id.teamA);
            teamB = view.findViewById(R.id.teamB);
            teamAScore = view.findViewById(R.id.teamARun);
            teamBScore = view.findViewById(R.id.teamBRun);
            status = view.findViewById(R.id.match_status_head);
            teamAFlag = view.findViewById(R.id.teamAFlag);
            teamBFlag = view.findViewById(R.id.teamBFlag);
        }
    }
}
