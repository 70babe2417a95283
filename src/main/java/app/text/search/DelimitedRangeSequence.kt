/*
 * Lazily splits input into the ranges between delimiter matches, where finder returns the (index,
 * length) of the next match at or after a search position, or null when there is none. The
 * iterator computes one item ahead. hasNext and next only call calcNext when nextState is -1, so
 * calling hasNext repeatedly does not skip items. For "a,b" with a comma finder, it yields 0..0
 * and 2..2.
 */
package app.text.search

internal class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        // A startIndex outside the input is clamped into 0..input.length before searching.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // When limit is positive, counter stops splitting at the limit-th range, which
                // takes the rest of the input. For example, limit 2 on "a,b,c" gives 0..0 and
                // 2..4.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val foundRange = finder(input, nextSearchIndex)
                    if (foundRange == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = foundRange
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // For an empty match, searching resumes one character later so the same
                        // empty match is not found again. The next range still starts at index.
                        nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }

}
