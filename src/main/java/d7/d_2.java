package d7;

import java.util.ArrayList;

import api.ApiBase;
import matchdata.MatchDate;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;

/** The fixtures request of the app's REST API: d() makes it, b(..) sends it and hands on the answer. */
public final class d_2 {

    public interface FixturesApi {
        @GET("fixtures")
        Call<ArrayList<MatchDate>> fixtures();
    }

    public final Call<ArrayList<MatchDate>> call;

    public d_2(Call<ArrayList<MatchDate>> call) {
        this.call = call;
    }

    public static d_2 d() {
        return new d_2(ApiBase.create(FixturesApi.class).fixtures());
    }

    public void b(Callback<ArrayList<MatchDate>> callback) {
        call.enqueue(callback);
    }
}
