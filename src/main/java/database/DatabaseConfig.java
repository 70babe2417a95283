package database;

import utilities.TaskRunner;

/** What the connections of one database instance share: the run loop their work runs on. */
public class DatabaseConfig {

    public final TaskRunner runLoop = new TaskRunner();
}
