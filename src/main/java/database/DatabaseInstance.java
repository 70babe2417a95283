package database;

import repo.Connection;

/** The database at one URL; its connection is made when first needed. */
public class DatabaseInstance {

    public final String repoInfo;
    public final DatabaseConfig config;
    public Connection connection;

    public DatabaseInstance(String repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
