package core.view.result;

import core.node.IndexedNode;
import core.node.Node;

/** Data known at a path, and whether it is all of it. */
public final class ViewResult {

  public final IndexedNode node;
  public final boolean fullyInitialized;
  public final boolean filtered;

  public ViewResult(IndexedNode node, boolean fullyInitialized, boolean filtered) {
    this.node = node;
    this.fullyInitialized = fullyInitialized;
    this.filtered = filtered;
  }

  public Node getChildren() {
    return node.node;
  }
}
