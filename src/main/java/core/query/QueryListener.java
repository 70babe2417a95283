package core.query;

import androidx.appcompat.widget.b0_2;

import core.node.IndexedNode;
import core.view.ListenTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one query at one path, with its snapshot: s the data they see, t the server's
 * data it came from (both ViewResults).
 */
public final class QueryListener {

  public final Query query;
  public final b0_2 snapshot;
  public final List<ListenTarget> listeners = new ArrayList<>();

  public QueryListener(Query query, b0_2 snapshot) {
    this.query = query;
    this.snapshot = snapshot;
  }

  /** The changes as events for the given listener, in their order. */
  public List<ViewChange> computeEvents(
      List<DocumentChange> changes, IndexedNode snapshot, ListenTarget target) {
    List<ViewChange> events = new ArrayList<>();
    for (DocumentChange change : changes) {
      events.add(new ViewChange(change, snapshot, target));
    }
    return events;
  }
}
