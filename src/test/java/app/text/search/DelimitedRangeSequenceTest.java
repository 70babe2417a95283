/*
 * Checks how DelimitedRangeSequence splits text. The matcher lambda returns the position and
 * length of each delimiter, and every IntRange produced is turned back into a substring for
 * comparison.
 */
package app.text.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class DelimitedRangeSequenceTest {

    private static List<String> split(String input, int limit, int delimiterLength) {
        DelimitedRangeSequence ranges = new DelimitedRangeSequence(input, 0, limit, (text, from) -> {
            // A delimiter length of 0 gives an empty match at every position from `from` up to and
            // including the text length. Any other length searches for the next comma.
            int at = delimiterLength == 0 ? (from <= text.length() ? from : -1) : text.toString().indexOf(',', from);
            // Returning null reports no further match; otherwise the pair holds the match position
            // and its length.
            return at < 0 ? null : new Pair<>(at, delimiterLength);
        });
        List<String> parts = new ArrayList<>();
        for (Iterator<IntRange> i = ranges.iterator(); i.hasNext(); ) {
            IntRange range = i.next();
            // IntRange's last index is inclusive, hence the + 1 on the substring's end.
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void splitsAtEveryMatch() {
        // The two adjacent commas produce an empty part between them.
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", 0, 1));
    }

    @Test
    public void limitKeepsTheRestInTheLastRange() {
        // A limit of 2 yields at most two ranges, and the second one runs to the end of the text,
        // delimiters included.
        assertEquals(List.of("a", "b,,c"), split("a,b,,c", 2, 1));
    }

    @Test
    public void emptyMatchMovesOnByOne() {
        // With empty matches at 0, 1 and 2 in "ab", the ranges are the empty text before "a", then
        // "a", then "b", then the empty text at the end.
        assertEquals(List.of("", "a", "b", ""), split("ab", 0, 0));
    }
}
