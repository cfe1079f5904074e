/*
 * Picks the practice at the fragment's current practiceNo, hides the continue and next controls,
 * and hands the practice's lengths and both images to showPractice.
 */
package app.todo

import android.view.View

/** Starts the next practice after the pause that PracticeCountdownTimer leaves between two. */
class PracticeRunnable(private val fragment: YogaFragment, private val type: Int) : Runnable {
    override fun run() {
        // Does nothing once detached or past the end: with practiceNo 5 and 5 practices it
        // returns.
        if (!fragment.isAdded || fragment.practiceNo >= fragment.practiceList.size) return
        val practice = fragment.practiceList[fragment.practiceNo]
        fragment.binding.continueButton.visibility = View.GONE
        fragment.binding.nextText.visibility = View.GONE
        fragment.showPractice(
            practice, practice.lengthInSecond, practice.jumpingMainLengthInSecond,
            practice.imageCharacterBase64, practice.parentImageCharacterBase64
        )
    }
}
