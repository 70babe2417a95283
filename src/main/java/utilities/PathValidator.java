package utilities;

import database.DatabaseException;

import java.util.regex.Pattern;

/** Checks of the paths the app names. */
public final class PathValidator {

    private static final Pattern INVALID = Pattern.compile("[.#$\\[\\]]");

    private PathValidator() {}

    /** A path from the root, which may start with the root's own ".info" child. */
    public static void validateRootPath(String path) {
        String rest = path.startsWith("/") ? path.substring(1) : path;
        validatePath(rest.startsWith(".info") ? rest.substring(".info".length()) : rest);
    }

    public static void validatePath(String path) {
        if (INVALID.matcher(path).find()) {
            throw new DatabaseException("Invalid Database path: " + path
                    + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
