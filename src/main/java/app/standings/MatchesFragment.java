/*
 * Loads a series' fixtures and lists them. onCreateView inflates the binding and asks the API for
 * the series' matches off the main thread, handing the reply to MatchListObserver with the view
 * model. The view model's data then reaches MatchesObserver, which installs a fresh
 * FinishedMatchesAdapter. Taps come back as onEvent4, which starts TabLayoutMainActivity with the
 * match's fields. The binding must exist before any data arrives, since the observer writes into
 * it.
 */
package app.standings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.cricket.match.score.R;
import com.live.cricket.match.score.liveLineescore.TabLayoutMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.databinding.SeriesFixtureFragmentBinding;
import app.events.FourArgListener;
import app.matches.MatchItem;
import app.network.ApiClient;
import app.rx.android.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The point table screen's fixture page: the matches of the series in the screen's "matchId"
 * extra. A tapped match opens the match screen.
 */
public class MatchesFragment extends Fragment implements FourArgListener {
    public SeriesFixtureFragmentBinding binding;
    public MatchListViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.series_fixture_fragment, container, false);
        binding.fixtureList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scoped to this fragment, so the same view model is returned for as long as the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(MatchListViewModel.class);

        HashMap<String, String> options = new HashMap<String, String>();
        // The series id comes from the hosting activity's "matchId" extra and is sent as the
        // "seriesid" option.
        options.put("seriesid", getActivity().getIntent().getStringExtra("matchId"));
        // The request runs on the io scheduler and its result is delivered on the main thread. A
        // reply that takes more than ten seconds ends as a timeout error instead.
        ApiClient.getApi().getSeriesMatches(options)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(new MatchListObserver(viewModel));

        viewModel.data.observeForever(new MatchesObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onEvent4(String matchType, String matchId, String title, String message) {
        // The four strings go out as extras under the same names; the match screen shows "title"
        // and its pages read the rest.
        startActivity(new Intent(getActivity(), TabLayoutMainActivity.class).putExtra("matchId", matchId).putExtra("matchType", matchType)
                .putExtra("title", title).putExtra("message", message));
    }

    /** Shows each new list of matches; their taps come back through ForwardingCallback to host. */
    public static class MatchesObserver implements Observer<ArrayList<MatchItem>> {
        public final MatchesFragment host;

        public MatchesObserver(MatchesFragment host) {
            this.host = host;
        }

        @Override
        public void onChanged(ArrayList<MatchItem> matches) {
            // Each new list gets a new adapter rather than updating the old one.
            host.binding.fixtureList.setAdapter(new FinishedMatchesAdapter(matches, new ForwardingCallback(this)));
        }
    }
}
