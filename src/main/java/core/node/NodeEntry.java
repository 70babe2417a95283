package core.node;

/** One child of a node: its key and its node. */
public final class NodeEntry {

  public final DocumentKey key;
  public final Node value;

  public NodeEntry(DocumentKey key, Node value) {
    this.key = key;
    this.value = value;
  }
}
