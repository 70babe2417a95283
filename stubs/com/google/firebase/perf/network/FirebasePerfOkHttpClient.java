// Stands in for Firebase Performance's FirebasePerfOkHttpClient (not served here): sendNetworkMetric
// records an OkHttp response's request and answer in the builder and completes the metric.
package com.google.firebase.perf.network;

import app.metrics.MetricBuilder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FirebasePerfOkHttpClient {

    public static void sendNetworkMetric(Response response, MetricBuilder metricBuilder,
                                         long startTime, long endTime) {
        Request request = response.request();
        metricBuilder.setUrl(request.url().url().toString());
        metricBuilder.setHttpMethod(request.method());
        metricBuilder.setResponseCode(response.code());
        ResponseBody body = response.body();
        if (body != null) {
            metricBuilder.setContentLength(body.contentLength());
            if (body.contentType() != null) {
                metricBuilder.setContentType(body.contentType().toString());
            }
        }
        metricBuilder.setRequestStartTime(startTime);
        metricBuilder.setRequestEndTime(endTime);
        metricBuilder.complete();
    }
}
