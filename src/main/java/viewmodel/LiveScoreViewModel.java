package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import api.ScorecardApi;
import response.LiveScore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live page's source: each fetch asks for the match's live score, which arrives in liveScore
 * (null when the request fails).
 */
public class LiveScoreViewModel extends ViewModel {

    public final MutableLiveData<LiveScore> liveScore = new MutableLiveData<>();

    public void fetch(HashMap<String, String> params) {
        ScorecardApi.fetchLiveScore(params).enqueue(new Callback<LiveScore>() {
            @Override
            public void onResponse(Call<LiveScore> call, Response<LiveScore> response) {
                liveScore.setValue(response.body());
            }

            @Override
            public void onFailure(Call<LiveScore> call, Throwable t) {
                liveScore.setValue(null);
            }
        });
    }
}
