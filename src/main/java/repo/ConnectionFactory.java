package repo;

import database.DatabaseConfig;
import database.DatabaseInstance;

/** Makes the connection of a database instance. */
public class ConnectionFactory {

    private ConnectionFactory() {}

    public static Connection create(String repoInfo, DatabaseConfig config, DatabaseInstance database) {
        return new Connection(repoInfo, config, database);
    }
}
