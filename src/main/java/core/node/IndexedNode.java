package core.node;

/** A node together with the index its children are ordered by. */
public final class IndexedNode {

  public final Node node;
  public final String index;

  public IndexedNode(Node node, String index) {
    this.node = node;
    this.index = index;
  }
}
