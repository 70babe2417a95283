/*
 * Calls that touch the request or response first run prepareMetrics. On first use it resets the
 * timer and stores the request start, and it also sets the HTTP method. Response code, content
 * type and length go into the shared MetricBuilder as they become known. Body streams come back
 * wrapped in InstrumentedInputStream or InstrumentedOutputStream, which share the same builder and
 * timer. When the wrapped connection throws IOException, the end time is recorded, the builder is
 * flushed through NetworkUtils and the exception is rethrown.
 */
package network.instrument;

import android.util.Log;

import app.metrics.MetricBuilder;
import logging.FeatureFlags;
import timing.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

// Wraps an HttpURLConnection and records request timings and response details.
public class InstrumentedConnection {
  public final HttpURLConnection connection;
  public final MetricBuilder metricBuilder;
  public final Timer timer;

  /**
   * -1 means not yet set. It is filled by connect or prepareMetrics, whichever runs first, and is
   * never restarted afterwards.
   */
  public long requestStartTime = -1;
  /**
   * Stays -1 until the first getResponseCode or getResponseMessage call; later calls leave it as
   * it is.
   */
  public long responseStartTime = -1;
  /**
   * Shared by every instance. It is read only in getErrorStream, to decide whether to log.
   */
  public static final FeatureFlags flags = FeatureFlags.getInstance();

  public void connect() throws IOException {
    if (requestStartTime == -1) {
      timer.reset();
      requestStartTime = timer.startTime;
      metricBuilder.setRequestStartTime(requestStartTime);
    }
    try {
      connection.connect();
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
  }

  public Object getContent() throws IOException {
    prepareMetrics();
    metricBuilder.setResponseCode(connection.getResponseCode());
    Object content = null;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
    // A stream is wrapped and the builder is left open. Non-stream content is already fully read,
    // so its length and end time are stored and complete() is called at once.
    if (content instanceof InputStream) {
      metricBuilder.setContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);
    } else {
      metricBuilder.setContentType(connection.getContentType());
      metricBuilder.setContentLength(connection.getContentLength());
      metricBuilder.setRequestEndTime(timer.now());
      metricBuilder.complete();
    }
    return content;
  }

  /**
   * Same flow as getContent(), with the wrapped connection choosing among the requested types.
   */
  public Object getContent(Class[] types) throws IOException {
    prepareMetrics();
    metricBuilder.setResponseCode(connection.getResponseCode());
    Object content = null;
    try {
      content = connection.getContent(types);
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
    if (content instanceof InputStream) {
      metricBuilder.setContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);
    } else {
      metricBuilder.setContentType(connection.getContentType());
      metricBuilder.setContentLength(connection.getContentLength());
      metricBuilder.setRequestEndTime(timer.now());
      metricBuilder.complete();
    }
    return content;
  }

  public boolean isDoOutput() {
    return connection.getDoOutput();
  }

  @Override
  public boolean equals(Object obj) {
    // Compares obj against the wrapped connection rather than against this wrapper.
    return connection.equals(obj);
  }

  public InputStream getErrorStream() {
    prepareMetrics();
    try {
      metricBuilder.setResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      if (flags.loggingEnabled) {
        Objects.requireNonNull(flags.logger);
        Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
      }
    }
    InputStream errorStream = connection.getErrorStream();
    // The connection gives null when there is no error body, and null is returned unwrapped.
    if (errorStream != null) {
      errorStream = new InstrumentedInputStream(errorStream, metricBuilder, timer);
    }
    return errorStream;
  }

  public InputStream getInputStream() throws IOException {
    prepareMetrics();
    // The code and content type are read before the stream opens, so both are recorded even if
    // opening then fails.
    metricBuilder.setResponseCode(connection.getResponseCode());
    metricBuilder.setContentType(connection.getContentType());

    InputStream inputStream;
    try {
      inputStream = connection.getInputStream();
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
    return new InstrumentedInputStream(inputStream, metricBuilder, timer);
  }

  public OutputStream getOutputStream() throws IOException {
    OutputStream outputStream;
    try {
      outputStream = connection.getOutputStream();
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
    // Writes go through InstrumentedOutputStream with the same builder and timer.
    return new InstrumentedOutputStream(outputStream, metricBuilder, timer);
  }

  public Permission getPermission() throws IOException {
    try {
      return connection.getPermission();
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
  }

  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  public String getRequestMethod() {
    return connection.getRequestMethod();
  }

  public int getResponseCode() throws IOException {
    prepareMetrics();
    // The response start is the time of the first access to the code or message.
    if (responseStartTime == -1) {
      responseStartTime = timer.now();
      metricBuilder.setResponseStartTime(responseStartTime);
    }
    try {
      int responseCode = connection.getResponseCode();
      metricBuilder.setResponseCode(responseCode);
      return responseCode;
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException {
    prepareMetrics();
    if (responseStartTime == -1) {
      responseStartTime = timer.now();
      metricBuilder.setResponseStartTime(responseStartTime);
    }
    try {
      String responseMessage = connection.getResponseMessage();
      // The code is read after the message, so the builder holds it on this path too.
      metricBuilder.setResponseCode(connection.getResponseCode());
      return responseMessage;
    } catch (IOException e) {
      metricBuilder.setRequestEndTime(timer.now());
      NetworkUtils.flushMetrics(metricBuilder);
      throw e;
    }
  }

  @Override
  public String toString() {
    return connection.toString();
  }

  public InstrumentedConnection(
      HttpURLConnection connection,
      Timer timer,
      MetricBuilder metricBuilder) {
    super();
    this.connection = connection;
    this.metricBuilder = metricBuilder;
    this.timer = timer;
    // The URL is recorded at construction, before any request is made.
    metricBuilder.setUrl(connection.getURL().toString());
  }

  public final void prepareMetrics() {
    if (requestStartTime == -1) {
      timer.reset();
      requestStartTime = timer.startTime;
      metricBuilder.setRequestStartTime(requestStartTime);
    }
    // The method is set on every call, so a later change of request method is picked up.
    String httpMethod = getRequestMethod();
    if (httpMethod != null) {
      metricBuilder.setHttpMethod(httpMethod);
    } else if (isDoOutput()) {
      // No explicit method: a connection with output enabled is treated as POST
      metricBuilder.setHttpMethod("POST");
    } else {
      metricBuilder.setHttpMethod("GET");
    }
  }
}
