/*
 * Applies a delivered match list to the owning fragment, using only its first item. The item's
 * details and summary JSON are parsed with Gson to load team images, pick out the toss line and
 * fill in the team names. Once the names are set, it starts the player request and attaches
 * TeamListObserver to the view model's player data. An empty list swaps the main layout for the
 * placeholder.
 */
package app.match.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import api.ScorecardApi;
import match.MatchItem;
import response.MatchDetailsResponse;
import response.MatchSummaryResponse;
import viewmodel.PlayerListCallback;

public class MatchInfoObserver implements Observer<ArrayList<MatchItem>> {



    public final MatchInfoFragment owner;

    /**
     * The fragment's map, holding "matchId", which is passed on unchanged to the player fetch.
     */
    public final HashMap params;

    public MatchInfoObserver(
            MatchInfoFragment owner,
            HashMap params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onChanged(ArrayList<MatchItem> matches) {


       // Nothing happens when getActivity() is null.
       if(owner.getActivity()!=null) {

           // Only the first match is read; any later items are ignored.
           if(matches.size()>=1) {
               // Gson returns null for a null JSON string, which the null checks below allow for.
               MatchDetailsResponse matchDetails = new Gson().fromJson(matches.get(0).getDetailsJson(), MatchDetailsResponse.class);
               MatchSummaryResponse matchSummary = new Gson().fromJson(matches.get(0).getSummaryJson(), MatchSummaryResponse.class);
               if (matchDetails != null) {
                   if (matchDetails.getMatchDetails() != null) {
                       // Each URL is the base URL joined to the team's image name. Team A's image
                       // goes to both team1Logo and teamAFlagView, and team B's to team2Logo and
                       // teamBFlagView, with logo_icon shown until loading finishes.
                       Glide.with(owner.getActivity()).load(matchDetails.getMatchDetails().getImageBaseUrl() + matchDetails.getMatchDetails().getTeamAImage())
                               .placeholder(R.drawable.logo_icon).into(owner.team1Logo);
                       Glide.with(owner.getActivity()).load(matchDetails.getMatchDetails().getImageBaseUrl() + matchDetails.getMatchDetails().getTeamBImage())
                               .placeholder(R.drawable.logo_icon).into(owner.team2Logo);
                       Glide.with(owner.getActivity()).load(matchDetails.getMatchDetails().getImageBaseUrl() + matchDetails.getMatchDetails().getTeamAImage())
                               .placeholder(R.drawable.logo_icon).into(owner.teamAFlagView);
                       Glide.with(owner.getActivity()).load(matchDetails.getMatchDetails().getImageBaseUrl() + matchDetails.getMatchDetails().getTeamBImage())
                               .placeholder(R.drawable.logo_icon).into(owner.teamBFlagView);
                   }
               }
               if (matchSummary != null) {
                   if (matchSummary.getMatchSummary() != null) {
                       // The status is split on newlines, and the last line containing "toss" or
                       // "Toss" wins. For example, "X won the toss\nRain stops play" gives "X won
                       // the toss"; with no such line the text is set to empty.
                       List<String> words = Arrays.asList(matchSummary.getMatchSummary().getStatusText().split("\n"));
                       String toss = "";
                       for (int i = 0; i < words.size(); i++) {
                           if (words.get(i).toString().contains("toss") || words.get(i).toString().contains("Toss")) {
                               toss = words.get(i).toString();
                           }

                       }
                       owner.tossText.setText(toss);
                   }
               }
               try {
                   // The item's own team name comes first, and the details name is used only when
                   // it is null. If that fallback needs matchDetails or its inner details while
                   // they are null, the exception is caught and the remaining steps, including the
                   // player fetch, do not run.
                   owner.teamAName = matches.get(0).getTeamA() != null ? matches.get(0).getTeamA() : matchDetails.getMatchDetails().getTeamAName();
                   owner.teamBName = matches.get(0).getTeamB() != null ? matches.get(0).getTeamB() : matchDetails.getMatchDetails().getTeamBName();

                   owner.teamAInningsText.setText(owner.teamAName);
                   owner.teamBInningsText.setText(owner.teamBName);
                   owner.team1NameText.setText(owner.teamAName);
                   owner.team2NameText.setText(owner.teamBName);

                   // The names must be set before the players are observed, because
                   // TeamListObserver splits the players by these names. It replaces the one an
                   // earlier match list registered, and hears the players while the view lives.
                   ScorecardApi.fetchPlayers(params).enqueue(new PlayerListCallback(owner.viewModel));
                   owner.viewModel.players.removeObservers(owner.getViewLifecycleOwner());
                   owner.viewModel.players.observe(owner.getViewLifecycleOwner(), new TeamListObserver(owner));
               } catch (Exception e) {

               }
           }else {
               // An empty list hides the match content and shows the placeholder.
               owner.placeHolder.setVisibility(View.VISIBLE);
               owner.mainLayout.setVisibility(View.GONE);
           }
        }


    }
}
