package core.view;

import core.node.Node;
import core.query.Query;
import core.query.QueryListener;
import core.query.ViewChange;
import core.tree.ImmutableTree;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repo.Connection;

/** The client's tree of views, one per listened path, and the server listens they need. */
public class SyncTree {

  public ImmutableTree<QueryView> syncPoints = ImmutableTree.empty();
  public final DataCache eventCache;
  public final Map<Query, TargetId> queryToTarget = new HashMap<>();
  public final Map<TargetId, Query> targetToQuery = new HashMap<>();
  public long nextTargetId = 1L;
  /** Local writes not yet confirmed by the server; this app writes nothing. */
  public final ImmutableTree<Node> listenerContext = ImmutableTree.empty();
  public final Connection listenProvider;

  public SyncTree(DataCache eventCache, Connection listenProvider) {
    this.eventCache = eventCache;
    this.listenProvider = listenProvider;
  }

  /** Adds the listener and returns its first events. */
  @SuppressWarnings("unchecked")
  public List<ViewChange> addEventRegistration(ListenTarget listener) {
    return (List<ViewChange>) new ListenTask(this, listener).call();
  }

  /** Takes the listener out of its query's listener group. */
  public void removeEventRegistration(ListenTarget listener) {
    QueryView view = syncPoints.getValue(listener.query().path);
    QueryListener group = view == null ? null : view.queryListeners.get(listener.query().params);
    if (group != null) group.listeners.remove(listener);
  }

  /** The listener group a server listen is for, which its answer concerns. */
  public class ListenContainer {

    public final QueryListener view;

    public ListenContainer(QueryListener view) {
      this.view = view;
    }
  }
}
