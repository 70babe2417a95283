package query;

import core.query.Query;
import core.view.ResourcePath;

/** The query a listener was added with. */
public class QuerySpec extends Query {

    public QuerySpec(ResourcePath path, QueryFilter params) {
        super(path, params);
    }

    public static QuerySpec forPath(ResourcePath path) {
        return new QuerySpec(path, QueryFilter.DEFAULT);
    }
}
