package live;

import android.util.Log;

import java.util.ArrayList;

import model.Match;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the API's live matches to the view model. */
public class LoadLiveMatches implements Callback<ArrayList<Match>> {

    public final LiveMatchesViewModel viewModel;

    public LoadLiveMatches(LiveMatchesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ArrayList<Match>> call, Response<ArrayList<Match>> response) {
        if (response.body() != null) {
            viewModel.matches.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Match>> call, Throwable t) {
        Log.e("LoadLiveMatches", "live matches not loaded", t);
    }
}
