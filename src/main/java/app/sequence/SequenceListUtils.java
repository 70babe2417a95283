/*
 * Eagerly materialises a sequence into a list.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import shared.ListHelpers;

/** Returns a [List] containing all elements of the original sequence. */
public final class SequenceListUtils extends SequenceUtils {

    /**
     * Reads every element in iteration order, so an infinite sequence never returns; the filled
     * ArrayList is then passed to ListHelpers.optimizeList, whose result is returned.
     */
    public static <T> List<T> toList(@NotNull Sequence<? extends T> sequence) {
        List<T> destination = new ArrayList<T>();
        Iterator<? extends T> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            T element = iterator.next();
            destination.add(element);
        }
        return ListHelpers.optimizeList(destination);
    }
}
