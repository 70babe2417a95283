/*
 * Starts TabLayoutMainActivity from the fragment of the FinishedMatchesBinder that built the list
 * when a match there is selected.
 */
package app.notification;

import android.content.Intent;

import app.events.FourArgListener;

import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;

/** Opens the match score screen for the selected match. */
public class MatchScreenLauncher implements FourArgListener {

    public final FinishedMatchesBinder owner;

    public MatchScreenLauncher(FinishedMatchesBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent4(String matchType, String matchId, String title, String message) {
        // The four values travel as string extras keyed matchId, matchType, title and message;
        // getActivity() serves as the Intent's context.
        owner.fragment.startActivity(new Intent(owner.fragment.getActivity(),
            TabLayoutMainActivity.class).putExtra("matchId", matchId).putExtra("matchType", matchType).putExtra(
            "title", title).putExtra(
            "message", message));
    }
}
