package app.metrics;

import config.Config;

/**
 * One network request's metric. Times are in microseconds: the request start is a clock reading,
 * the request end and response start are elapsed since it. -1 means not recorded.
 */
public class MetricBuilder {
    public final Config config;
    public String url;
    public String httpMethod;
    public long requestStartTime = -1;
    public long requestEndTime = -1;
    public long responseStartTime = -1;
    public int responseCode = -1;
    public String contentType;
    public long contentLength = -1;
    private boolean sent;

    public MetricBuilder(Config config) {
        this.config = config;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public void setResponseStartTime(long responseStartTime) {
        this.responseStartTime = responseStartTime;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /** Sends the metric as recorded so far to the transport, once: a later call sends nothing. */
    public MetricBuilder complete() {
        if (!sent) {
            sent = true;
            config.transport.log(this);
        }
        return this;
    }
}
