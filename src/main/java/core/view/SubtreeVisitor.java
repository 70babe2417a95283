package core.view;

import core.query.Query;
import core.query.QueryListener;

import java.util.function.BiConsumer;

/**
 * Run over the views under a path whose whole data is now listened to: the server listens that
 * the new one covers are stopped. At the path itself and under it these are the filtered queries,
 * except where a view under it loads all its data, whose one listen covers them already.
 */
public final class SubtreeVisitor implements BiConsumer<ResourcePath, QueryView> {

  private final SyncTree syncTree;

  public SubtreeVisitor(SyncTree syncTree) {
    this.syncTree = syncTree;
  }

  @Override
  public void accept(ResourcePath relativePath, QueryView view) {
    boolean complete = !relativePath.isEmpty() && view.isComplete();
    for (QueryListener listener : view.queryListeners.values()) {
      Query query = listener.query;
      if (query.loadsAllData() == complete) {
        syncTree.listenProvider.stopListening(
            query.loadsAllData() && !query.isDefault() ? Query.defaultAt(query.path) : query,
            syncTree.queryToTarget.get(query));
      }
    }
  }
}
