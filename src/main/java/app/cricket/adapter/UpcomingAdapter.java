/*
 * Lists upcoming matches grouped by date. Each row is a header showing the date and a container to
 * which one card per match is added at bind time. onBindViewHolder clears the container and then
 * calls addMatchCard for each match, either directly or through UpcomingCardBinder. Each card
 * sends taps to the shared FourArgListener with the match id, the two team names and the favourite
 * team.
 */
package app.cricket.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.events.FourArgListener;

import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;

import java.util.ArrayList;

import matchdata.Match;
import matchdata.MatchDate;

public class UpcomingAdapter extends RecyclerView.Adapter {
    public ArrayList<MatchDate> groups;
    public Context context;
    public FourArgListener clickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.heder_recycler_layout, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingViewHolder upcomingViewHolder=(UpcomingViewHolder)holder;
        MatchDate matchDate=groups.get(position);
        upcomingViewHolder.title.setText(matchDate.date);
        // A recycled holder still holds the cards of the group it showed before, so those cards
        // are removed before this group's cards are added.
        upcomingViewHolder.matchContainer.removeAllViews();
        // List.forEach needs API level 24, and both branches add the same cards in list order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            matchDate.matches.forEach(new UpcomingCardBinder(this,upcomingViewHolder));
        } else {
            for (Match match : matchDate.matches) {
                addMatchCard(upcomingViewHolder,match);
            }
        }
    }

    public void addMatchCard(UpcomingViewHolder holder, Match match) {
        // Uses the context given to the constructor, not the parent's, for inflation and for Glide
        // loading.
        View view= LayoutInflater.from(context).inflate(R.layout.upcoming_recycler_adapter_items,null);
        ConstraintLayout liveCard=view.findViewById(R.id.liveCard);
        TextView teamA=view.findViewById(R.id.teamA);
        TextView teamB=view.findViewById(R.id.teamB);
        TextView eventName=view.findViewById(R.id.eventName);
        ImageView teamAImage=view.findViewById(R.id.teamAFlag);
        ImageView teamBImage=view.findViewById(R.id.teamBFlag);
        TextView favTeam=view.findViewById(R.id.favTeam);
        TextView dateTime=view.findViewById(R.id.dateTime);
        TextView headStatus=view.findViewById(R.id.match_status_head);
        // Start time is the text between "at" and the last "-"
        String startAt=match.getScheduleText().substring(match.getScheduleText().indexOf("at")+2,match.getScheduleText().lastIndexOf("-")).trim();
        // Any match info containing "Test" shows "Upcoming" instead of a start time.
        headStatus.setText(match.getMatchInfo().contains("Test")?"Upcoming":"Starts at\n"+startAt);
        favTeam.setVisibility(View.VISIBLE);
        favTeam.setText(match.getFavTeam());
        dateTime.setText(match.getMatchInfo());
        teamA.setText(match.getTeamAName());
        teamB.setText(match.getTeamBName());
        // Each flag URL is the base URL joined directly with that team's flag name.
        Glide.with(context).load(match.getFlagBaseUrl()+match.getTeamAFlag()).into(teamAImage);
        Glide.with(context).load(match.getFlagBaseUrl()+match.getTeamBFlag()).into(teamBImage);
        liveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name argument is built as "A vs B" from the two team names.
                clickListener.onEvent4("upcoming",String.valueOf(match.getMatchId()),match.getTeamAName()+" vs "+match.getTeamBName(),match.getFavTeam());

            }
        });
        holder.matchContainer.addView(view);
    }


    public UpcomingAdapter(ArrayList<MatchDate>mdate, Context context,FourArgListener clickListener){
        this.groups=mdate;
        this.context=context;
        this.clickListener=clickListener;
    }
    @Override
    public int getItemCount() {
       return groups.size();
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public LinearLayoutCompat matchContainer;
        public UpcomingViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.header_title);
            matchContainer=itemView.findViewById(R.id.layout);
        }
    }
}
