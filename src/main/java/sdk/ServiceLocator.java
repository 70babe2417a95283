package sdk;

import java.util.ArrayList;

import api.ApiBase;
import components.UpdateComponent;
import model.Match;
import model.MatchDate;
import retrofit2.Call;
import retrofit2.http.GET;

/** Where the app gets its shared services: the update component, and the home screen's match lists. */
public final class ServiceLocator {

    /** Built once by the first MainActivity start. */
    public static UpdateComponent component;

    /** The home screen's requests to the app's REST API. */
    public interface MatchListApi {
        @GET("live")
        Call<ArrayList<Match>> live();

        @GET("upcoming")
        Call<ArrayList<MatchDate>> upcoming();

        @GET("finished")
        Call<ArrayList<MatchDate>> finished();
    }

    public static Call<ArrayList<Match>> liveApi() {
        return ApiBase.create(MatchListApi.class).live();
    }

    public static Call<ArrayList<MatchDate>> upcomingApi() {
        return ApiBase.create(MatchListApi.class).upcoming();
    }

    public static Call<ArrayList<MatchDate>> finishedApi() {
        return ApiBase.create(MatchListApi.class).finished();
    }
}
