package network.instrument;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import app.metrics.MetricBuilder;

public class NetworkUtils {

    /** Sends a metric cut short by a failure with what it has recorded. */
    public static void flushMetrics(MetricBuilder metricBuilder) {
        metricBuilder.complete();
    }

    /** The Content-Length header's value, or null when it is absent or no number. */
    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("Content-Length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header's value, or null when it is absent. */
    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("Content-Type");
        return header == null ? null : header.getValue();
    }
}
