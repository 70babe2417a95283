/*
 * Declares the Retrofit service for one match's data. Each endpoint is wrapped in a static method
 * that builds the service through ApiBase and returns a Call that has not started, for the caller
 * to enqueue or execute. Every method takes its query parameters as a map.
 */
package api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import match.MatchItem;
import response.LiveScore;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import squad.BattingEntry;

/**
 * The match API: live score, match info and the players of both teams, each asked by match id.
 */
public class ScorecardApi {

    public interface Service {
        @GET("liveScore")
        Call<LiveScore> getLiveScore(@QueryMap Map<String, String> params);

        @GET("matchInfo")
        Call<List<MatchItem>> getMatchInfo(@QueryMap Map<String, String> params);

        @GET("matchPlayers")
        Call<List<BattingEntry>> getPlayers(@QueryMap Map<String, String> params);
    }

    public static Call<LiveScore> fetchLiveScore(HashMap<String, String> params) {
        return ApiBase.create(Service.class).getLiveScore(params);
    }

    public static Call<List<MatchItem>> fetchMatchInfo(HashMap<String, String> params) {
        return ApiBase.create(Service.class).getMatchInfo(params);
    }

    /**
     * The raw HashMap is handed to a Map<String, String> parameter. That compiles only with an
     * unchecked warning, which this annotation silences.
     */
    @SuppressWarnings("unchecked")
    public static Call<List<BattingEntry>> fetchPlayers(HashMap params) {
        return ApiBase.create(Service.class).getPlayers(params);
    }
}
