package core.node;

import core.view.ResourcePath;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** An immutable piece of the database tree: its children, in key order. */
public final class Node implements Iterable<NodeEntry> {

  private final SortedMap<DocumentKey, Node> children;

  Node(SortedMap<DocumentKey, Node> children) {
    this.children = Collections.unmodifiableSortedMap(children);
  }

  /** A copy of this node with the child at key replaced. */
  public Node insert(DocumentKey key, Node child) {
    SortedMap<DocumentKey, Node> copy = new TreeMap<>(children);
    copy.put(key, child);
    return new Node(copy);
  }

  public boolean containsKey(DocumentKey key) {
    return children.containsKey(key);
  }

  /** The node at the relative path; an empty node where nothing is there. */
  public Node getChild(ResourcePath path) {
    Node node = this;
    for (ResourcePath rest = path; !rest.isEmpty() && node != Nodes.EMPTY; rest = rest.popFront()) {
      node = node.children.getOrDefault(rest.getFront(), Nodes.EMPTY);
    }
    return node;
  }

  @Override
  public Iterator<NodeEntry> iterator() {
    Iterator<Map.Entry<DocumentKey, Node>> entries = children.entrySet().iterator();
    return new Iterator<NodeEntry>() {
      @Override
      public boolean hasNext() {
        return entries.hasNext();
      }

      @Override
      public NodeEntry next() {
        Map.Entry<DocumentKey, Node> entry = entries.next();
        return new NodeEntry(entry.getKey(), entry.getValue());
      }
    };
  }
}
