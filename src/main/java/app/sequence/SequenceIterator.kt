/*
 * Iterates a GeneratorSequence lazily: the first item comes from getInitialValue and each later
 * one from getNextValue on the previous item, ending at the first null. An Int state tracks
 * progress; negative means the next item is still to compute.
 */
package app.sequence

internal class SequenceIterator<T: Any>(
    private val generator: GeneratorSequence<T>,
) : Iterator<T> {
    private var state = State_NotReady
    private var nextItem: T? = null
    private fun computeNext() {
        nextItem = if (state == State_NotReady) {
            generator.getInitialValue()
        } else {
            generator.getNextValue(nextItem!!)
        }
        state = if (nextItem == null) State_Done else State_Ready
    }

    override fun next(): T {
        // Both negative states trigger computeNext; only -2 (before the first item) takes the
        // initial value, while -1 continues from nextItem.
        if (state < 0) {
            computeNext()
        }
        if (state == State_Done) {
            throw NoSuchElementException()
        }
        val result = nextItem as T
        // The following item is computed from this one on the next call
        state = State_NotComputed
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == State_Ready
    }

    companion object {
        private const val State_Ready = 1
        private const val State_NotReady = -2
        private const val State_NotComputed = -1
        private const val State_Done = 0
    }
}
