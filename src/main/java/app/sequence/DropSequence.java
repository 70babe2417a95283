package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

/** Sequence that skips the first [count] elements of the wrapped sequence and returns the rest.
 *
 * @throws IllegalArgumentException When [count] is negative. */
public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {

    public final Sequence<T> sequence;
    public final int count;

    @NotNull
    @Override
    public Sequence<T> drop(int n) {
        // Dropping from a dropped sequence adds the counts instead of nesting. A count of 3
        // followed by drop(2) gives one sequence skipping 5 from the source.
        int count = this.count + n;
        // a negative sum means the count overflowed, so wrap this sequence instead
        if (count < 0) {
            // When the counts sum past Integer.MAX_VALUE, for example MAX_VALUE plus 1, the sum
            // turns negative. This sequence is then wrapped instead.
            return new DropSequence<T>(this, n);
        } else {
            return new DropSequence<T>(this.sequence, count);
        }
    }

    @Override
    public Iterator<T> iterator() {

        final class DropIterator implements Iterator<T>, KMappedMarker {

            /**
             * Each iterator() call starts a fresh source iterator and its own count, so repeated
             * passes skip again.
             */
            private final Iterator<T> source = sequence.iterator();

            private int remaining = count;

            // skips the elements still to be dropped
            private void skip() {
                // Skipping is lazy, on the first hasNext or next. After that, remaining is 0 and
                // the loop only checks. A source shorter than count gives an empty result.
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return this.source.hasNext();
            }

            @Override
            public T next() {
                skip();
                // On an exhausted source, the source's own next() decides what is thrown.
                return this.source.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }
        }

        return new DropIterator();
    }

    public DropSequence(@NotNull Sequence<? extends T> sequence, int count) {
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // Zero is allowed and returns every element.
        if (!(count >= 0)) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }
}
