package core.compute;

import core.node.Node;
import core.tree.ImmutableTree;
import core.view.ResourcePath;

/**
 * The data a listener at a path sees: the server's data, unless a local write not yet confirmed
 * by the server replaced the node at the path.
 */
public final class ViewComputation {

  private final ResourcePath path;
  private final ImmutableTree<Node> writes;

  public ViewComputation(ResourcePath path, ImmutableTree<Node> writes) {
    this.path = path;
    this.writes = writes;
  }

  /** The complete data at the path, from the server's complete data (null when not known). */
  public Node completeChildren(Node serverNode) {
    Node written = writes.getValue(path);
    return written != null ? written : serverNode;
  }

  /** The children known at the path, from the server's children known there. */
  public Node serverChildren(Node serverChildren) {
    Node written = writes.getValue(path);
    return written != null ? written : serverChildren;
  }
}
