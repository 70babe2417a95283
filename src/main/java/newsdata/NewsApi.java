package newsdata;

import java.util.List;

import api.ApiBase;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The news API: the list of stories, built on the app's one Retrofit.
 */
public class NewsApi {

    public interface Service {
        @GET("news")
        Call<List<News>> getNews();
    }

    public static Call<List<News>> fetchNews() {
        return ApiBase.create(Service.class).getNews();
    }
}
