/*
 * A Retrofit callback that sets the scorecard LiveData on every outcome: either a copy of the
 * body, or an empty list.
 */
package viewmodel;

import java.util.ArrayList;
import java.util.List;

import batting.BattingEntry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a match's scorecard to the view model; a failed request hands on an empty one. */
public class ScorecardCallback implements Callback<List<BattingEntry>> {

    public final ScorecardViewModel viewModel;

    public ScorecardCallback(ScorecardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<BattingEntry>> call, Response<List<BattingEntry>> response) {
        // Retrofit gives a null body for a non-2xx response, so such a response also shows as an
        // empty scorecard.
        viewModel.scorecardList.setValue(response.body() != null ? new ArrayList<>(response.body()) : new ArrayList<>());
    }

    @Override
    public void onFailure(Call<List<BattingEntry>> call, Throwable t) {
        viewModel.scorecardList.setValue(new ArrayList<>());
    }
}
