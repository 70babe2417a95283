package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.live.cricket.match.score.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit that every API client of the app builds its service from. Its base URL is the
 * api_base_url setting, or the system property api.base.url where the run sets one.
 */
public final class ApiBase {

    private static String baseUrl;
    private static Retrofit retrofit;

    public static synchronized void init(Context context) {
        baseUrl = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        retrofit = null;
    }

    public static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }
}
