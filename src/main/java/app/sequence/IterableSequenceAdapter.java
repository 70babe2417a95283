package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

/** Exposes a sequence as an Iterable by delegating iterator() to it. */
public final class IterableSequenceAdapter implements Iterable<Object>, KMappedMarker {

    @NotNull
    @Override
    public Iterator<Object> iterator() {
        // Each call delegates. A for-each loop gets whatever the sequence gives for that pass,
        // including nothing on a second pass over a one-shot sequence.
        return sequence.iterator();
    }

    public IterableSequenceAdapter(@NotNull Sequence sequence) {
        this.sequence = sequence;
    }

    @NotNull
    public final Sequence sequence;
}
