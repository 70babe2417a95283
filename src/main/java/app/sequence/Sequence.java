package app.sequence;

import java.util.Iterator;

/** Elements that can be walked through an iterator, computed as they are asked for. */
public interface Sequence<T> {

    Iterator<T> iterator();
}
