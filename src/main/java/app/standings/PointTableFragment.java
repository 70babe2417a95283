/*
 * Shows the points table of a series. When its view is created it requests the table for the
 * series id taken from the hosting activity's intent, and a PointTableObserver writes either the
 * result or, on failure, null into the view model. A live data observer tied to the view lifecycle
 * then either fills the list and shows the content layout, or hides it and shows the placeholder.
 */
package app.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.model.PointTableResponse;
import app.model.PointTableTeam;
import app.network.ApiClient;
import app.rx.android.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

public class PointTableFragment extends Fragment {
    public PointTableViewModel viewModel;
    public RecyclerView recyclerView;
    public ArrayList<PointTableTeam> teams = new ArrayList<>();
    public PointTableAdapter adapter;
    public LinearLayout contentLayout;
    public TextView emptyView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.pint_table_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(PointTableViewModel.class);
        recyclerView = (RecyclerView) view.findViewById(R.id.pointTableRecyclerview);
        contentLayout = view.findViewById(R.id.linerLayout);
        emptyView = view.findViewById(R.id.placeHolder);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        HashMap<String, String> options = new HashMap<String, String>();
        // The activity's "matchId" extra is sent as the "seriesid" request option; if the extra is
        // absent, the map holds null for that key.
        options.put("seriesid", getActivity().getIntent().getStringExtra("matchId"));
        // Fetch the table on the io scheduler, deliver on the main thread, give up after 10 seconds
        ApiClient.getApi().getPointTable(options)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(new PointTableObserver(viewModel));

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.data.observe(getViewLifecycleOwner(), new Observer<PointTableResponse>() {
            @Override
            public void onChanged(@Nullable PointTableResponse pPointTableList) {
                // At least one team is required. A response with an empty team list, a null team
                // list, or the null set after an error all show the placeholder instead.
                if (pPointTableList != null && pPointTableList.getTeams() != null && pPointTableList.getTeams().size() >= 1) {
                    contentLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // The shared list is cleared before refilling so that a repeated response
                    // replaces rows rather than appending to them. A new adapter is then attached
                    // around the same list.
                    teams.clear();
                    for (int i = 0; i < pPointTableList.getTeams().size(); i++)
                        teams.add((PointTableTeam) pPointTableList.getTeams().get(i));
                    adapter = new PointTableAdapter(teams);
                    recyclerView.setAdapter(adapter);
                } else {
                    contentLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

}
