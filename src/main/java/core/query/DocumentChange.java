package core.query;

import core.node.DocumentKey;
import core.node.IndexedNode;
import core.node.Node;

import query.QueryFilter;

/** One change to the data a listener sees. */
public final class DocumentChange {

  public final ChangeType.Kind kind;
  public final IndexedNode node;
  public final IndexedNode oldNode;
  public final DocumentKey key;
  public final DocumentKey previousKey;

  public DocumentChange(ChangeType.Kind kind, IndexedNode node, IndexedNode oldNode,
      DocumentKey key, DocumentKey previousKey) {
    this.kind = kind;
    this.node = node;
    this.oldNode = oldNode;
    this.key = key;
    this.previousKey = previousKey;
  }

  /** The child at key was added with this node. */
  public static DocumentChange create(DocumentKey key, Node node) {
    return new DocumentChange(ChangeType.Kind.CHILD_ADDED,
        new IndexedNode(node, QueryFilter.DEFAULT.index), null, key, null);
  }
}
