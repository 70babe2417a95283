package core.view;

import core.node.Node;
import core.query.Query;
import core.query.QueryListener;
import core.view.result.ViewResult;

import java.util.HashMap;
import java.util.Map;

import query.QueryFilter;

/** The queries listened to at one path, one listener group per query parameters. */
public final class QueryView {

  public final DataCache processor;
  public final Map<QueryFilter, QueryListener> queryListeners = new HashMap<>();

  public QueryView(DataCache processor) {
    this.processor = processor;
  }

  /** True when a query here loads all the data at the path. */
  public boolean isComplete() {
    return completeListener() != null;
  }

  /** A query loading all data is served by any listener group loading all data. */
  public QueryListener findListener(Query query) {
    return query.loadsAllData() ? completeListener() : queryListeners.get(query.params);
  }

  /** The server's whole data at the relative path, when a listener group here holds it. */
  public Node getCompleteNode(ResourcePath path) {
    for (QueryListener listener : queryListeners.values()) {
      ViewResult server = listener.snapshot.second;
      Node node = server.getChildren();
      boolean holdsPath = listener.query.loadsAllData()
          || !path.isEmpty() && node.containsKey(path.getFront());
      if (server.fullyInitialized && holdsPath) {
        return node.getChild(path);
      }
    }
    return null;
  }

  private QueryListener completeListener() {
    for (QueryListener listener : queryListeners.values()) {
      if (listener.query.loadsAllData()) {
        return listener;
      }
    }
    return null;
  }
}
