/*
 * Unit tests of ListenTask.call, which registers a ListenerKey on a SyncTree and returns the first
 * events as a list of ViewChange. A ListenerKey ties a Connection, a callback and a QuerySpec of
 * path and filter. connect builds a Connection through ConnectionFactory, and
 * DatabaseServer.listens(url) gives the listens sent for that url. Each test therefore uses its
 * own url, so listens from other tests never show up in its counts.
 */
package core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import callbacks.ActivityCallback;
import core.node.DocumentKey;
import core.node.IndexedNode;
import core.node.Node;
import core.node.Nodes;
import core.query.ChangeType;
import core.query.Query;
import core.query.QueryListener;
import core.query.ViewChange;
import core.view.result.ViewResult;
import database.DatabaseConfig;
import dbserver.DatabaseServer;
import java.util.List;
import org.junit.Test;
import query.QueryFilter;
import query.QuerySpec;
import repo.Connection;
import repo.ConnectionFactory;
import repo.ListenerKey;

public class ListenTaskTest {

  /**
   * The /ids path shared by all three tests.
   */
  private final ResourcePath ids = new ResourcePath("ids");

  private static Connection connect(String url) {
    return ConnectionFactory.create(url, new DatabaseConfig(), null);
  }

  private static ListenerKey key(Connection connection, ResourcePath path, QueryFilter filter) {
    // Each call makes a new anonymous callback, so two keys built from the same spec are still
    // different listeners.
    return new ListenerKey(connection, new ActivityCallback() {}, new QuerySpec(path, filter));
  }

  @SuppressWarnings("unchecked")
  private static List<ViewChange> listen(SyncTree tree, ListenerKey key) {
    // call() is declared with a wider return type, so its result is cast to the list of changes.
    return (List<ViewChange>) new ListenTask(tree, key).call();
  }

  @Test
  public void registersTheListenerAndAsksTheServerOnceForThePath() {
    Connection connection = connect("https://one.example");
    ListenerKey first = key(connection, ids, QueryFilter.DEFAULT);

    // Nothing is known of /ids yet, so there is no first event.
    assertTrue(listen(connection.syncTree, first).isEmpty());
    // Sync points are kept by path; findListener gives the group of listeners for this exact spec.
    QueryListener group = connection.syncTree.syncPoints.getValue(ids).findListener(first.spec);
    assertEquals(List.of(first), group.listeners);

    // The same query joins the group; a path below /ids is covered by the listen on /ids.
    ListenerKey second = new ListenerKey(connection, new ActivityCallback() {}, first.spec);
    listen(connection.syncTree, second);
    listen(connection.syncTree, key(connection, new ResourcePath("ids/a"), QueryFilter.DEFAULT));
    // The /ids/a listener is not in the /ids group, which holds just the two keys with the same
    // spec.
    assertEquals(List.of(first, second), group.listeners);

    List<DatabaseServer.Listen> listens = DatabaseServer.listens("https://one.example");
    // Three listeners, but only one listen goes to the server, for /ids with the default filter.
    assertEquals(1, listens.size());
    assertEquals("/ids", listens.get(0).path);
    assertEquals(QueryFilter.DEFAULT.toString(), listens.get(0).query);
  }

  @Test
  public void completeCachedDataGivesAnEventPerChildThenTheValue() {
    // Children are inserted as b then a, yet the events come a then b, so they follow key order,
    // not insertion order.
    Node data = Nodes.EMPTY.insert(DocumentKey.fromPath("b"), Nodes.EMPTY)
        .insert(DocumentKey.fromPath("a"), Nodes.EMPTY);
    DataCache cache = new DataCache() {
      @Override
      public ViewResult getViewResult(Query query) {
        // Every query gets the same node, wrapped with the index the query asks for.
        return new ViewResult(new IndexedNode(data, query.params.index), true, false);
      }
    };
    Connection connection = connect("https://two.example");
    ListenerKey key = key(connection, ids, QueryFilter.DEFAULT);

    List<ViewChange> events = listen(new SyncTree(cache, connection), key);

    // Two child events, then one value event.
    assertEquals(3, events.size());
    assertEquals("a", events.get(0).change.key.name);
    assertEquals("b", events.get(1).change.key.name);
    assertEquals(ChangeType.Kind.CHILD_ADDED, events.get(1).change.kind);
    assertEquals(ChangeType.Kind.VALUE, events.get(2).change.kind);
    // The value event carries the very node the cache returned, not a copy, and is aimed at the
    // key that listened.
    assertSame(data, events.get(2).change.node.node);
    assertSame(key, events.get(2).target);
  }

  @Test
  public void aFilteredQueryIsTaggedAndItsListenStopsWhenAllDataIsListenedTo() {
    Connection connection = connect("https://three.example");
    QueryFilter limited = new QueryFilter("key", 2);

    listen(connection.syncTree, key(connection, ids, limited));
    // The filtered query is the first one needing a tag, so it gets TargetId(1).
    assertEquals(new TargetId(1), connection.syncTree.queryToTarget.get(new Query(ids, limited)));
    assertEquals(limited.toString(), DatabaseServer.listens("https://three.example").get(0).query);

    listen(connection.syncTree, key(connection, ids, QueryFilter.DEFAULT));
    List<DatabaseServer.Listen> listens = DatabaseServer.listens("https://three.example");
    // After an unfiltered listen on the same path, the server holds one listen and it is the
    // unfiltered one; the filtered listen is no longer there.
    assertEquals(1, listens.size());
    assertEquals(QueryFilter.DEFAULT.toString(), listens.get(0).query);
  }
}
