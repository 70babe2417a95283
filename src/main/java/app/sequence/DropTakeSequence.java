package app.sequence;

/** A sequence that can drop further elements by giving a new sequence instead of nesting one. */
public interface DropTakeSequence<T> extends Sequence<T> {

    Sequence<T> drop(int n);
}
