/*
 * A Retrofit callback that sets the view model's players only when a response has a body. Failures
 * and null bodies leave the previous value in place.
 */
package viewmodel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import squad.BattingEntry;

/** Hands the players of a match to the view model. */
public class PlayerListCallback implements Callback<List<BattingEntry>> {

    public final MatchInfoViewModel viewModel;

    public PlayerListCallback(MatchInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<BattingEntry>> call, Response<List<BattingEntry>> response) {
        if (response.body() != null) {
            // The list is copied into a new ArrayList because players holds that type while the
            // body is a List.
            viewModel.players.setValue(new ArrayList<>(response.body()));
        }
    }

    @Override
    public void onFailure(Call<List<BattingEntry>> call, Throwable t) {
    }
}
