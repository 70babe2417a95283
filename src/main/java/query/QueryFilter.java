package query;

/** The parameters of a query: the index its children are ordered by and a limit (0: none). */
public final class QueryFilter {

    /** Every child, ordered by key. */
    public static final QueryFilter DEFAULT = new QueryFilter("key", 0);

    public final String index;
    public final int limit;

    public QueryFilter(String index, int limit) {
        this.index = index;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueryFilter && index.equals(((QueryFilter) o).index)
                && limit == ((QueryFilter) o).limit;
    }

    @Override
    public int hashCode() {
        return 31 * index.hashCode() + limit;
    }

    /** The form the database server is sent. */
    @Override
    public String toString() {
        return "{index=" + index + ", limit=" + limit + "}";
    }
}
