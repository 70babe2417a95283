/*
 * Lazily transforms a sequence: nothing is computed until iteration, and each iterator() call
 * opens a fresh iterator on the source. Each next() pulls one source element and passes it through
 * the transform, so the transform runs once per element actually read.
 */
package app.sequence;

import java.util.Iterator;

import functions.Transform;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

/** Sequence that applies the transform to each element of the source sequence. */
public final class MapSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;

    @NotNull
    public final Transform<T, R> transform;

    @Override
    public Iterator<R> iterator() {

        final class MapIterator implements Iterator<R>, KMappedMarker {

            private final Iterator<T> upstream = source.iterator();

            @Override
            public R next() {
                return MapSequence.this.transform.apply(this.upstream.next());
            }

            @Override
            public boolean hasNext() {
                // The mapped sequence has exactly as many elements as the source.
                return this.upstream.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }
        }

        return new MapIterator();
    }

    public MapSequence(Sequence<? extends T> sequence, @NotNull Transform<? super T, ? extends R> transformer) {
        // The unchecked casts narrow the wildcard parameters to the fields' exact types.
        this.source = (Sequence<T>) sequence;
        this.transform = (Transform<T, R>) transformer;
    }
}
