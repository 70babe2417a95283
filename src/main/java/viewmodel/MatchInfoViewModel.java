package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ScorecardApi;
import match.MatchItem;
import model.OddsModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import squad.BattingEntry;

/**
 * Holds a match's info records, its players and its odds as they arrive from the API.
 */
public class MatchInfoViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<MatchItem>> matchInfo = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<BattingEntry>> players = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<OddsModel>> oddsList = new MutableLiveData<>();

    /**
     * Asks for the match info; the records arrive in the returned data, an empty list when the
     * request fails.
     */
    public MutableLiveData<ArrayList<MatchItem>> getMatchInfo(HashMap<String, String> params) {
        ScorecardApi.fetchMatchInfo(params).enqueue(new Callback<List<MatchItem>>() {
            @Override
            public void onResponse(Call<List<MatchItem>> call, Response<List<MatchItem>> response) {
                matchInfo.setValue(response.body() != null ? new ArrayList<>(response.body()) : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<List<MatchItem>> call, Throwable t) {
                matchInfo.setValue(new ArrayList<>());
            }
        });
        return matchInfo;
    }
}
