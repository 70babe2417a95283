/*
 * Builds the scorecard screen. It reads the match id, title and match type from the launching
 * intent, labels two tabs with team names, and enqueues a scorecard request whose callback fills
 * the ScorecardViewModel. The observer splits each list of BattingEntry rows into four lists by
 * team side and inning, then shows team A. The tab listener switches both RecyclerViews and both
 * score labels between team A and team B. showTeamA and the tab listener only read what the
 * observer filled, so before data arrives they show empty lists and leave the score labels
 * unchanged.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.ScorecardAdapter;
import batting.BattingEntry;
import network.ScorecardApi;
import viewmodel.ScorecardCallback;
import viewmodel.ScorecardViewModel;

public class ScorecardFragment extends Fragment {

    /**
     * firstInningRecycler shows the selected team's inning 1 rows; secondInningRecycler shows that
     * team's rows from any other inning.
     */
    public RecyclerView firstInningRecycler, secondInningRecycler;
    public LinearLayoutCompat secondInningHeader;
    public RelativeLayout firstInningHeader;
    public TabLayout inningTabLayout;
    /**
     * Read from the intent; only the value Test (case ignored) changes the layout, by showing the
     * first-inning header.
     */
    public String matchType;
    /**
     * The four lists are cleared and refilled in place on each scorecard update that holds more
     * than one entry, and adapters are built directly around them.
     */
    public ArrayList<BattingEntry> teamAFirstInnings = new ArrayList<>();
    public ArrayList<BattingEntry> teamASecondInnings = new ArrayList<>();
    public ArrayList<BattingEntry> teamBFirstInnings = new ArrayList<>();
    public ArrayList<BattingEntry> teamBSecondInnings = new ArrayList<>();
    public ScorecardViewModel scorecardViewModel;
    public LinearLayout playersRunLayout;
    /**
     * Shown instead of playersRunLayout when an update has one entry or fewer.
     */
    public TextView playerRunPlaceholder;
    public TextView firstInningScore;
    public TextView secondInningScore;

    // Shows both innings of team A in the two lists and their scores
    public static void showTeamA(ScorecardFragment fragment) {
        ScorecardAdapter scorecardAdapter = new ScorecardAdapter(fragment.teamAFirstInnings, fragment.getActivity());
        fragment.firstInningRecycler.setAdapter(scorecardAdapter);
        scorecardAdapter = new ScorecardAdapter(fragment.teamASecondInnings, fragment.getActivity());
        fragment.secondInningRecycler.setAdapter(scorecardAdapter);
        // Scores come from the first entry of each list. For example, if team A has only a first
        // innings, the labels show that entry's score and "0". If team A has no first innings at
        // all, neither label changes, so scores from the previously shown team stay.
        if ( fragment.teamAFirstInnings.size() != 0 ) {
            fragment.firstInningScore.setText(fragment.nullToEmpty(fragment.teamAFirstInnings.get(0).getScore()));
            fragment.secondInningScore.setText(fragment.teamASecondInnings.size() > 0 ? fragment.nullToEmpty(fragment.teamASecondInnings.get(0).getScore()) : "0");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scorecard, container, false);
        firstInningScore = view.findViewById(R.id.inningFirstScore);
        secondInningScore = view.findViewById(R.id.inningSecondScore);
        firstInningRecycler = view.findViewById(R.id.scoreRecycleView);
        secondInningRecycler = view.findViewById(R.id.secondInning);
        secondInningHeader = view.findViewById(R.id.secondInningHeader);
        firstInningHeader = view.findViewById(R.id.firstInningHeader);
        inningTabLayout = view.findViewById(R.id.tablayoutScorecard);
        playerRunPlaceholder = view.findViewById(R.id.PlayerRunPlaceholder);
        playersRunLayout = view.findViewById(R.id.playersRunLayout);
        scorecardViewModel = new ViewModelProvider(this).get(ScorecardViewModel.class);
        HashMap<String, String> scorecardParameters = new HashMap<>();
        // The request key is MatchId, while the intent extra is read under matchId.
        scorecardParameters.put("MatchId",
                getActivity().getIntent().getStringExtra("matchId"));
        // split takes a regex, but vs has no special characters, so it splits on that literal
        // text. "India vs Australia" gives "India " and " Australia" with the spaces kept. A title
        // without vs gives one element, and teams[1] then throws.
        String[] teams = getActivity().getIntent().getStringExtra("title").split("vs");
        matchType = getActivity().getIntent().getStringExtra("matchType");
        // Expects the layout to define at least two tabs; these titles are replaced by team names
        // once data arrives.
        inningTabLayout.getTabAt(0).setText(teams[0]);
        inningTabLayout.getTabAt(1).setText(teams[1]);

        // equalsIgnoreCase is called on matchType, so the matchType extra must be present.
        if (matchType.equalsIgnoreCase("Test")) {
            firstInningHeader.setVisibility(View.VISIBLE);
        }
        // Both lists are vertical and not reversed.
        firstInningRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        secondInningRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        {
            // enqueue runs the request asynchronously and returns at once; ScorecardCallback
            // writes the result into scorecardViewModel, which the observer below reacts to.
            ScorecardApi.getScorecard(scorecardParameters).enqueue(new ScorecardCallback(scorecardViewModel));
        }
        // Registered with the view lifecycle owner, so updates reach only the current view's
        // widgets.
        scorecardViewModel.scorecardList.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object m) {
                // Needs more than one entry to count as data. A single entry, or a null getActivity(), shows
                // the placeholder and hides the runs layout.
                if (((ArrayList) m).size() > 1 && getActivity() != null) {
                    playersRunLayout.setVisibility(View.VISIBLE);
                    playerRunPlaceholder.setVisibility(View.GONE);
                    teamAFirstInnings.clear();
                    teamASecondInnings.clear();
                    teamBFirstInnings.clear();
                    teamBSecondInnings.clear();
                    for (int i = 0; i < ((ArrayList) m).size(); i++) {
                        // Any teamSide other than Team A (case ignored) is counted as team B.
                        if (((BattingEntry) ((ArrayList) m).get(i)).getTeamSide().equalsIgnoreCase("Team A")) {
                            // equals(1) compares against the boxed Integer 1, so only that value
                            // counts as the first innings; anything else goes to the second list.
                            // For example, rows (Team A,1), (Team A,2), (Team B,1) fill A-first,
                            // A-second and B-first, and leave B-second empty.
                            if (((BattingEntry) ((ArrayList) m).get(i)).getInning().equals(1)) {
                                teamAFirstInnings.add(((BattingEntry) ((ArrayList) m).get(i)));
                            } else {
                                // The second-inning header is shown as soon as any second-inning
                                // row appears, and this observer never hides it again.
                                secondInningHeader.setVisibility(View.VISIBLE);
                                teamASecondInnings.add(((BattingEntry) ((ArrayList) m).get(i)));
                            }
                        } else {
                            if (((BattingEntry) ((ArrayList) m).get(i)).getInning().equals(1)) {
                                teamBFirstInnings.add(((BattingEntry) ((ArrayList) m).get(i)));
                            } else {
                                secondInningHeader.setVisibility(View.VISIBLE);
                                teamBSecondInnings.add(((BattingEntry) ((ArrayList) m).get(i)));
                            }
                        }
                    }
                    // Replaces the titles taken from the split title with each team's
                    // first-innings team name, where that team has a first innings yet.
                    if (teamAFirstInnings.size() != 0)
                        inningTabLayout.getTabAt(0).setText(teamAFirstInnings.get(0).getTeamName());
                    if (teamBFirstInnings.size() != 0)
                        inningTabLayout.getTabAt(1).setText(teamBFirstInnings.get(0).getTeamName());
                    // Switches the display back to team A after every update without changing the
                    // selected tab, so tab 1 can stay highlighted while team A is shown.
                    showTeamA(ScorecardFragment.this);
                } else { 
                    // Reached when the update has one entry or fewer, or when the fragment has no
                    // activity.
                    playerRunPlaceholder.setVisibility(View.VISIBLE);
                    playersRunLayout.setVisibility(View.GONE);
                    // The toast is shown only while getActivity() is non-null.
                    if ( getActivity() != null )
                        Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Built anew on each onCreateView; tab 1 does for team B's lists what showTeamA does for
        // team A.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 or 1 leaves the lists and labels unchanged.
                if (tab.position == 0) {
                    showTeamA(ScorecardFragment.this);
                } else if (tab.position == 1) {
                    ScorecardAdapter scorecardAdapter = new ScorecardAdapter(teamBFirstInnings, getActivity());
                    firstInningRecycler.setAdapter(scorecardAdapter);
                    scorecardAdapter = new ScorecardAdapter(teamBSecondInnings, getActivity());
                    secondInningRecycler.setAdapter(scorecardAdapter);
                    // Same rule as showTeamA: the second score falls back to "0", and nothing
                    // changes when team B has no first-innings rows.
                    if ( teamBFirstInnings.size() != 0 ) {
                        firstInningScore.setText(nullToEmpty(teamBFirstInnings.get(0).getScore()));
                        secondInningScore.setText(teamBSecondInnings.size() > 0 ? nullToEmpty(teamBSecondInnings.get(0).getScore()) : "0");
                    }
                }
            }
        };
        // The anonymous listener defines no equals and is a fresh object, so it is not found and
        // is added to the newly inflated TabLayout.
        if (!inningTabLayout.selectedListeners.contains(tabListener)) {
            inningTabLayout.selectedListeners.add(tabListener);
        }

        return view;
    }

    /**
     * Returns an empty string for null so setText gets text in both cases; any other value is
     * returned unchanged.
     */
    public final String nullToEmpty(String val) {
        return val == null ? "" : val;
    }

}
