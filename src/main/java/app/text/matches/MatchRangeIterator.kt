/*
 * Splits the text of a SearchInput into the ranges between successive matches of its finder,
 * starting at startIndex clamped into the text. Each range is computed lazily: computeNext runs
 * only while state is -1, and next resets it to -1 after handing a range out, so repeated hasNext
 * calls never skip a range.
 */
package app.text.matches

import java.util.NoSuchElementException

class MatchRangeIterator(private val input: SearchInput) : Iterator<IntRange> {
    // State management
    private var state = -1 // -1 = uninitialized, 0 = done, 1 = ready
    private var currentRange: IntRange? = null
    private var matchCount = 0

    private var nextStart = input.startIndex.coerceIn(0, input.input.length)
    private var nextIndex = nextStart

    private fun computeNext() {
        when {
            nextIndex < 0 -> {
                state = 0
                currentRange = null
            }

            (input.limit > 0 && ++matchCount >= input.limit) || nextIndex > input.input.length -> {
                currentRange = nextStart..input.input.lastIndex
                nextIndex = -1
                state = 1
            }

            else -> {
                val match = input.finder.find(input.input, nextIndex)
                if (match == null) {
                    currentRange = nextStart..input.input.lastIndex
                    nextIndex = -1
                } else {
                    val (index, length) = match
                    currentRange = nextStart..<index
                    nextStart = index + length
                    // After an empty match the next search starts one index further, otherwise the
                    // finder would keep returning the same position.
                    nextIndex = nextStart + (if (length == 0) 1 else 0)
                }
                state = 1
            }
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = currentRange as IntRange
        currentRange = null
        state = -1
        return result
    }
}
