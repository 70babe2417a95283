/*
 * Builds a match info screen from the host activity's intent: the match id, venue, title and time
 * come from its extras, and a native ad is loaded into the layout. When a match id is present, a
 * task waits 3000 ms and then asks MatchInfoViewModel for the match info, and MatchInfoObserver
 * handles each result. That observer fills the header views and registers TeamListObserver, which
 * sorts players into the two lists held here. The public view fields, team names and player lists
 * are shared state written by those observers. Tapping a team header toggles a three-column grid
 * of that team's players.
 */
package app.match.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.TeamAPlayerAdapter;
import adapters.TeamBPlayerAdapter;
import ads.AdConfig;
import ads.NativeAdLoader;
import squad.BattingEntry;
import viewmodel.MatchInfoViewModel;

/**
 * Views and lists are public because MatchInfoObserver and TeamListObserver write to them
 * directly. The view fields are assigned only in onCreateView, so they are null until the view
 * exists.
 */
public class MatchInfoFragment extends Fragment {

    /**
     * placeHolder and mainLayout are shown in turn: the placeholder when there is no match id or
     * the match list is empty, the main layout otherwise.
     */
    public LinearLayout placeHolder;
    public ConstraintLayout mainLayout;
    public TextView tossText;
    public TextView  seriesNameText;
    public TextView  dateTimeText;
    public TextView  team1NameText;
    public TextView  team2NameText;
    public TextView  teamAInningsText;
    public TextView  teamBInningsText;
    public TextView  matchTitleText;


    public RecyclerView teamARecyclerView;
    public RecyclerView teamBRecyclerView;
    public ConstraintLayout teamALayout;
    public ConstraintLayout teamBLayout;
    public ImageView team1Logo;
    public ImageView team2Logo;
    public ImageView teamAFlagView;
    public ImageView teamBFlagView;
    /**
     * TeamListObserver fills these lists anew with each delivery.
     */
    public ArrayList<BattingEntry> teamAPlayers = new ArrayList<>();
    public ArrayList<BattingEntry> teamBPlayers = new ArrayList<>();

    /**
     * Set by MatchInfoObserver and read by TeamListObserver to decide which list a player joins;
     * while still null, equalsIgnoreCase returns false, so no player is added.
     */
    public String teamAName;
    public String teamBName;
    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment and outlives
     * configuration changes of it.
     */
    public MatchInfoViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_info, container, false);

        // The ad loads only when getActivity() is non-null. The loader gets both the Facebook and the AdMob
        // containers and layouts.
        if(getActivity()!=null) {
            ConstraintLayout nativeAdContainer = v.findViewById(R.id.native_container);
            NativeAdLayout fbNativeAdView = v.findViewById(R.id.fb_native_container);
            FrameLayout admobNatiadContainer = v.findViewById(R.id.admob_native_container);
            new NativeAdLoader(getActivity()).loadNativeAd(nativeAdContainer,fbNativeAdView,admobNatiadContainer,
                    R.layout.fb_orignal_native,R.layout.admob_native_ad, AdConfig.getInstance().nativeAdId);
        }

        mainLayout = v.findViewById(R.id.mainLayout);
        placeHolder = v.findViewById(R.id.placeHolder);
        tossText = v.findViewById(R.id.toss);
        teamAInningsText = v.findViewById(R.id.teamAIX);
        teamBInningsText = v.findViewById(R.id.teamBIX);
        team1NameText = v.findViewById(R.id.team1);
        team2NameText = v.findViewById(R.id.team2);
        seriesNameText = v.findViewById(R.id.seriesName);
        matchTitleText = v.findViewById(R.id.match);
        dateTimeText = v.findViewById(R.id.dateTime);
        team1Logo = v.findViewById(R.id.team1Image);
        team2Logo = v.findViewById(R.id.team2Image);
        teamAFlagView = v.findViewById(R.id.imageView11);
        teamBFlagView = v.findViewById(R.id.imageView12);

        // Holds only "matchId". The same map goes to the view model and, through
        // MatchInfoObserver, to the player fetch, so both requests use one id.
        HashMap<String,String> params = new HashMap<>();
        params.put("matchId",getActivity().getIntent().getStringExtra("matchId"));
        seriesNameText.setText(getActivity().getIntent().getStringExtra("venue"));
        matchTitleText.setText(getActivity().getIntent().getStringExtra("matchTitle"));
        dateTimeText.setText(getActivity().getIntent().getStringExtra("matchTime"));
        viewModel = new ViewModelProvider(this).get(MatchInfoViewModel.class);
        teamARecyclerView = v.findViewById(R.id.teamArecyclerview);
        teamBRecyclerView = v.findViewById(R.id.teamBrecyclerview);
        teamALayout = v.findViewById(R.id.teamARecyclerviewlayout);
        teamBLayout = v.findViewById(R.id.teamBRecyclerviewlayout);
        // A missing "matchId" extra gives null, so only the placeholder is shown and no fetch is
        // scheduled.
        if(params.get("matchId")==null){
            mainLayout.setVisibility(View.GONE);
            placeHolder.setVisibility(View.VISIBLE);
        }else{
            placeHolder.setVisibility(View.GONE);
            // load the match info after a short delay
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The observer gets this fragment and the same params, so it can write
                            // the views and request players for the same match id.
                            viewModel.getMatchInfo(params).observeForever(new MatchInfoObserver(MatchInfoFragment.this,params));

                        }
                    }, 3000);

        }



        // A tap on the header shows a hidden grid only if more than one player was collected; with
        // 0 or 1 players the tap does nothing. A tap on a visible grid hides it.
        teamALayout.setOnClickListener(view -> {
            if(teamARecyclerView.getVisibility()== View.GONE){
                if(teamAPlayers.size()>1) {
                    teamARecyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are made on each opening, so the grid shows
                    // the list as it stands at that tap.
                    teamARecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    TeamAPlayerAdapter teamAPlayerAdapter
                            = new TeamAPlayerAdapter(teamAPlayers, getContext());
                    teamARecyclerView.setAdapter(teamAPlayerAdapter);
                }
            }else if(teamARecyclerView.getVisibility() == View.VISIBLE){
                teamARecyclerView.setVisibility(View.GONE);
            }
        });
        // Same toggle as team A, using team B's list and adapter.
        teamBLayout.setOnClickListener(view -> {
            if(teamBRecyclerView.getVisibility()== View.GONE){
                if(teamBPlayers.size()>1) {
                    teamBRecyclerView.setVisibility(View.VISIBLE);
                    teamBRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    TeamBPlayerAdapter teamBPlayerAdapter
                            = new TeamBPlayerAdapter(teamBPlayers, getContext());
                    teamBRecyclerView.setAdapter(teamBPlayerAdapter);
                }
            }else if(teamBRecyclerView.getVisibility() == View.VISIBLE){
                teamBRecyclerView.setVisibility(View.GONE);
            }
        });

        return v;
    }

}
