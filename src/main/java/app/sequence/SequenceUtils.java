package app.sequence;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import util.SequenceUtilsBase;

/** Creates a sequence that returns all elements from this iterator, wrapped in a
 * {@link ConstrainedOnceSequence} unless it already is one. */
public class SequenceUtils extends SequenceUtilsBase {

    @NotNull
    public static <T> Sequence<T> asSequence(@NotNull final Iterator<? extends T> iterator) {
        // Every iterator() call returns the same passed iterator. A second pass sees only what the
        // first left.
        Sequence<T> sequence = new Sequence<T>() {

            @NotNull
            @Override
            public Iterator<T> iterator() {
                // The cast is unchecked. It holds because the iterator is only read, and each
                // element it yields is a T.
                return (Iterator<T>) iterator;
            }
        };
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<T>(sequence) : sequence;
    }
}
