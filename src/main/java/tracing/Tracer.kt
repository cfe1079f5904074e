package tracing

import app.idling.EspressoIdlingResource

/**
 * The marker around each server request: begin/start/beginRemote count one request in
 * (EspressoIdlingResource), end/stop/endRemote count it out; record/block and trace wrap a block.
 */
object Tracer {
    @JvmStatic
    fun begin() = EspressoIdlingResource.increment()

    @JvmStatic
    fun end() = EspressoIdlingResource.decrement()

    @JvmStatic
    fun start() = begin()

    @JvmStatic
    fun stop() = end()

    @JvmStatic
    fun beginRemote() = begin()

    @JvmStatic
    fun endRemote() = end()

    inline fun <T> record(block: () -> T): T {
        begin()
        try {
            return block()
        } finally {
            end()
        }
    }

    inline fun <T> block(block: () -> T): T = record(block)
}

inline fun <T> trace(block: () -> T): T = Tracer.record(block)
