package app.idling

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests in flight: each request increments before it starts and decrements when it
 * ends, so the app is idle when the count is zero (what a UI test waits for).
 */
object EspressoIdlingResource {
    private val counter = AtomicInteger()

    @JvmStatic
    fun increment() {
        counter.incrementAndGet()
    }

    @JvmStatic
    fun decrement() {
        check(counter.decrementAndGet() >= 0) { "Counter has been corrupted!" }
    }

    @JvmStatic
    val isIdleNow: Boolean
        get() = counter.get() == 0
}
