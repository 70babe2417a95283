/*
 * Wraps an OkHttp Callback so that each asynchronous call records a network metric before the
 * wrapped callback runs. A failure stores the URL, the method, the supplied start time and the
 * current time, then flushes them through NetworkUtils. A response is passed with both times to
 * FirebasePerfOkHttpClient.sendNetworkMetric. Each instance builds its own MetricBuilder from the
 * Config.
 */
package network.instrument;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.metrics.MetricBuilder;
import config.Config;
import timing.Timer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class InstrumentedCallback implements Callback {
  public final MetricBuilder metricBuilder;
  public final Timer timer;
  public final Callback delegate;
  public final long startTime;
  public InstrumentedCallback(Callback delegate,
                              Config config,
                              Timer timer,
                              long startTime){
    super();
    this.delegate = delegate;
    this.metricBuilder = new MetricBuilder(config);
    this.startTime = startTime;
    this.timer = timer;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Request request = call.request();
    // A missing request or URL only leaves those fields unset; the times are still recorded and
    // flushed.
    if (request != null) {
      HttpUrl url = request.url();
      if (url != null) {
        metricBuilder.setUrl(url.url().toString());
      }
      String httpMethod = request.method();
      if (httpMethod != null) {
        metricBuilder.setHttpMethod(httpMethod);
      }
    }
    metricBuilder.setRequestStartTime(startTime);
    metricBuilder.setRequestEndTime(timer.now());
    NetworkUtils.flushMetrics(metricBuilder);
    // The metric is flushed before delegating, so it is recorded even if the delegate throws.
    delegate.onFailure(call, e);
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // The end time is taken when the response arrives, before the delegate reads it, so the
    // delegate's own work is not counted.
    long endTime = timer.now();
    FirebasePerfOkHttpClient.sendNetworkMetric(response, metricBuilder, startTime, endTime);
    delegate.onResponse(call, response);
  }
}
