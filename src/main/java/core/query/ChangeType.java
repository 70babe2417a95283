package core.query;

/** The kinds of change a listener is told of. */
public final class ChangeType {

  public enum Kind {
    /** A child the listener had not seen. */
    CHILD_ADDED,
    /** The whole value at the listened path. */
    VALUE
  }

  private ChangeType() {}
}
