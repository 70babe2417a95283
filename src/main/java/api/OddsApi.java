package api;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import seriesdata.Series;

/** The series list, from the app's REST API. */
public class OddsApi {

    public interface Service {
        @GET("series")
        Observable<ArrayList<Series>> fetchSeries();
    }

    public static Service getInstance() {
        return ApiBase.create(Service.class);
    }
}
