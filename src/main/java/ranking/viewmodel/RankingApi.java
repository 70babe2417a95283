package ranking.viewmodel;

import com.google.gson.JsonArray;

import api.ApiBase;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The player rankings API: one ranking, asked by format (ODI, T20, Test) and category (batters,
 * bowlers, allrounders), built on the app's one Retrofit.
 */
public class RankingApi {

    public interface Service {
        @GET("rankings")
        Call<JsonArray> getRanking(@Query("format") String format, @Query("category") String category);
    }

    public static Call<JsonArray> fetchRanking(String format, String category) {
        return ApiBase.create(Service.class).getRanking(format, category);
    }
}
