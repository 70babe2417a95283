package testsupport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import apiserver.ApiServer;

/** One API stand-in per test run, on the shipped sample data, with the app's API setting pointed at it. */
public final class SampleServer {

    private static ApiServer server;

    /** Call before the app starts (e.g. in @BeforeClass). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = ApiServer.start(Path.of("stubs/apiserver/sample-data.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server.baseUrl();
    }
}
