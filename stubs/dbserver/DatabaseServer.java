/*
 * Stand-in for the realtime-database server, which can't be had here. It keeps, per database URL,
 * the listens it is asked for (path and query) until they are stopped, and sends no data back.
 * Tests read them with listens(url) (awaitListens waits for the app's run loop to send them).
 */
package dbserver;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseServer {

    /** One listen in force: the database URL, the path listened to and the query's parameters. */
    public static final class Listen {
        public final String url;
        public final String path;
        public final String query;

        Listen(String url, String path, String query) {
            this.url = url;
            this.path = path;
            this.query = query;
        }

        boolean matches(String url, String path, String query) {
            return this.url.equals(url) && this.path.equals(path) && this.query.equals(query);
        }
    }

    private static final List<Listen> listens = new ArrayList<>();

    private DatabaseServer() {}

    public static synchronized void listen(String url, String path, String query) {
        listens.add(new Listen(url, path, query));
        DatabaseServer.class.notifyAll();
    }

    public static synchronized void unlisten(String url, String path, String query) {
        listens.removeIf(listen -> listen.matches(url, path, query));
    }

    /** The listens in force on the database at this URL, in the order they came. */
    public static synchronized List<Listen> listens(String url) {
        List<Listen> result = new ArrayList<>();
        for (Listen listen : listens) {
            if (listen.url.equals(url)) {
                result.add(listen);
            }
        }
        return result;
    }

    /** Waits up to timeoutMillis until the database at this URL has at least count listens. */
    public static synchronized List<Listen> awaitListens(String url, int count, long timeoutMillis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (listens(url).size() < count && System.currentTimeMillis() < end) {
            DatabaseServer.class.wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return listens(url);
    }
}
