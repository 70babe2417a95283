package database;

import core.view.ResourcePath;

import query.QueryFilter;
import repo.Connection;

/** A reference to a path: the query for all of its data. */
public class ListenSpecImpl extends ListenSpec {

    public ListenSpecImpl(Connection connection, ResourcePath path) {
        super(connection, path, QueryFilter.DEFAULT);
    }
}
