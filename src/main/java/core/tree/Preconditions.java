package core.tree;

/** Checks of the sync tree's own state. */
public final class Preconditions {

  private Preconditions() {}

  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }
}
