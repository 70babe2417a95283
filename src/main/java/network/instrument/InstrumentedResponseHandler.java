/*
 * Wraps an Apache HttpClient ResponseHandler. When a response arrives, it stores the end time, the
 * status code and, when present, the content length and type. It then completes the MetricBuilder
 * and hands the response to the wrapped handler.
 */
package network.instrument;

import app.metrics.MetricBuilder;
import timing.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.IOException;

public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
  public final MetricBuilder metricBuilder;
  public final Timer timer;
  public final ResponseHandler<? extends T> delegate;

  public InstrumentedResponseHandler(
      ResponseHandler<? extends T> delegate,
      Timer timer,
      MetricBuilder metricBuilder) {

    this.delegate = delegate;
    this.timer = timer;
    this.metricBuilder = metricBuilder;

  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    // The end time is taken before the delegate runs, so its processing is excluded. The metric is
    // also completed first, even if the delegate later throws.
    metricBuilder.setRequestEndTime(timer.now());
    metricBuilder.setResponseCode(
        response.getStatusLine().getStatusCode());
    Long contentLength = NetworkUtils.getContentLength(response);
    if (contentLength != null) {
      metricBuilder.setContentLength(contentLength);
    }
    String contentType = NetworkUtils.getContentType(response);
    if (contentType != null) {
      metricBuilder.setContentType(contentType);
    }
    metricBuilder.complete();
    return delegate.handleResponse(response);
  }
}
