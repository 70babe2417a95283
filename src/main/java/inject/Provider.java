package inject;

/** Supplies a value when asked; the registry's factories implement it. */
public interface Provider<T> {
    T get();
}
