/*
 * Unit tests of InstrumentedConnection, InstrumentedCallback and InstrumentedResponseHandler. Each
 * fills a MetricBuilder while a request runs and sends it to TransportManager, whose metrics list
 * the tests check for that exact builder. A JDK HttpServer on a free loopback port serves /scores,
 * a 200 with a 13-byte JSON body, and /missing, a 404 with a 9-byte body. closedPortUrl gives a
 * url on which connecting fails.
 */
package network.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.perf.transport.TransportManager;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.metrics.MetricBuilder;
import config.Config;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timing.Timer;

public class NetworkInstrumentationTest {

    private static HttpServer server;
    private static String base;
    /**
     * One list shared by every test, so checks look for a particular builder, not at the list's
     * size.
     */
    private static final List<Object> sent = TransportManager.getInstance().metrics;

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/scores", exchange -> {
            byte[] body = "[\"IND 250/4\"]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            // 9 is the byte length of "not found", written on the next line.
            exchange.sendResponseHeaders(404, 9);
            exchange.getResponseBody().write("not found".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static String closedPortUrl() throws IOException {
        // The socket is closed when the method returns, so nothing listens on the returned port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/scores";
        }
    }

    @Test
    public void getRecordsRequestAndCompletesWhenBodyIsRead() throws IOException {
        MetricBuilder metric = new MetricBuilder(Config.getInstance());
        InstrumentedConnection connection = new InstrumentedConnection(
                (HttpURLConnection) new URL(base + "/scores").openConnection(), new Timer(), metric);

        assertEquals(200, connection.getResponseCode());
        InputStream body = connection.getInputStream();
        // Reading the status code and opening the stream does not send the metric yet.
        assertFalse(sent.contains(metric));
        assertEquals(13, body.readAllBytes().length);

        // The metric is sent once the body has been read to its end.
        assertTrue(sent.contains(metric));
        assertEquals(base + "/scores", metric.url);
        assertEquals("GET", metric.httpMethod);
        assertEquals(200, metric.responseCode);
        assertEquals("application/json", metric.contentType);
        assertEquals(13, metric.contentLength);
        assertTrue(metric.requestEndTime >= metric.responseStartTime);
    }

    @Test
    public void notFoundReadFromErrorStreamSendsOneMetric() throws IOException {
        MetricBuilder metric = new MetricBuilder(Config.getInstance());
        InstrumentedConnection connection = new InstrumentedConnection(
                (HttpURLConnection) new URL(base + "/missing").openConnection(), new Timer(), metric);
        try {
            // HttpURLConnection throws FileNotFoundException from getInputStream for a 404, and
            // the body is then read from the error stream.
            connection.getInputStream();
            fail("a 404 gave a body");
        } catch (FileNotFoundException expected) {
            assertEquals(9, connection.getErrorStream().readAllBytes().length);
        }

        // The failure and the error-stream read together send the metric exactly once.
        assertEquals(1, Collections.frequency(sent, metric));
        assertEquals(404, metric.responseCode);
    }

    @Test
    public void outputWithoutMethodRecordsPost() throws IOException {
        // An HttpURLConnection with no request method, whose connect and disconnect do nothing, so
        // no network is used.
        HttpURLConnection noMethod = new HttpURLConnection(new URL(base + "/scores")) {
            { method = null; }
            @Override public void connect() { }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
        };
        noMethod.setDoOutput(true);
        MetricBuilder metric = new MetricBuilder(Config.getInstance());

        new InstrumentedConnection(noMethod, new Timer(), metric).prepareMetrics();

        // With no method set and output enabled, the method recorded is POST.
        assertEquals("POST", metric.httpMethod);
    }

    @Test
    public void failedConnectRecordsEndAndFlushes() throws IOException {
        MetricBuilder metric = new MetricBuilder(Config.getInstance());
        InstrumentedConnection connection = new InstrumentedConnection(
                (HttpURLConnection) new URL(closedPortUrl()).openConnection(), new Timer(), metric);
        try {
            connection.connect();
            fail("connected to a closed port");
        } catch (IOException expected) {
            // A failed connect still records an end time and sends the metric.
            assertTrue(metric.requestEndTime >= 0);
            assertTrue(sent.contains(metric));
        }
    }

    @Test
    public void callbackFailureRecordsUrlAndMethodAndPassesItOn() throws Exception {
        String url = closedPortUrl();
        CompletableFuture<IOException> delegated = new CompletableFuture<>();
        InstrumentedCallback callback = new InstrumentedCallback(new Callback() {
            @Override public void onFailure(Call call, IOException e) { delegated.complete(e); }
            @Override public void onResponse(Call call, Response response) { }
        }, Config.getInstance(), new Timer(), 5L);

        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(callback);

        // Waits up to ten seconds for the failure the wrapped callback was passed.
        assertNotNull(delegated.get(10, TimeUnit.SECONDS));
        assertTrue(sent.contains(callback.metricBuilder));
        assertEquals(url, callback.metricBuilder.url);
        // The url and method are recorded from the request even though no response came.
        assertEquals("GET", callback.metricBuilder.httpMethod);
    }

    @Test
    public void responseHandlerRecordsBeforeHandingOn() throws IOException {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 404, "Not Found");
        response.addHeader("Content-Length", "27");
        response.addHeader("Content-Type", "text/html");
        MetricBuilder metric = new MetricBuilder(Config.getInstance());

        // The wrapped handler reads the metric as it runs, so its string shows what had been
        // recorded by then.
        String seen = new InstrumentedResponseHandler<>(r -> metric.responseCode + " "
                + metric.contentLength + " " + metric.contentType + " " + sent.contains(metric),
                new Timer(), metric).handleResponse(response);

        // The code, length and type were all set, and the metric sent, before the wrapped handler
        // ran.
        assertEquals("404 27 text/html true", seen);
    }
}
