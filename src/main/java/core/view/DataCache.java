package core.view;

import core.node.DocumentKey;
import core.node.IndexedNode;
import core.node.Nodes;
import core.query.Query;
import core.view.result.ViewResult;

import java.util.Set;

/**
 * The server data kept on the device between runs. This app keeps none: every query starts from
 * an empty, incomplete result and nothing is recorded.
 */
public class DataCache {

  /** Called when a query gets its first listener. */
  public void onQueryAdded(Query query) {}

  /** The data kept for the query. */
  public ViewResult getViewResult(Query query) {
    return new ViewResult(new IndexedNode(Nodes.EMPTY, query.params.index), false, false);
  }

  /** Called with the keys a filtered query currently holds. */
  public void applyQuery(Query query, Set<DocumentKey> keys) {}
}
