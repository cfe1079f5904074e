/*
 * Handles clicks on the practice screen, choosing one action per handler by its fixed type code.
 * Types 0 to 3 act on the YogaFragment's window, music, views and counters, which the fragment
 * owns and this handler reads and writes directly. Any other type opens the finish screen.
 */
package app.todo

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import cache.ImageCache
import com.android.volley.toolbox.ImageLoader
import app.net3.VolleyHolder
import app.sportfinish.SportFinishFragment
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.android.volley.toolbox.Volley

class PracticeClickHandler(val fragment: YogaFragment,val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 clears two window flags and returns the activity to portrait before leaving
        // through back navigation.
        if (type == 0) {
            fragment.requireActivity().getWindow().clearFlags(1024)
            fragment.requireActivity().getWindow().clearFlags(512)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            (fragment.requireActivity() as MainActivity).onBackPressed()
        } else if (type == 1) {
            // A music toggle: the first press starts the player and the next press pauses it
            // through the fragment.
            if (!fragment.musicPlaying) {
                fragment.musicPlaying = true
                fragment.musicPlayer?.start()
            } else {
                fragment.pauseMusic()
            }
        } else if (type == 2) {
            fragment.binding.positionText.setVisibility(View.VISIBLE)
            // Shows the practice at the current index. practiceNo must be a valid position in
            // practiceList, or get throws.
            fragment.showPractice(
                    fragment.practiceList.get(fragment.practiceNo),
                    fragment.practiceList.get(fragment.practiceNo).lengthInSecond,
                    fragment.practiceList.get(fragment.practiceNo).jumpingMainLengthInSecond,
                    fragment.practiceList.get(fragment.practiceNo).imageCharacterBase64,
                    fragment.practiceList.get(fragment.practiceNo).parentImageCharacterBase64
            )
            // wasMusicPlaying alternates between presses. For example, when it starts false, the
            // first press hides and disables the action button, dims both controls to 0.5 and
            // starts music. The second press restores full alpha and pauses the music.
            if(!fragment.wasMusicPlaying) {
                fragment.binding.actionButton.visibility = View.INVISIBLE
                fragment.binding.actionButton.isEnabled = false
                fragment.binding.leftControl.alpha = 0.5f
                fragment.binding.rightControl.alpha = 0.5f
                fragment.wasMusicPlaying = true
                fragment.musicPlaying = true
                fragment.musicPlayer?.start()
            } else {
                fragment.binding.leftControl.alpha = 1.0f
                fragment.binding.rightControl.alpha = 1.0f
                fragment.wasMusicPlaying = false
                fragment.pauseMusic()
            }
        } else if(type == 3) {
            fragment.binding.infoLayout.visibility = View.GONE
            fragment.binding.positionText.visibility = View.INVISIBLE
            fragment.binding.timerLayout.visibility = View.VISIBLE
            // The !! throws if the plan has no shavasana entry, before any view or loader work
            // happens.
            val url =
                    "https://www.sample-host.example" + fragment.zenveRioResponse.data.toDo.shavasana?.imageCharacterBase64!!
            // The shared queue is created lazily from the application context, so every handler
            // and timer reuses one queue.
            if (VolleyHolder.requestQueue == null) {
                VolleyHolder.requestQueue = Volley.newRequestQueue(App.appContext)
            }
            if (VolleyHolder.requestQueue == null) {
                throw NullPointerException("null cannot be cast to non-null type com.android.volley.RequestQueue")
            }
            // The loader is built once around the shared cache. Later image requests then hit the
            // same cache that the image download fills.
            if (VolleyHolder.imageLoader == null) {
                if (VolleyHolder.imageCache == null) {
                    VolleyHolder.imageCache = ImageCache()
                }
                VolleyHolder.imageLoader = ImageLoader(VolleyHolder.requestQueue, VolleyHolder.imageCache)
            }
            fragment.binding.practiceImage.setImageUrl(url, VolleyHolder.imageLoader)
        } else {
            // Any type other than 0 to 3 lands here. The instance value is put into the same
            // bundle inside apply, so the fragment's arguments carry all three keys.
            val bundle = Bundle()
            bundle.putString("encPlanId", fragment.encPlanId)
            bundle.putString("engineId", fragment.engineId)
            (fragment.getNavigation() as MainActivity).pushFragment(SportFinishFragment().apply {
                bundle.putInt("instance", 1)
                arguments = bundle
            })
        }

    }
}
