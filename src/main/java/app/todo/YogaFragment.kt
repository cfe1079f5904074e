/*
 * Reads the plan's arguments on attach, wires five controls to PracticeClickHandler kinds 0 to 4,
 * and launches PostAndSyncPlan in the view model's scope, whose replies reach ResponseHandler(14).
 * The sequence lives in practices, practiceList and practiceNo, which startPlan resets and
 * PracticeRunnable reads. showPractice cancels any running countdown before starting the next. The
 * handler, the timer and both players are released in onDestroyView.
 */
package app.todo

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon2.ResponseHandler
import app.graphics.ServiceHub
import app.net3.VolleyHolder
import app.plan2.PlanViewModel
import app.plan2.PostAndSyncPlan
import app.ui.binding.LetsYogaBinding
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.evsaRa.EvsaRaReqBody
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ToDoPractice
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioReqBody
import com.SOLVODOR.tile.domain.entity.profile.zenveRio.ZenveRioResponse
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.LiveDataUtils

/**
 * The exercise session of one plan (args encPlanId, engineId, sequence, testGroupId, hasSport).
 * It starts the plan (Profile/EvsaRa, then Profile/ZenveRio), which ResponseHandler(14) shows:
 * the practices one after another with their countdowns, the music on or off, the shavasana image,
 * then the sport-finish screen.
 */
class YogaFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Must be set before initListeners and onViewCreated read it, or lateinit access throws.
     */
    lateinit var reportsViewModel: PlanViewModel
    /**
     * Assigned in onCreateView; startPlan, showPractice and PracticeRunnable all read it, so they
     * must not run before the view exists.
     */
    lateinit var binding: LetsYogaBinding

    var encPlanId = ""
    var engineId = ""
    private var sequence = "0"
    private var testGroupId = ""
    private var hasSport = false

    var zenveRioResponse = ZenveRioResponse()
    /**
     * The plan's practices as received; startPlan makes practiceList the same list, not a copy,
     * and restarts practiceNo at 0.
     */
    var practices = ArrayList<ToDoPractice>()
    var practiceList = ArrayList<ToDoPractice>()
    var practiceNo = 0

    /**
     * Runnables posted here run on the main thread; onDestroyView drops any still pending.
     */
    val handler = Handler(Looper.getMainLooper())
    var musicPlayer: MediaPlayer? = null
    /**
     * The beep player that BeepLoop starts; it is released and cleared in onDestroyView.
     */
    var backgroundPlayer: MediaPlayer? = null
    var musicPlaying = false
    var wasMusicPlaying = false
    var hasMusicAvailable = false
    var beepEnabled = true
    private var countdownTimer: CountDownTimer? = null

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            encPlanId = it.getString("encPlanId", "")
            engineId = it.getString("engineId", "")
            sequence = it.getString("sequence", "0")
            testGroupId = it.getString("testGroupId", "")
            hasSport = it.getBoolean("hasSport", false)
        }
    }

    override fun initViewModel() {}

    override fun initViews() {}

    override fun initListeners() {
        LiveDataUtils.observe(this, reportsViewModel.liveData, ResponseHandler(14, this))
    }

    override fun handleBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LetsYogaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // The session runs full screen in landscape; leaving it (PracticeClickHandler 0) undoes both.
        requireActivity().window.addFlags(1024)
        requireActivity().window.addFlags(512)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.leftControl.setOnClickListener(PracticeClickHandler(this, 0))
        binding.rightControl.setOnClickListener(PracticeClickHandler(this, 1))
        binding.actionButton.setOnClickListener(PracticeClickHandler(this, 2))
        binding.shavasanaButton.setOnClickListener(PracticeClickHandler(this, 3))
        binding.finishButton.setOnClickListener(PracticeClickHandler(this, 4))

        val token = ServiceHub.getInstance().getToken()
        val childId = ServiceHub.getInstance().getLastChosenChildId()
        // The sequence is parsed as a float and truncated: "2.0" gives 2 and "1.7" gives 1, while
        // text that is not a number throws NumberFormatException.
        val evsaRaBody = EvsaRaReqBody(token, childId, sequence.toFloat().toInt(), encPlanId, 0, engineId)
        val zenveRioBody = ZenveRioReqBody(token, childId, encPlanId, engineId, hasSport, testGroupId)
        // Launched in the view model's scope, so the requests outlive this view and are cancelled
        // when the view model is cleared.
        reportsViewModel.viewModelScope.launch {
            PostAndSyncPlan(reportsViewModel, token, evsaRaBody, zenveRioBody)(this)
        }
    }

    /** Shows the first practice, ready to start: ResponseHandler(14) calls this 5 s after the plan arrives. */
    fun startPlan() {
        // startPlan runs after a delay, so it checks that the fragment is still attached.
        if (!isAdded) return
        practiceList = practices
        practiceNo = 0
        // An empty plan shows the info layout and stops before any practice control is shown.
        if (practiceList.isEmpty()) {
            binding.infoLayout.visibility = View.VISIBLE
            return
        }
        binding.positionText.text = practiceList[0].positionName
        binding.positionText.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.isEnabled = true
        binding.practiceImage.setImageUrl(
            "https://www.sample-host.example" + practiceList[0].parentImageCharacterBase64,
            VolleyHolder.getImageLoader()
        )
    }

    /** Shows one practice and counts it down; a two-sided practice switches side halfway. */
    fun showPractice(practice: ToDoPractice, lengthInSecond: Int, jumpingMainLengthInSecond: Int, image: String, parentImage: String) {
        // Jumping practices use jumpingMainLengthInSecond, and the other length argument is then
        // ignored.
        val seconds = if (practice.isJumpingMode) jumpingMainLengthInSecond else lengthInSecond
        binding.positionText.text = practice.positionName
        binding.countdownText.visibility = View.VISIBLE
        binding.practiceImage.setImageUrl("https://www.sample-host.example" + image, VolleyHolder.getImageLoader())
        binding.parentCharacterImg.setImageUrl("https://www.sample-host.example" + parentImage, VolleyHolder.getImageLoader())
        countdownTimer?.cancel()
        // Integer halving: a 31-second practice gives 15 and 31000 ms.
        countdownTimer = PracticeCountdownTimer(seconds / 2L, practice, this, seconds * 1000L).start()
    }

    fun pauseMusic() {
        musicPlaying = false
        musicPlayer?.pause()
    }

    /** Caches a practice image (both the child's and the parent's character) before it is shown. */
    fun loadBackgroundImage(url: String) {
        // Each call starts its own job on the IO dispatcher, outside the fragment's lifecycle, so
        // onDestroyView does not cancel it.
        CoroutineScope(Dispatchers.IO).launch { LoadImageCoroutine(url) }
    }

    fun loadPracticeImages(response: ZenveRioResponse) {
        for (practice in response.data.toDo.practices) {
            loadBackgroundImage(practice.imageCharacterBase64)
            loadBackgroundImage(practice.parentImageCharacterBase64)
        }
    }

    /** Streams the plan's music (Other/Music?file=musicFilePath) in a loop; runs off the main thread. */
    fun LoadAndPlayBackgroundMusic() {
        val path = zenveRioResponse.data.toDo.musicFilePath
        if (path.isEmpty()) return
        val player = MediaPlayer()
        try {
            // The path is URL-encoded as UTF-8 so that spaces or ampersands stay within the query
            // value.
            player.setDataSource("https://www.app.example/Other/Music?file=" + URLEncoder.encode(path, "UTF-8"))
            player.isLooping = true
            player.prepare()
        } catch (e: IOException) {
            // On failure the unused player is released and musicPlayer keeps its previous value.
            player.release()
            return
        }
        // Stored only after prepare succeeds, so this method never hands pauseMusic or
        // onDestroyView an unprepared player.
        musicPlayer = player
        musicPlaying = true
        player.start()
    }

    /** The ready sound before the session starts. */
    fun LoadAndPlayPracticeSound() {
        // MediaPlayer.create can return null, which skips playback; with no context the method
        // returns.
        if (beepEnabled) MediaPlayer.create(context ?: return, R.raw.beep)?.apply {
            // Each beep player releases itself when done, so none is kept in a field.
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun onDestroyView() {
        // The timer and pending runnables are stopped first, so no tick or posted runnable runs
        // after the players are released.
        countdownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        musicPlayer?.release()
        musicPlayer = null
        backgroundPlayer?.release()
        backgroundPlayer = null
        super.onDestroyView()
    }
}
