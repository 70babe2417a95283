/*
 * Tests lazy sequences. MapSequence and DropSequence are checked to run their work only while a
 * list is built, drops are checked to add their counts, and a sequence made from an iterator is
 * checked to allow just one iteration. DropSequence.drop is shown merging counts or wrapping when
 * the sum overflows, and IterableSequenceAdapter is shown to let a sequence drive a for-each loop.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SequenceTest {

    @Test
    public void mapsDropsAndListsAOnceOnlySequence() {
        List<Integer> mapped = new ArrayList<>();
        Sequence<Integer> once = SequenceUtils.asSequence(Arrays.asList(1, 2, 3, 4, 5, 6).iterator());
        Sequence<Integer> tens = new MapSequence<Integer, Integer>(once, x -> { mapped.add(x); return x * 10; });
        // Dropping 1 and then 2 skips three elements, so of 10 through 60 only 40, 50 and 60
        // remain.
        Sequence<Integer> rest = new DropSequence<Integer>(tens, 1).drop(2);
        // Building the chain maps nothing; the mapper runs only when toList iterates.
        assertEquals(List.of(), mapped);

        assertEquals(List.of(40, 50, 60), SequenceListUtils.toList(rest));
        // All six inputs pass through the mapper, the dropped ones included, because the drop sits
        // above the map in the chain.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), mapped);
        // The underlying iterator was handed out once already, so asking for another iterator
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> rest.iterator());
    }

    @Test
    public void droppingAgainAddsCountsUnlessTheSumOverflows() {
        DropSequence<Integer> first = new DropSequence<Integer>(SequenceUtils.asSequence(List.of(1).iterator()), 3);
        // Dropping 2 from a drop of 3 gives one DropSequence over the same inner sequence with a
        // count of 5, rather than a second layer.
        DropSequence<Integer> added = (DropSequence<Integer>) first.drop(2);
        assertSame(first.sequence, added.sequence);
        assertEquals(5, added.count);

        DropSequence<Integer> most = new DropSequence<Integer>(first, Integer.MAX_VALUE);
        // Integer.MAX_VALUE + 1 overflows int, so the counts are not added: the new DropSequence
        // wraps `most` with a count of 1.
        DropSequence<Integer> wrapped = (DropSequence<Integer>) most.drop(1);
        assertSame(most, wrapped.sequence);
        assertEquals(1, wrapped.count);
        // A negative drop count is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DropSequence<Integer>(first, -1));
    }

    @Test
    public void walksThroughAnIterable() {
        List<Object> walked = new ArrayList<>();
        for (Object element : new IterableSequenceAdapter(SequenceUtils.asSequence(List.of("a", "b").iterator()))) {
            walked.add(element);
        }
        assertEquals(List.of("a", "b"), walked);
    }
}
