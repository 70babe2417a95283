package core.view;

import core.node.DocumentKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A path in the database tree, as its segments from the root. */
public final class ResourcePath {

  public static final ResourcePath EMPTY = new ResourcePath(Collections.emptyList());

  private final List<String> segments;

  /** Parses a slash-separated path; empty segments are dropped. */
  public ResourcePath(String path) {
    this(segmentsOf(path));
  }

  private ResourcePath(List<String> segments) {
    this.segments = segments;
  }

  private static List<String> segmentsOf(String path) {
    List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
    segments.removeIf(String::isEmpty);
    return segments;
  }

  public boolean isEmpty() {
    return segments.isEmpty();
  }

  public DocumentKey getFront() {
    return DocumentKey.fromPath(segments.get(0));
  }

  /** The path without its first segment; the empty path stays empty. */
  public ResourcePath popFront() {
    return isEmpty() ? this : new ResourcePath(segments.subList(1, segments.size()));
  }

  public ResourcePath child(ResourcePath child) {
    List<String> joined = new ArrayList<>(segments);
    joined.addAll(child.segments);
    return new ResourcePath(joined);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ResourcePath && segments.equals(((ResourcePath) o).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "/" + String.join("/", segments);
  }
}
