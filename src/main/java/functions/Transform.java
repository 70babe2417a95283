package functions;

/** A function from one value to another. */
public interface Transform<T, R> {

    R apply(T value);
}
