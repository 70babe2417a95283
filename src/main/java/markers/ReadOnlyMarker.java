package markers;

/** Marks an iterator or iterable whose elements cannot be removed through it. */
public interface ReadOnlyMarker {
}
