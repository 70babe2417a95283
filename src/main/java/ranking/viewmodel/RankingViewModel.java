/*
 * Loads nine player rankings, one LiveData for each format and category pair, by starting one
 * asynchronous API request for each from the constructor. Each callback turns the Gson array into
 * an org.json JSONArray and sets it on its own LiveData, so the values arrive in whatever order
 * the responses come back. A null body, a body that fails to reparse, or a failed request each
 * give an empty array, never null.
 */
package ranking.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The nine player rankings (ODI, T20 and Test for batters, bowlers and all-rounders), each loaded
 * from the API when the view model is made. A failed request hands on an empty ranking.
 */
public class RankingViewModel extends ViewModel {

    public final MutableLiveData<JSONArray> odiRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> t20Ranking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> testRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> odiBowlingRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> t20BowlingRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> testBowlingRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> odiAllRounderRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> t20AllRounderRanking = new MutableLiveData<>();
    public final MutableLiveData<JSONArray> testAllRounderRanking = new MutableLiveData<>();

    public RankingViewModel() {
        // None of the nine requests waits on another. Until its response arrives, each LiveData
        // holds no value at all.
        load(odiRanking, "ODI", "batters");
        load(t20Ranking, "T20", "batters");
        load(testRanking, "Test", "batters");
        load(odiBowlingRanking, "ODI", "bowlers");
        load(t20BowlingRanking, "T20", "bowlers");
        load(testBowlingRanking, "Test", "bowlers");
        load(odiAllRounderRanking, "ODI", "allrounders");
        load(t20AllRounderRanking, "T20", "allrounders");
        load(testAllRounderRanking, "Test", "allrounders");
    }

    private static void load(MutableLiveData<JSONArray> ranking, String format, String category) {
        RankingApi.fetchRanking(format, category).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Starts empty, so a null body falls through to an empty ranking.
                JSONArray players = new JSONArray();
                if (response.body() != null) {
                    try {
                        // Reparses the Gson array's JSON text into an org.json array, the type
                        // RankingAdapter reads.
                        players = new JSONArray(response.body().toString());
                    } catch (JSONException e) {
                        players = new JSONArray();
                    }
                }
                // setValue must run on the main thread; on Android, Retrofit's enqueue delivers
                // its callbacks there.
                ranking.setValue(players);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                ranking.setValue(new JSONArray());
            }
        });
    }
}
