/*
 * Registers one listener's query in the shared sync tree and returns the first events for it. It
 * walks the view tree from the root down the query path, keeping the first complete cached node
 * and whether any view on the way is complete, then gets or creates the view at the path. The
 * starting result comes from that node, or from the event cache merged with child views' complete
 * caches. Queries that do not load all data get a new target tag, a query listener is made or
 * reused, and a listen starts unless one already exists or a complete view covers the path.
 */
package core.view;

import android.util.Pair;

import core.compute.ViewComputation;
import core.node.DocumentKey;
import core.node.IndexedNode;
import core.node.Node;
import core.node.NodeEntry;
import core.node.Nodes;
import core.query.ChangeType;
import core.query.DocumentChange;
import core.query.Query;
import core.query.QueryListener;
import core.query.ViewChange;
import core.tree.ImmutableTree;
import core.tree.Preconditions;
import core.view.result.ViewResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ListenTask
    implements Callable {

  /**
   * Shared sync tree; call reads and replaces its view tree, fills its tag maps and advances its
   * target counter.
   */
  public final SyncTree state;
  public final ListenTarget listener;

  public ListenTask(SyncTree syncTree, ListenTarget listener) {
    this.state = syncTree;
    this.listener = listener;
  }

  @Override
  public Object call() {
    Query query = listener.query();
    ResourcePath path = query.path;

    ImmutableTree<QueryView> tree = state.syncPoints;
    // Becomes true once any view between the root and the query path is complete; a true value
    // stops a new listen from starting at the end.
    boolean foundAncestorDefaultView = false;
    // Keeps only the first complete node found, so the view nearest the root wins over deeper
    // ones.
    Node foundAncestor = null;
    ResourcePath pathToRoot = path;

    // Walk down from the root towards the query path, looking for a complete cache on the way.
    while (!tree.isEmpty()) {
      QueryView maybeView = tree.value;
      if (maybeView != null) {
        if (foundAncestor == null) {
          // The remaining path is relative to this view; for query path a/b it is a/b at the root
          // and b at view a.
          foundAncestor = maybeView.getCompleteNode(pathToRoot);
        }

        foundAncestorDefaultView = foundAncestorDefaultView || maybeView.isComplete();
      }
      tree = tree.getChild(pathToRoot.isEmpty() ? DocumentKey.fromPath("") : pathToRoot.getFront());
      // Steps down one key and drops it from the remaining path; the loop ends once no deeper node
      // exists.
      pathToRoot = pathToRoot.popFront();
    }

    QueryView maybeQueryView = state.syncPoints.getValue(path);
    if (maybeQueryView == null) {
      // No view exists at this path yet
      maybeQueryView = new QueryView(state.eventCache);
      // The tree is immutable, so the updated copy must be stored back for later lookups to see
      // the new view.
      state.syncPoints = state.syncPoints.set(path, maybeQueryView);
    } else {
      foundAncestorDefaultView = foundAncestorDefaultView || maybeQueryView.isComplete();
      if (foundAncestor == null) {
        foundAncestor = maybeQueryView.getCompleteNode(ResourcePath.EMPTY);
      }
    }

    // The event cache learns of the query before its view result is read below.
    state.eventCache.onQueryAdded(query);

    ViewResult viewResult;
    if (foundAncestor != null) {
      viewResult =
          new ViewResult(
              new IndexedNode(
                  foundAncestor,
                  query.params.index),
              /* fullyInitialized */ true,
              false);
    } else {
      viewResult = state.eventCache.getViewResult(query);

      if (!viewResult.fullyInitialized) {
        // Build the result from the complete caches of child views, then fill in the rest
        Node roots = Nodes.EMPTY;

        // Child views' complete caches go in first, so for a key also in the event cache the child
        // cache wins; with child x complete and the cache holding x and y, x comes from the child
        // and y from the cache.
        ImmutableTree<QueryView> subtree = state.syncPoints.subtree(path);
        for (Map.Entry<DocumentKey, ImmutableTree<QueryView>> child :
            subtree.children) {
          QueryView childView = child.getValue().value;
          if (childView != null) {
            Node completeCache = childView.getCompleteNode(ResourcePath.EMPTY);
            if (completeCache != null) {
              roots = roots.insert(child.getKey(), completeCache);
            }
          }
        }

        for (NodeEntry entry : viewResult.getChildren()) {
          if (!roots.containsKey(entry.key)) {
            roots = roots.insert(entry.key, entry.value);
          }
        }
        // The merged result stays marked not fully initialized, so completeChildren below receives
        // null for it.
        viewResult =
            new ViewResult(
                new IndexedNode(
                    roots,
                    query.params.index),
                /* fullyInitialized */ false,
                false);
      }
    }

    boolean queryAlreadyListening = maybeQueryView.findListener(query) != null;
    if (!queryAlreadyListening && !query.loadsAllData()) {
      // We need to track a tag for this query
      Preconditions.checkArgument(
          !state.queryToTarget.containsKey(query), "View does not exist but we have a tag");
      // Post-increment hands out the current counter: with 5 stored, the tag is 5 and the counter
      // moves to 6. Both maps are filled so a tag and its query can be found from either side.
      final long targetId = state.nextTargetId++;
      final TargetId queryTag = new TargetId(targetId);
      state.queryToTarget.put(query, queryTag);
      state.targetToQuery.put(queryTag, query);
    }
    ViewComputation computation = new ViewComputation(path, state.listenerContext);
    Query query1 = listener.query();

    QueryListener queryListener = maybeQueryView.queryListeners.get(query1.params);
    if (queryListener == null) {
      // Only a fully initialized result is offered as complete data; if completeChildren yields
      // null, server children are used and isFromCache becomes false.
      Node watchedDocs =
          computation.completeChildren(
              viewResult.fullyInitialized ? viewResult.getChildren() : null);
      boolean isFromCache = true;
      if (watchedDocs == null) {
        isFromCache = false;
        watchedDocs =
            computation.serverChildren(
                viewResult.getChildren() != null ? viewResult.getChildren() : Nodes.EMPTY);
      }

      ViewResult currentViewResult =
          new ViewResult(
              new IndexedNode(
                  watchedDocs,
                  query1.params.index),
              isFromCache,
              false);

      // The snapshot pairs the computed current result, first, with the starting view result,
      // second.
      Pair<ViewResult, ViewResult> viewSnapshot = new Pair<>(currentViewResult, viewResult);

      queryListener = new QueryListener(query1, viewSnapshot);
    }

    // Filtered queries hand the processor the keys of the documents now in the snapshot.
    if (!query1.loadsAllData()) {
      HashSet<DocumentKey> watchedDocs = new HashSet<>();
      for (NodeEntry entry : queryListener.snapshot.first.getChildren()) {
        watchedDocs.add(entry.key);
      }
      maybeQueryView.processor.applyQuery(query1, watchedDocs);
    }

    if (!maybeQueryView.queryListeners.containsKey(query1.params)) {
      maybeQueryView.queryListeners.put(query1.params, queryListener);
    }

    maybeQueryView.queryListeners.put(query1.params, queryListener);

    queryListener.listeners.add(listener);

    ViewResult currentViewResult = queryListener.snapshot.first;

    List<DocumentChange> changes = new ArrayList<>();
    // One change per current child, plus a VALUE change when the result is fully initialized.
    for (NodeEntry entry : currentViewResult.getChildren()) {
      changes.add(DocumentChange.create(entry.key, entry.value));
    }

    if (currentViewResult.fullyInitialized) {
      changes.add(
          new DocumentChange(ChangeType.Kind.VALUE, (IndexedNode) currentViewResult.node, null,
              null, null));
    }

    List<ViewChange> events =
        queryListener.computeEvents(
                changes, (IndexedNode) currentViewResult.node, listener);

    // Start listening for a new query unless an ancestor view already covers it.
    if (!queryAlreadyListening && !foundAncestorDefaultView) {
      QueryListener view = maybeQueryView.findListener(query);
      ResourcePath queryPath = query.path;
      TargetId tag = state.queryToTarget.get(query);
      SyncTree.ListenContainer container = state.new ListenContainer(view);
      // A query that loads all data but is not default is widened to the default query at its
      // path; this call gives such queries no tag, so tag is null for them.
      state.listenProvider.startListening(
          query.loadsAllData() && !query.isDefault() ? Query.defaultAt(query.path) : query,
          tag,
          container,
          container);
      ImmutableTree<QueryView> subtree = state.syncPoints.subtree(queryPath);
      // A tagged query must not sit on a complete view; for an untagged one the subtree is visited
      // with SubtreeVisitor.
      if (tag != null) {
        Preconditions.checkArgument(
            !subtree.value.isComplete(), "If we're adding a query, it shouldn't be shadowed");
      } else {
        subtree.foreach(new SubtreeVisitor(state));
      }
    }
    // The events are the Callable result, a List of ViewChange typed as Object.
    return events;
  }
}
