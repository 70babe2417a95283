/*
 * Parses database URLs into a ParsedUrl and offers a state check that throws
 * IllegalStateException.
 */
package utilities;

import core.view.ResourcePath;

import database.DatabaseException;

import java.net.URI;
import java.net.URISyntaxException;

/** URL parsing and checks of the database client. */
public final class Preconditions {

    private Preconditions() {}

    /** An http(s) URL with a host; anything else is refused. */
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Database URL specified: " + url);
        }
        String scheme = uri.getScheme();
        // A URL with any scheme other than http or https is refused, and so is one with no host,
        // such as a file URL.
        if (uri.getHost() == null || !("https".equals(scheme) || "http".equals(scheme))) {
            throw new DatabaseException("Invalid Database URL specified: " + url);
        }
        String path = uri.getPath();
        // The repo info keeps the whole authority, so any port stays in it. A null path becomes an
        // empty ResourcePath.
        return new ParsedUrl(scheme + "://" + uri.getAuthority(), new ResourcePath(path == null ? "" : path));
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
