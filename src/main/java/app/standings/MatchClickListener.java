/*
 * Reports a tap on a finished match to its adapter's listener. It passes the fixed tag "finished",
 * the match id as text, a "TeamA vs TeamB" title and the match type.
 */
package app.standings;

import android.view.View;

import app.matches.MatchItem;

public class MatchClickListener implements View.OnClickListener {
	public final FinishedMatchesAdapter owner;
	public final MatchItem match;

	public MatchClickListener(FinishedMatchesAdapter owner, MatchItem match) {
		this.owner = owner;
		this.match = match;
	}

	@Override
	public final void onClick(View v) {
		owner.listener.onEvent4(
			"finished",
			match.getId().toString(),
			match.getTeamA() + " vs " + match.getTeamB(),
			match.getMatchType()
		);
	}
}
