/*
 * Shows player rankings in one list with three format tabs, ODI, T20 and Test. Each tab click
 * highlights that tab, removes the observers of the other two rankings and observes its own
 * LiveData from the activity-scoped RankingViewModel, whose values replace the adapter's data. ODI
 * is selected at startup by running its click listener.
 */
package ranking.ui;

import static ranking.ui.RankingLog.logMessage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import org.json.JSONArray;

import ranking.adapter.RankingAdapter;
import ranking.viewmodel.RankingViewModel;

public class PlayerRankingFragmentA extends Fragment {
    /**
     * One adapter serves all three tabs; each new value swaps its whole data array.
     */
    public RankingAdapter adapter;
    /**
     * All three must be assigned before highlightSelected runs, since it sets every tab's
     * background.
     */
    public TextView buttonOdi, buttonT20, buttonTest;

    public PlayerRankingFragmentA() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ranking_player, container, false);

        final Context context = getContext();


        // Scoping the ViewModel to the activity lets this fragment share ranking data with other
        // fragments of the same activity.
        final RankingViewModel viewModel = new ViewModelProvider(requireActivity()).get(RankingViewModel.class);

        RecyclerView recyclerView = v.findViewById(R.id.recyclerViewPlayer);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The list starts empty until the first ranking value arrives.
        JSONArray jsonArray = new JSONArray();

        adapter = new RankingAdapter(jsonArray, requireActivity(), requireContext());
        recyclerView.setAdapter(adapter);


        buttonOdi = v.findViewById(R.id.buttonODI);
        buttonTest = v.findViewById(R.id.buttonTEST);
        buttonT20 = v.findViewById(R.id.buttonT20);


// highlight ODI initially
        highlightSelected(buttonOdi);
// click odi button
        buttonOdi.setOnClickListener(view -> {
            highlightSelected(buttonOdi);
            // Each click first removes the other tabs' observers, so only the highlighted tab's
            // ranking fills the list.
            viewModel.t20Ranking.removeObservers(getViewLifecycleOwner());
            viewModel.testRanking.removeObservers(getViewLifecycleOwner());
            // Bound to the view lifecycle owner, so the observer is dropped when the view is
            // destroyed; LiveData also delivers its latest value once the owner is active.
            viewModel.odiRanking.observe(getViewLifecycleOwner(), mVerbose -> {

                logMessage("onChanged: ", mVerbose, "FragmentRankingPlayer");
                // Skips updates after the fragment is detached or when the ranking is null.
                if (getContext() != null && mVerbose != null) {
                    // Data is replaced before notifying, so the list redraws from the new array.
                    adapter.data = mVerbose;
                    adapter.delegate.notifyChanged();
                }
            });
        });

        // Runs the ODI listener at once, so ODI rankings load without a tap.
        buttonOdi.callOnClick();


        // Same steps as the ODI tab, with the T20 ranking observed and the other two removed.
        buttonT20.setOnClickListener(view -> {
            highlightSelected(buttonT20);
            viewModel.odiRanking.removeObservers(getViewLifecycleOwner());
            viewModel.testRanking.removeObservers(getViewLifecycleOwner());
            viewModel.t20Ranking.observe(getViewLifecycleOwner(), mVerbose -> {

                logMessage("onChanged: ", mVerbose, "FragmentRankingPlayer");
                if (getContext() != null && mVerbose != null) {
                    adapter.data = mVerbose;
                    adapter.delegate.notifyChanged();
                }
            });
        });


        // Same steps again for the Test ranking.
        buttonTest.setOnClickListener(view -> {
            highlightSelected(buttonTest);
            viewModel.odiRanking.removeObservers(getViewLifecycleOwner());
            viewModel.t20Ranking.removeObservers(getViewLifecycleOwner());
            viewModel.testRanking.observe(getViewLifecycleOwner(), mVerbose -> {

                logMessage("onChanged: ", mVerbose, "FragmentRankingPlayer");
                if (getContext() != null && mVerbose != null) {
                    adapter.data = mVerbose;
                    adapter.delegate.notifyChanged();
                }
            });
        });

        return v;
    }

    /**
     * Every tab is reset first, so the selected one ends with button_default_bg and the others
     * with button_selected_bg; choosing T20 leaves ODI and Test on button_selected_bg.
     */
    public void highlightSelected(TextView selected) {
        buttonOdi.setBackgroundResource(R.drawable.button_selected_bg);
        buttonTest.setBackgroundResource(R.drawable.button_selected_bg);
        buttonT20.setBackgroundResource(R.drawable.button_selected_bg);
        selected.setBackgroundResource(R.drawable.button_default_bg);  // Selected style
    }
}
