/*
 * Gives the Retrofit service for a series' point table and its match list. Each getApi call builds
 * the service from ApiBase's shared Retrofit. Both endpoints return RxJava Observables and take
 * their query options as a map.
 */
package app.network;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiBase;
import app.matches.MatchItem;
import app.model.PointTableResponse;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** A series' point table and matches, from the app's REST API. */
public final class ApiClient {

    public interface Api {
        @GET("pointTable")
        Observable<PointTableResponse> getPointTable(@QueryMap HashMap<String, String> options);

        @GET("seriesMatches")
        Observable<ArrayList<MatchItem>> getSeriesMatches(@QueryMap HashMap<String, String> options);
    }

    public static Api getApi() {
        return ApiBase.create(Api.class);
    }
}
