package database;

/** A database URL, path or setting the database refuses. */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
