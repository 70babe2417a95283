package core.query;

import android.util.Pair;

import core.node.IndexedNode;
import core.view.ListenTarget;
import core.view.result.ViewResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one query at one path, with its snapshot: first the data they see, second the
 * server's data it came from.
 */
public final class QueryListener {

  public final Query query;
  public final Pair<ViewResult, ViewResult> snapshot;
  public final List<ListenTarget> listeners = new ArrayList<>();

  public QueryListener(Query query, Pair<ViewResult, ViewResult> snapshot) {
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
