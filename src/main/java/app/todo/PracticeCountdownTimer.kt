/*
 * Counts down one practice second by second, showing the whole seconds left on each tick. It
 * mirrors the image at a chosen second for two-sided practices and starts a beep at five seconds.
 * When it finishes, it advances the fragment's practiceNo. It then either shows the next practice
 * with a continue prompt and schedules a PracticeRunnable, or reveals the info layout once the
 * list is used up.
 */
package app.todo

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ToDoPractice
import com.android.volley.toolbox.Volley
import com.bumptech.glide.e_2
import cache.ImageCache
import com.android.volley.toolbox.ImageLoader
import app.net3.VolleyHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * triggerSecond is compared with the whole seconds left. millisInFuture is the total length,
 * ticked every 1000 ms.
 */
class PracticeCountdownTimer(private val triggerSecond: Long, private val practice: ToDoPractice, private val fragment: YogaFragment, millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Drops pending handler messages with what 0 and undoes any mirroring. It resets the beep flag
     * so the next practice can beep again.
     */
    override fun onFinish() {
        fragment.handler.removeMessages(INITIAL_VALUE)
        fragment.binding.practiceImage.scaleX = 1.0f
        fragment.hasMusicAvailable = false
        fragment.backgroundPlayer?.stop()
        fragment.practiceNo += 1
        // This holds only while the incremented index is still a valid position. For example, with
        // a size of 3, moving practiceNo from 2 to 3 takes the else branch.
        if (fragment.practiceNo <= fragment.practiceList.size - 1) {
            fragment.binding.continueButton.visibility = View.VISIBLE
            fragment.binding.nextText.visibility = View.VISIBLE
            fragment.binding.countdownText.visibility = View.GONE
            fragment.binding.continueButton.text = "قوی ادامه بده"
            fragment.binding.nextText.text = "بعدی الان شروع میشه"
            fragment.binding.positionText.text = fragment.practiceList[fragment.practiceNo].positionName
            val url = "https://www.sample-host.example" + fragment.practiceList[fragment.practiceNo].parentImageCharacterBase64
            // The queue and loader are created lazily and shared, with one cache behind the
            // loader.
            if (VolleyHolder.requestQueue == null) {
                VolleyHolder.requestQueue = Volley.newRequestQueue(App.appContext)
            }
            if (VolleyHolder.requestQueue == null) {
                throw NullPointerException("null cannot be cast to non-null type com.android.volley.RequestQueue")
            }
            if (VolleyHolder.imageLoader == null) {
                if (VolleyHolder.imageCache == null) {
                    VolleyHolder.imageCache = ImageCache()
                }
                VolleyHolder.imageLoader = ImageLoader(VolleyHolder.requestQueue, VolleyHolder.imageCache)
            }
            fragment.binding.practiceImage.setImageUrl(url, VolleyHolder.imageLoader)
            // Starts the next step with argument 1 on the fragment's handler after five seconds.
            fragment.handler.postDelayed(PracticeRunnable(fragment, 1), 5000)
        } else {
            fragment.binding.infoLayout.visibility = View.VISIBLE
            fragment.binding.countdownText.text = ""
            fragment.handler.removeMessages(INITIAL_VALUE)
        }
    }

    override fun onTick(l: Long) {
        // Integer division truncates, so 4999 ms left yields 4.
        val millisUntilFinished = l / 1000
        val sec = millisUntilFinished.toInt()
        if(sec == triggerSecond.toInt()) {
            if(practice.twoSidePractice) {
                val message = "حالا حرکت رو با طرف دیگه انجام بده"
                e_2.q(fragment.requireActivity(), fragment.requireContext(), 2, 3000, message)
                fragment.binding.practiceImage.scaleX = -1.0f
            }
        }
        fragment.binding.countdownText.text = millisUntilFinished.toString()
        // hasMusicAvailable limits the beep to one start per practice, even if two ticks both
        // report 5.
        if(sec == 5 && !fragment.hasMusicAvailable && fragment.beepEnabled) {
            fragment.hasMusicAvailable = true
            // the beep player is prepared off the main thread, then handed to the main thread
            val appContext = fragment.requireContext().applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                val player = MediaPlayer.create(appContext, R.raw.beep)
                player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player?.isLooping = false
                withContext(Dispatchers.Main) {
                    // The fragment may have been detached while the player was being created. In
                    // that case the player is released instead of kept.
                    if (fragment.isAdded) {
                        fragment.backgroundPlayer = player
                        BeepLoop(fragment).run()
                    } else {
                        player?.release()
                    }
                }
            }
        }
    }
}
