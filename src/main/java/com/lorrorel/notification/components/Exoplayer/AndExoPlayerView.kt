package com.lorrorel.notification.components.Exoplayer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.lorrorel.notification.R
import com.lorrorel.notification.components.Exoplayer.utils.PublicFunctions
import com.lorrorel.notification.components.Exoplayer.utils.PublicValues

/**
 * Player view that owns one ExoPlayer, built with the view and released when the view leaves the
 * window; a view attached again gets a new one.
 */
@UnstableApi
class AndExoPlayerView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), Player.Listener, View.OnClickListener {

    /** Inflated player layout */
    private lateinit var inflatedView: View

    /** Exoplayer view */
    private lateinit var playerView: PlayerView

    /** Playback position textview */
    private var tvPlayTime: TextView? = null

    /** Play button */
    private var ibPlayPause: ImageView? = null

    /** Retry icon */
    private var ivRetry: AppCompatImageButton? = null

    /** Loading progress */
    private var ivLoading: ContentLoadingProgressBar? = null

    /** Progress bar */
    private var etControlsProgress: DefaultTimeBar? = null

    /** Player container layout */
    private var rlPlayer: ConstraintLayout? = null

    /** ExoPlayer */
    private var player: ExoPlayer = ExoPlayer.Builder(context).build()

    /** Is PlayWhenReady or not*/
    private var currPlayWhenReady = true

    init {
        inflatedView = inflate(context, R.layout.layout_player_base, this)
        playerView = inflatedView.findViewById(R.id.playerView)

        rlPlayer = inflatedView.findViewById(com.lorrorel.core.R.id.rlPlayer)
        tvPlayTime = inflatedView.findViewById(com.lorrorel.core.R.id.exo_position)
        ibPlayPause = inflatedView.findViewById(com.lorrorel.core.R.id.exo_play_pause)
        etControlsProgress = inflatedView.findViewById(com.lorrorel.core.R.id.exo_progress)

        ivRetry = inflatedView.findViewById(com.lorrorel.core.R.id.ivRetry)
        ivLoading = inflatedView.findViewById(com.lorrorel.core.R.id.ivLoading)

        // This view gets playback state and error callbacks to switch between the loading and
        // retry icons.
        player.addListener(this)

        // The andexo_play_when_ready attribute defaults to true when not set. The TypedArray is
        // recycled right after it is read.
        context.obtainStyledAttributes(attributeSet, R.styleable.AndExoPlayerView, 0, 0)
            .apply {
                setPlayWhenReady(getBoolean(R.styleable.AndExoPlayerView_andexo_play_when_ready, true))
                recycle()
            }

        // Green container background with rounded corners. The radius is in pixels.
        rlPlayer?.background = PaintDrawable(Color.parseColor("#FF159137")).apply {
            setCornerRadius(36f)
        }

        etControlsProgress?.setPlayedColor(Color.parseColor("#C5EBCF"))
        etControlsProgress?.setUnplayedColor(Color.parseColor("#0E5E24"))

        tvPlayTime?.setTextColor(Color.WHITE)
        ibPlayPause?.imageTintList = ColorStateList.valueOf(Color.WHITE)

        ivRetry?.setOnClickListener(this)
    }

    /** On click listener */
    override fun onClick(view: View?) {
        // Retry restarts from the beginning: seek to 0, then prepare the player again after the
        // error.
        if (view?.id == com.lorrorel.core.R.id.ivRetry) {
            ivRetry?.visibility = View.GONE

            player.seekTo(0)
            player.prepare()
        }
    }

    /**
     * Sets the media source from the URL.
     * .mp4, .mp3 and .m3u8 sources get an explicit MIME type.
     * */
    fun setSource(source: String) {
        // The key is the text after the last dot, so "a.mp4?x=1" gives "mp4?x=1" and falls to the
        // last branch, where the player works out the type itself.
        val mediaItem: MediaItem = when (PublicFunctions.getMimeType(source = source)) {
            PublicValues.KEY_MP4 -> MediaItem.Builder().setUri(source).setMimeType(MimeTypes.APPLICATION_MP4).build()

            PublicValues.KEY_M3U8 -> MediaItem.Builder().setUri(source).setMimeType(MimeTypes.APPLICATION_M3U8).build()

            PublicValues.KEY_MP3 -> MediaItem.Builder().setUri(source).setMimeType(MimeTypes.AUDIO_MPEG).build()

            else -> MediaItem.Builder().setUri(source).build()
        }

        // The player is attached and the stored play-when-ready flag applied before prepare, so
        // playback starts, or waits, as configured once ready.
        playerView.player = player
        player.playWhenReady = currPlayWhenReady
        player.setMediaItem(mediaItem)
        player.prepare()

        // Retry stays hidden and loading stays shown until the player reaches STATE_READY or
        // reports an error.
        ivRetry?.visibility = View.GONE
        ivLoading?.visibility = View.GONE
        ivLoading?.visibility = View.VISIBLE
    }

    /** Is playwhen ready or not */
    private fun setPlayWhenReady(isPlayWhenReady: Boolean) {
        currPlayWhenReady = isPlayWhenReady
        player.playWhenReady = isPlayWhenReady
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    /**
     * Any playback error hides the loading indicator and offers retry in its place.
     */
    override fun onPlayerError(error: PlaybackException) {
        ivRetry?.visibility = View.GONE
        ivLoading?.visibility = View.GONE

        ivRetry?.visibility = View.VISIBLE
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)

        // Only READY hides the loading indicator. Going back to buffering does not show it again.
        if (state == Player.STATE_READY) ivLoading?.visibility = View.GONE

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A view attached again after its player was released gets a new player with this view as
        // listener, the kept play-when-ready value and the media item it had, so a source set or a
        // retry tapped plays again.
        if (player.isReleased) {
            val mediaItem = player.currentMediaItem
            player = ExoPlayer.Builder(context).build()
            player.addListener(this)
            setPlayWhenReady(currPlayWhenReady)
            mediaItem?.let { player.setMediaItem(it) }
            if (playerView.player != null) playerView.player = player
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Keeps the last play-when-ready value before the player is stopped and released. The
        // player cannot be used after release; onAttachedToWindow builds a new one.
        currPlayWhenReady = player.playWhenReady

        player.stop()
        player.release()
    }

}
