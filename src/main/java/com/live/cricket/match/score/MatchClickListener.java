/*
 * Opens TabLayoutMainActivity for a tapped match, starting it from the given HomeFragmentCompact
 * with that fragment's activity as the context.
 */
package com.live.cricket.match.score;

import android.content.Intent;

import app.events.SevenArgListener;

import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;

public class MatchClickListener implements SevenArgListener {
    public final HomeFragmentCompact fragment;

    public MatchClickListener(HomeFragmentCompact fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent7(String matchType, String matchId, String title, String message, String matchTitle, String venue, String matchTime) {
        // Each argument is stored as a string extra under a key spelled like its parameter name,
        // so the receiving activity must read these exact keys.
        fragment.startActivity(new Intent(fragment.getActivity(), TabLayoutMainActivity.class).putExtra("matchId",matchId).putExtra("matchType",matchType).putExtra("title",title).putExtra("message",message).putExtra("matchTitle",matchTitle).putExtra("venue",venue).putExtra("matchTime",matchTime));
    }
}
