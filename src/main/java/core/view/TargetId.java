package core.view;

/** The tag of a filtered query, by which the server's data for it is told apart. */
public final class TargetId {

  public final long value;

  public TargetId(long value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TargetId && value == ((TargetId) o).value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
