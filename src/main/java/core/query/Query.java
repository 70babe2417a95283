package core.query;

import core.view.ResourcePath;

import query.QueryFilter;

/** What a listener asks for: the data at a path, as the parameters select it. */
public class Query {

  public final ResourcePath path;
  public final QueryFilter params;

  public Query(ResourcePath path, QueryFilter params) {
    this.path = path;
    this.params = params;
  }

  public static Query defaultAt(ResourcePath path) {
    return new Query(path, QueryFilter.DEFAULT);
  }

  /** True unless a limit leaves some of the children out. */
  public boolean loadsAllData() {
    return params.limit == 0;
  }

  public boolean isDefault() {
    return loadsAllData() && params.index.equals(QueryFilter.DEFAULT.index);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Query && path.equals(((Query) o).path) && params.equals(((Query) o).params);
  }

  @Override
  public int hashCode() {
    return 31 * path.hashCode() + params.hashCode();
  }
}
