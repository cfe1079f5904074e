package app.todo

/** Plays the countdown beep that PracticeCountdownTimer has prepared, once per countdown. */
class BeepLoop(private val fragment: YogaFragment) : Runnable {
    override fun run() {
        fragment.backgroundPlayer?.start()
    }
}
