package media

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Prepares a media file from a URL for playback; with autoPlay it starts as soon as it is ready,
 * otherwise it is only fetched and prepared.
 */
class MediaPlayerBuilder(private val context: Context) {
    private var title: String = ""
    private var url: String = ""
    private var autoPlay = false

    fun setTitle(title: String) = apply { this.title = title }

    fun setUrl(url: String) = apply { this.url = url }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun play(source: String): MediaPlayer {
        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        player.setOnPreparedListener { if (autoPlay) it.start() }
        player.setOnErrorListener { mp, _, _ -> mp.release(); true }
        try {
            player.setDataSource(context, android.net.Uri.parse(source))
        } catch (e: Exception) {
            player.release()
            throw e
        }
        player.prepareAsync()
        return player
    }
}
