package api;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import model.OddsModel;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The odds API of a match, built on the app's one Retrofit.
 */
public class ApiClient {

    public interface Service {
        @GET("matchOdds")
        Flowable<List<OddsModel>> getOdds(@QueryMap HashMap<String, String> params);
    }

    public static Service getService() {
        return ApiBase.create(Service.class);
    }
}
