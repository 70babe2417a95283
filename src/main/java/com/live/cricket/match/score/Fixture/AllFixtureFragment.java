/*
 * Shows cricket fixtures in three stacked lists, with one visible at a time, switched by three
 * buttons. onCreateView binds the views and starts the fixture request against a fragment-scoped
 * FixtureViewModel. Each list the view model publishes becomes a new UpcomingAdapter on the
 * date-wise list. The team-wise list gets its adapter at once, and clicks from upcoming fixtures
 * come back through FixtureCallbackListener to onEvent4.
 */
package com.live.cricket.match.score.Fixture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.adapter.TeamAdapter;
import app.cricket.adapter.UpcomingAdapter;
import app.events.FourArgListener;
import fixtures.FixtureLoader;
import fixtures.FixtureViewModel;
import fixtures.FixturesRequest;

import com.live.cricket.match.score.R;

import java.util.ArrayList;

public class AllFixtureFragment extends Fragment implements View.OnClickListener,FourArgListener{
    /**
     * Kept as fields because onClick toggles their visibility after onCreateView has returned.
     */
    public RecyclerView dateWiseRecycler, seriesWiseRecycler, teamWiseRecycler;
    public TextView firstButton, secondButton, thirdButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_fixture, container, false);
        dateWiseRecycler = view.findViewById(R.id.dateWiseRecyclerview);
        seriesWiseRecycler = view.findViewById(R.id.seriesWiseRecyclerview);
        teamWiseRecycler = view.findViewById(R.id.teamWiseRecyclerview);
        firstButton = view.findViewById(R.id.first_btn);
        secondButton = view.findViewById(R.id.secondt_btn);
        thirdButton = view.findViewById(R.id.third_btn);

        // All three buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        firstButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);

        dateWiseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        seriesWiseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        teamWiseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        FixtureViewModel fixtureViewModel = new ViewModelProvider(this).get(FixtureViewModel.class);
        // request the fixtures; the loader hands them to the view model
        FixturesRequest.create().enqueue(new FixtureLoader(fixtureViewModel));
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed and
        // a recreated view does not inherit old observers. Every change builds a new adapter
        // rather than updating the existing one.
        fixtureViewModel.fixtureData.observe(getViewLifecycleOwner(), new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList postModels) {
                dateWiseRecycler.setAdapter(new UpcomingAdapter(postModels, getContext(),new FixtureCallbackListener(AllFixtureFragment.this)));
            }});


        teamWiseRecycler.setAdapter(new TeamAdapter());
        return view;
    }

    @Override
    public void onClick (View view){
        // Each branch sets one list to VISIBLE and the other two to GONE, so they take no layout
        // space. A click on any other view changes nothing.
        if (view.getId() == R.id.first_btn) {
            seriesWiseRecycler.setVisibility(View.GONE);
            teamWiseRecycler.setVisibility(View.GONE);
            dateWiseRecycler.setVisibility(View.VISIBLE);
        }
        if (view.getId() == R.id.secondt_btn) {
            dateWiseRecycler.setVisibility(View.GONE);
            teamWiseRecycler.setVisibility(View.GONE);
            seriesWiseRecycler.setVisibility(View.VISIBLE);
        }
        if (view.getId() == R.id.third_btn) {
            seriesWiseRecycler.setVisibility(View.GONE);
            dateWiseRecycler.setVisibility(View.GONE);
            teamWiseRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEvent4(String matchType, String matchId, String title, String message) {

    }
}
