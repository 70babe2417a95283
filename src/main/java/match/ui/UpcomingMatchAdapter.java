/*
 * Shows day groups of upcoming matches. Each row is one MatchDate, whose header shows the day
 * title and whose container is refilled with one card per Match. For each card, bindUpcoming turns
 * the listed start text into a time in the device's zone. It also fills in team names, flags, the
 * event name and the favourite-team text. Taps are reported to the shared FourArgListener with the
 * tag "upcoming".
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.events.FourArgListener;
import com.bumptech.glide.Glide;
import com.live.cricket.match.score.R;
import model.Match;
import model.MatchDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UpcomingMatchAdapter extends RecyclerView.Adapter {

    public final ArrayList<MatchDate> matches;
    public final Context context;
    public final FourArgListener eventListener;

    public UpcomingMatchAdapter(ArrayList<MatchDate> matches, Context context, FourArgListener eventListener) {
        this.matches = matches;
        this.context = context;
        this.eventListener = eventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.heder_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingHolder item = (UpcomingHolder) holder;
        MatchDate day = matches.get(position);
        item.headerTitle.setText(day.title);
        // A recycled holder still carries the cards of the day it showed before, so they are
        // cleared before refilling.
        item.itemsContainer.removeAllViews();
        // Same split as the live list: forEach needs API 24 and older devices use the loop. Both
        // call bindUpcoming per match, in order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            day.matches.forEach(new UpcomingItemConsumer(UpcomingMatchAdapter.this, item));
        } else {
            for (Match match : day.matches) {
                bindUpcoming(item, match);
            }
        }
    }

    public void bindUpcoming(UpcomingHolder item, Match match) {
        View upcomingView = LayoutInflater.from(context).inflate(R.layout.upcoming_recycler_adapter_items, null);

        ConstraintLayout liveCard = upcomingView.findViewById(R.id.liveCard);
        TextView teamATv = upcomingView.findViewById(R.id.teamA);
        TextView teamBTv = upcomingView.findViewById(R.id.teamB);
        TextView matchTitleTv = upcomingView.findViewById(R.id.eventName);
        ImageView teamAFlagImg = upcomingView.findViewById(R.id.teamAFlag);
        ImageView teamBFlagImg = upcomingView.findViewById(R.id.teamBFlag);
        TextView match_statue_head = upcomingView.findViewById(R.id.match_status_head);
        TextView match_statue = upcomingView.findViewById(R.id.favTeam);
        TextView dateTime = upcomingView.findViewById(R.id.dateTime);
        // Reshapes the listed text to fit the parse pattern below. It drops " at", puts a space
        // before AM and PM, and turns hyphens into spaces, so "07:30PM" becomes "07:30 PM".
        String time = match.getDateTime().replace(" at", "");
        time = time.replace("PM", " PM");
        time = time.replace("AM", " AM");
        time = time.replace("-", " ");

        // Source times are in IST; the start time is shown in the device's zone
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a EEE", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));

        try {
            // If the start of the reshaped text does not match "dd MMM yyyy hh:mm a EEE",
            // ParseException is thrown and the rest of this block is skipped.
            Date date = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            SimpleDateFormat simpledateformat = new SimpleDateFormat("hh:mm a", Locale.US);
            // Output uses the device's zone. For example, a 07:30 PM start read in GMT+05:30 shows
            // as 02:00 PM on a device set to UTC.
            simpledateformat.setTimeZone(TimeZone.getDefault());
            Date data = cal.getTime();
            // For events whose name contains "Test", the converted time is not used. The raw text
            // after its last comma is shown trimmed, or the whole value if it has no comma.
            if (match.getEventName().contains("Test")) {
                match_statue_head.setText("Starts at\n" + match.getDateTime().substring(match.getDateTime().lastIndexOf(",") + 1).trim());
            } else {
                match_statue_head.setText("Starts at\n" + simpledateformat.format(data));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        match_statue.setVisibility(View.VISIBLE);
        match_statue.setText(match.getFavTeam());
        // The view named dateTime is given the event name, not a time.
        dateTime.setText(match.getEventName());
        teamATv.setText(match.getTeamA());
        teamBTv.setText(match.getTeamB());
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamAFlag()).into(teamAFlagImg);
        Glide.with(context).load(match.getFlagBaseUrl() + match.getTeamBFlag()).into(teamBFlagImg);

        liveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tag "upcoming", the id as a string, a "TeamA vs TeamB" title and the
                // favourite-team text in place of a status.
                eventListener.onEvent4("upcoming", String.valueOf(match.getId()), match.getTeamA() + " vs " + match.getTeamB(), match.getFavTeam());
            }
        });
        item.itemsContainer.addView(upcomingView);
    }


    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Same header and container lookup as in the live list, held in final fields.
     */
    public class UpcomingHolder extends RecyclerView.ViewHolder {
        public final TextView headerTitle;
        public final LinearLayoutCompat itemsContainer;

        public UpcomingHolder(View view) {
            super(view);
            this.headerTitle = (TextView) view.findViewById(R.id.header_title);
            this.itemsContainer = (LinearLayoutCompat) view.findViewById(R.id.layout);
        }
    }
}
