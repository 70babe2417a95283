package app.notification;

import android.view.View;

import androidx.lifecycle.Observer;

import com.live.cricket.match.score.HomeFragmentCompact;

import java.util.ArrayList;

import match.ui.UpcomingMatchAdapter;

/**
 * Binds the upcoming-matches list to the score fragment: hides the progress spinner + animation
 * and installs the {@link UpcomingMatchAdapter} with at most four matches.
 */
public class UpcomingMatchesBinder implements Observer {

    public final HomeFragmentCompact fragment;

    @Override
    public void onChanged(Object res) {
        // Throws ClassCastException if the observed value is not an ArrayList.
        ArrayList arrayList = (ArrayList) res;
        fragment.progressBarUpComing.setVisibility(View.GONE);
        fragment.imageViewUpBall.clearAnimation();
        // Trims the observed list in place to its first four items. Size 7 clears the sublist from
        // 4 to 7; size 2 gives an empty sublist, so nothing is removed.
        arrayList.subList(Math.min(4, arrayList.size()), arrayList.size()).clear();
        fragment.upcomingRecyclerView.setAdapter(new UpcomingMatchAdapter(arrayList,fragment.getContext(),new NoOpMatchListener(this)));

    }

    public UpcomingMatchesBinder(HomeFragmentCompact fragment) {
        this.fragment = fragment;
    }
}
