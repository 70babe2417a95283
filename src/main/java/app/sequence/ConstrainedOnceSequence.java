/*
 * Lets a wrapped sequence be iterated only once. The first iterator() call takes the sequence out
 * of an atomic reference and leaves null behind, so any later call finds null and throws.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Gives the wrapped sequence's iterator once; a second iterator() call throws IllegalStateException. */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {

    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConstrainedOnceSequence(Sequence<T> sequence) {
        this.sequenceRef = new AtomicReference<Sequence<T>>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet takes and clears the sequence in one step, so of two calls that run at the
        // same time only one gets it and the other throws.
        Sequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
