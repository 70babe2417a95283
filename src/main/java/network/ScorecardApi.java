package network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiBase;
import batting.BattingEntry;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The scorecard API: every batting entry of a match, both teams and all innings.
 */
public class ScorecardApi {

    public interface Service {
        @GET("scorecard")
        Call<List<BattingEntry>> getScorecard(@QueryMap Map<String, String> params);
    }

    public static Call<List<BattingEntry>> getScorecard(HashMap<String, String> params) {
        return ApiBase.create(Service.class).getScorecard(params);
    }
}
