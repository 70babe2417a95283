package app.notification;

import androidx.lifecycle.Observer;

import com.live.cricket.match.score.HomeFragmentCompact;

import java.util.ArrayList;

import match.ui.LiveMatchAdapter;

/**
 * Binds the finished-matches list to the score fragment: installs the
 * {@link LiveMatchAdapter} for the provided match set.
 */
public class FinishedMatchesBinder implements Observer {

    public final HomeFragmentCompact fragment;

    @Override
    public void onChanged(Object res) {
        ArrayList arrayList = (ArrayList) res;
        // The list is passed untouched, and a new adapter replaces the old one on every change.
        fragment.finishedRecyclerView.setAdapter(new LiveMatchAdapter(
            arrayList,fragment.getContext(),
            new MatchScreenLauncher(this)));
    }

    public FinishedMatchesBinder(HomeFragmentCompact fragment) {
        this.fragment = fragment;
    }
}
