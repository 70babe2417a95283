package database;

import core.view.ResourcePath;

import query.QueryFilter;
import repo.Connection;

/** A query on a database: its connection, path and parameters. */
public class ListenSpec {

    public final Connection connection;
    public final ResourcePath path;
    public final QueryFilter params;

    public ListenSpec(Connection connection, ResourcePath path, QueryFilter params) {
        this.connection = connection;
        this.path = path;
        this.params = params;
    }
}
