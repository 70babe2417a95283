package core.node;

import java.util.TreeMap;

/** Shared nodes. */
public final class Nodes {

  /** The node with no children. */
  public static final Node EMPTY = new Node(new TreeMap<>());

  private Nodes() {}
}
