package core.tree;

import core.node.DocumentKey;
import core.view.ResourcePath;

import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.BiConsumer;

/** An immutable tree with an optional value at each path; changes return a new tree. */
public final class ImmutableTree<T> {

  private static final ImmutableTree<Object> EMPTY =
      new ImmutableTree<>(null, new TreeMap<>());

  public final T value;
  public final Iterable<Map.Entry<DocumentKey, ImmutableTree<T>>> children;
  private final SortedMap<DocumentKey, ImmutableTree<T>> childMap;

  private ImmutableTree(T value, SortedMap<DocumentKey, ImmutableTree<T>> childMap) {
    this.value = value;
    this.childMap = Collections.unmodifiableSortedMap(childMap);
    this.children = this.childMap.entrySet();
  }

  @SuppressWarnings("unchecked")
  public static <T> ImmutableTree<T> empty() {
    return (ImmutableTree<T>) EMPTY;
  }

  public boolean isEmpty() {
    return value == null && childMap.isEmpty();
  }

  /** The child tree under key; an empty tree when there is none. */
  public ImmutableTree<T> getChild(DocumentKey key) {
    ImmutableTree<T> child = childMap.get(key);
    return child == null ? empty() : child;
  }

  /** The value stored exactly at the path, or null. */
  public T getValue(ResourcePath path) {
    return subtree(path).value;
  }

  public ImmutableTree<T> subtree(ResourcePath path) {
    ImmutableTree<T> tree = this;
    for (ResourcePath rest = path; !rest.isEmpty() && !tree.isEmpty(); rest = rest.popFront()) {
      tree = tree.getChild(rest.getFront());
    }
    return tree;
  }

  public ImmutableTree<T> set(ResourcePath path, T newValue) {
    if (path.isEmpty()) {
      return new ImmutableTree<>(newValue, childMap);
    }
    SortedMap<DocumentKey, ImmutableTree<T>> copy = new TreeMap<>(childMap);
    copy.put(path.getFront(), getChild(path.getFront()).set(path.popFront(), newValue));
    return new ImmutableTree<>(value, copy);
  }

  /** Visits every value in the tree with its path relative to this tree, this one first. */
  public void foreach(BiConsumer<ResourcePath, ? super T> visitor) {
    foreach(ResourcePath.EMPTY, visitor);
  }

  private void foreach(ResourcePath relativePath, BiConsumer<ResourcePath, ? super T> visitor) {
    if (value != null) {
      visitor.accept(relativePath, value);
    }
    for (Map.Entry<DocumentKey, ImmutableTree<T>> child : childMap.entrySet()) {
      child.getValue().foreach(
          relativePath.child(new ResourcePath(child.getKey().name)), visitor);
    }
  }
}
