/*
 * Wraps a child name. Ordering, equality and hash all follow the string, so keys sort by
 * String.compareTo, where "Z" comes before "a".
 */
package core.node;

/** The name of one child in the database tree. */
public final class DocumentKey implements Comparable<DocumentKey> {

  public final String name;

  private DocumentKey(String name) {
    this.name = name;
  }

  /**
   * Nothing is parsed: the whole string, slashes included, becomes the name.
   */
  public static DocumentKey fromPath(String name) {
    return new DocumentKey(name);
  }

  @Override
  public int compareTo(DocumentKey other) {
    return name.compareTo(other.name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentKey && name.equals(((DocumentKey) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
