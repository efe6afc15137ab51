/*
 * Renders a chat conversation in a RecyclerView and picks a row layout for each message from its
 * data type, sender and status. It keeps the list current as messages, typing indicators and idle
 * signals arrive through addMessage. getItemViewType maps each message to a number,
 * onCreateViewHolder turns that number into one of five holder classes, and onBindViewHolder hands
 * the message to that holder's bindData. Rows from the other side flip the message to READ and
 * send a "read" event through the activity when they are bound. All audio rows share one
 * MediaPlayer and one CountDownTimer, and lastPlayedPosition marks which row owns them; link rows
 * fetch Open Graph previews in the background and rebind when the result arrives.
 */
package com.lorrorel.communication.chat

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.communication.databinding.LayoutMessageAudioBinding
import com.lorrorel.communication.databinding.LayoutMessageLinkBinding
import com.lorrorel.communication.databinding.LayoutMessageReceivedBinding
import com.lorrorel.communication.databinding.LayoutMessageSendBinding
import com.lorrorel.communication.databinding.LayoutMessageTypingBinding
import com.lorrorel.communication.models.Message
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * messageList is the adapter's own backing list: addMessage changes it, and the holders read it by
 * adapter position, so it has to stay in step with the notify calls made here. myIdentity is
 * compared with each message's fromId to decide which side a message belongs to, and onClick
 * receives the URL of any image tapped in an image row.
 */
@UnstableApi
class ChatAdaptor(
    private val appImageLoader: AppImageLoader,
    val chatActivity: ChatActivity,
    private val messageList: MutableList<Message>,
    val myIdentity: String?,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * Computed once, on first use of the companion, as 75% of Utils.screenWidth truncated to
         * Int; a 1080 px screen gives 810. Sent text rows and link rows subtract 46dp from it for
         * their text width, while received text rows and the player in audio rows use the whole
         * value.
         */
        val widthDevice = (Utils.screenWidth * 0.75).toInt()
    }

    val tag = "ChatAdaptor"
    /**
     * Uses a 12-hour clock with an AM/PM marker in the default locale, so 14:05 shows as 02:05
     * followed by the locale's PM marker. Every holder uses it for the time under each bubble.
     */
    val timeFormatAm = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /**
     * Adapter position of the audio row that last started playback; -2 means none. It is set when
     * a different row is tapped, compared on taps and binds to tell the playing row from the rest,
     * and reset to -2 when the player reports completion.
     */
    private var lastPlayedPosition: Int = -2
    /**
     * The single timer that drives the progress bar and remaining-time text of whichever row is
     * playing. Every path that starts a new timer cancels and clears the previous one first, so at
     * most one timer ticks at a time.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created on first access and shared by all audio rows, with media usage, music content type
     * and full volume on both channels. playAudio resets and reloads it for each new source, and
     * onDetachedFromRecyclerView releases it.
     */
    private val mPlayer: MediaPlayer by lazy {
        val mediaPlayer = MediaPlayer()
        val attributes =
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        mediaPlayer.setAudioAttributes(attributes)
        mediaPlayer.setVolume(1f, 1f)
        mediaPlayer
    }

    /**
     * Row for plain text messages whose fromId matches myIdentity.
     */
    inner class SendViewHolder(val binding: LayoutMessageSendBinding) : ViewHolder(binding.root) {

        fun bindData(message: Message) {
            // The top margin is tighter when the previous message came from the same sender;
            // adjustMarginTop computes it.
            binding.root.setMarginsExt(top = adjustMarginTop(absoluteAdapterPosition))
            binding.tvSend.text = message.content
            // Makes links inside the message text respond to taps.
            binding.tvSend.movementMethod = LinkMovementMethod.getInstance()
            binding.tvSend.maxWidth = widthDevice - getDpToPx(46)
            binding.tvSendDate.text = timeFormatAm.format(message.date)
            // RECEIVED and READ each load their own tick icon. Any other status hides the icon, so
            // a recycled view does not keep a tick from an earlier message.
            when (message.status) {
                MessageStatus.RECEIVED -> {
                    binding.ivReceive.isVisible = true
                    Glide.with(binding.root.context)
                        .load(com.lorrorel.communication.R.drawable.ic_receive)
                        .into(binding.ivReceive)
                }

                MessageStatus.READ -> {
                    binding.ivReceive.isVisible = true
                    Glide.with(binding.root.context)
                        .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                        .into(binding.ivReceive)
                }

                else -> binding.ivReceive.isVisible = false
            }
        }
    }

    /**
     * Row for text messages that are not from myIdentity and whose status is not TYPING.
     */
    inner class ReceivedViewHolder(val binding: LayoutMessageReceivedBinding) :
        ViewHolder(binding.root) {

        fun bindData(message: Message) {
            binding.root.setMarginsExt(top = adjustMarginTop(absoluteAdapterPosition))
            binding.tvReceive.text = message.content
            binding.tvReceive.movementMethod = LinkMovementMethod.getInstance()
            binding.tvReceive.maxWidth = widthDevice
            binding.tvReceiveDate.text = timeFormatAm.format(message.date)

            // If message is not marked as READ, send the read event.
            if (message.status != MessageStatus.READ) {
                // The status is set before the event is sent, so later rebinds of the same Message
                // object skip this block and the read event goes out once per object.
                message.status = MessageStatus.READ
                chatActivity.lorrorelNavigation.sendEvent(
                        chatActivity.generateChatEvent("read", message.messageId)
                )
            }
        }
    }

    /**
     * Row for the other side's typing indicator. It is not an inner class because it reads nothing
     * from the adapter.
     */
    class TypingViewHolder(val bindingTyping: LayoutMessageTypingBinding) :
        ViewHolder(bindingTyping.root) {

        fun bindData(message: Message) {
            // The message's content is substituted into the typing string resource.
            bindingTyping.tvTyping.text =
                bindingTyping.root.context.getString(
                    com.lorrorel.communication.R.string.communication_person_typing,
                    message.content
                )
        }
    }

    /**
     * Serves both audio messages (view type 3) and image messages (view type 5). bindData hides
     * the player and shows an image list when the message carries images, and taps on the
     * play/pause button drive the adapter's shared MediaPlayer.
     */
    inner class AudioViewHolder(val bindingAudio: LayoutMessageAudioBinding) :
        ViewHolder(bindingAudio.root), View.OnClickListener {

        init {
            bindingAudio.rlPlayer.exoPlayPause.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.exo_play_pause -> {
                    // Tapping the row that already owns the player pauses or resumes it in place
                    // instead of reloading the source.
                    if (lastPlayedPosition == absoluteAdapterPosition) {
                        if (mPlayer.isPlaying) {
                            itemView.findViewById<AppCompatImageButton>(R.id.exo_play_pause)
                                ?.setImageResource(R.drawable.icon_play)
                            mPlayer.pause()
                            countDownTimer?.cancel()
                            countDownTimer = null
                        } else {
                            // Resuming builds a fresh timer for just the remaining time. With a
                            // duration of 60000 ms and a current position of 20000 ms, the timer
                            // runs for 40000 ms and ticks once a second.
                            countDownTimer =
                                object :
                                    CountDownTimer(
                                        (mPlayer.duration - mPlayer.currentPosition).toLong(),
                                        1000
                                    ) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val exoProgress =
                                            itemView.findViewById<DefaultTimeBar>(R.id.exo_progress)
                                        exoProgress?.setPosition(mPlayer.currentPosition.toLong())
                                        // millisUntilFinished / 1000 gives the whole seconds left,
                                        // so 39500 ms shows as 00:39. The text counts down while
                                        // the bar follows the player's real position.
                                        itemView.findViewById<AppCompatTextView>(R.id.exo_position)
                                            ?.text =
                                            DateUtils.formatElapsedTime(
                                                millisUntilFinished / 1000
                                            )
                                    }

                                    override fun onFinish() {
                                        countDownTimer = null
                                        itemView
                                            .findViewById<DefaultTimeBar>(R.id.exo_progress)
                                            ?.setPosition(0)
                                        // The row may have left the adapter by the time the timer
                                        // ends; this check keeps the messageList lookup below from
                                        // running with NO_POSITION.
                                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return

                                        // Restores the clip's total length. data.length is passed
                                        // as seconds, so 75 shows as 01:15, and a missing length
                                        // shows 00:00.
                                        itemView.findViewById<AppCompatTextView>(R.id.exo_position)
                                            ?.text =
                                            DateUtils.formatElapsedTime(
                                                messageList[absoluteAdapterPosition]
                                                    .data
                                                    ?.length
                                                    ?.toLong()
                                                    ?: 0
                                            )
                                    }
                                }
                            countDownTimer?.start()
                            itemView
                                .findViewById<AppCompatImageButton>(R.id.exo_play_pause)
                                ?.setImageResource(R.drawable.icon_pause)
                            mPlayer.start()
                        }
                    } else {
                        // A tap on a row that is no longer in the adapter does nothing.
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                        if (lastPlayedPosition != -2) {
                            // Asks the previously playing row to rebind. The rebind runs on a
                            // later layout pass, after lastPlayedPosition has moved to this row,
                            // so that row's bindData sees a mismatch and resets its icon, time and
                            // bar.
                            notifyItemChanged(lastPlayedPosition)
                        }

                        val message = messageList[absoluteAdapterPosition]
                        val filePath = message.data?.url
                        // A row without a URL returns here and leaves lastPlayedPosition
                        // unchanged.
                        if (TextUtils.isEmpty(filePath)) return
                        lastPlayedPosition = absoluteAdapterPosition
                        // While the message is still uploading, url holds a local path. Playback
                        // happens only if that file exists, and the remote lookup below is skipped
                        // either way.
                        if (message.data?.isUploading == true) {
                            val localFile = try {
                                File(filePath ?: "")
                            } catch (e: Exception) {
                                null
                            }
                            if (localFile != null && localFile.exists()) {
                                playAudio(itemView, localFile.absolutePath)
                            }
                            return
                        }
                        if (filePath != null) {
                            // For uploaded audio, the first choice is a file in the activity's
                            // cache directory named after the URL's last path segment; otherwise
                            // the URL is appended to the image base URL and streamed. For a url of
                            // media/x/voice.m4a, the cache file checked is cacheDir/voice.m4a.
                            val nameFile = Uri.parse(filePath).lastPathSegment
                            val cacheFile = try {
                                File(
                                    chatActivity.cacheDir.absolutePath +
                                            File.separator +
                                            nameFile
                                )
                            } catch (e: Exception) {
                                null
                            }
                            if (cacheFile != null && cacheFile.exists()) {
                                playAudio(itemView, cacheFile.absolutePath)
                            } else {
                                playAudio(
                                    itemView,
                                    chatActivity.preferenceHelper.getImageBaseUrl() + filePath
                                )
                            }
                        }
                    }
                }
            }
        }

        fun bindData(message: Message) {
            bindingAudio.root.setMarginsExt(top = adjustMarginTop(absoluteAdapterPosition))
            // Own messages get the sent bubble, light player colors on a dark bubble and right
            // alignment. Messages from others get the received bubble, dark player colors and left
            // alignment.
            if (isMe(message.fromId)) {
                bindingAudio.clChat.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_send_bg
                    )
                bindingAudio.tvSendDate.setTextColor("#D6D6D6".toColorInt())
                bindingAudio.rlPlayer.exoProgress.setPlayedColor("#C5EBCF".toColorInt())
                bindingAudio.rlPlayer.exoProgress.setUnplayedColor("#0E5E24".toColorInt())
                bindingAudio.rlPlayer.exoPosition.setTextColor(Color.WHITE)
                bindingAudio.rlPlayer.exoPlayPause.setImageTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                // The cast expects the bubble's parent to be a CoordinatorLayout; gravity END
                // pushes the bubble to the right edge.
                val linearParams = bindingAudio.clChat.layoutParams as CoordinatorLayout.LayoutParams?
                linearParams?.gravity = Gravity.END
                // When an own audio message has non-empty content, tvFrom shows it as a caption.
                if (!message.content.isNullOrEmpty()) {
                    bindingAudio.tvFrom.visibility = View.VISIBLE
                    bindingAudio.tvFrom.text = message.content
                    bindingAudio.tvFrom.setTextColor(
                        ContextCompat.getColor(itemView.context, android.R.color.white)
                    )
                }
                when (message.status) {
                    MessageStatus.RECEIVED -> {
                        bindingAudio.ivReceive.isVisible = true
                        Glide.with(bindingAudio.root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_receive)
                            .into(bindingAudio.ivReceive)
                    }

                    MessageStatus.READ -> {
                        bindingAudio.ivReceive.isVisible = true
                        Glide.with(bindingAudio.root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                            .into(bindingAudio.ivReceive)
                    }

                    else -> bindingAudio.ivReceive.isVisible = false
                }
            } else {
                bindingAudio.rlPlayer.exoPosition.setTextColor(Color.BLACK)
                bindingAudio.rlPlayer.exoProgress.setPlayedColor("#179138".toColorInt())
                bindingAudio.rlPlayer.exoProgress.setUnplayedColor("#D6D6D6".toColorInt())
                bindingAudio.rlPlayer.exoPlayPause.setImageTintList(
                    ColorStateList.valueOf(Color.BLACK)
                )
                bindingAudio.tvSendDate.setTextColor("#9EA39F".toColorInt())
                bindingAudio.clChat.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_receive_bg
                    )
                val linearParams = bindingAudio.clChat.layoutParams as CoordinatorLayout.LayoutParams?
                linearParams?.gravity = Gravity.START

                // If message is not marked as READ, send the read event.
                if (message.status != MessageStatus.READ) {
                    // As in the text row, the status is set before the event is sent, so the read
                    // event goes out once per Message object.
                    message.status = MessageStatus.READ
                    chatActivity.lorrorelNavigation.sendEvent(
                        chatActivity.generateChatEvent("read", message.messageId)
                    )
                }
            }
            // A null image list leaves the player as it is. An empty list adds the spacing
            // decoration but still shows the player.
            val images = message.data?.images
            if (images != null) {
                // Holders are recycled and rebound, so the decoration is added only when none is
                // attached; otherwise each bind would stack another 2dp gap.
                if (bindingAudio.rcvPickupPointImgs.itemDecorationCount == 0) {
                    bindingAudio.rcvPickupPointImgs.addItemDecoration(VerticalSpaceItemDecoration(getDpToPx(2)))
                }
                // Image messages replace the caption and the player with a vertical list, and each
                // tapped image URL is forwarded to the adapter's onClick.
                if (images.isNotEmpty()) {
                    bindingAudio.tvFrom.visibility = View.GONE
                    bindingAudio.rlPlayer.root.visibility = View.GONE
                    bindingAudio.rcvPickupPointImgs.layoutManager = LinearLayoutManager(
                        bindingAudio.root.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // A new adapter is built on every bind from this message's image list.
                    val adapter = CustomPickupPointImagesAdapter(
                        appImageLoader,
                        images,
                        { url -> onClick.invoke(url) }
                    )
                    bindingAudio.rcvPickupPointImgs.adapter = adapter
                }
            }
            // Only rows that are not the current player reset to a play icon, the full length and
            // an empty bar. This way, scrolling the playing row off screen and back keeps its live
            // state.
            if (lastPlayedPosition != absoluteAdapterPosition) {
                bindingAudio.rlPlayer.exoPlayPause.setImageResource(R.drawable.icon_play)
                bindingAudio.rlPlayer.exoPosition.text =
                    DateUtils.formatElapsedTime(message.data?.length?.toLong() ?: 0)
                bindingAudio.rlPlayer.exoProgress.setPosition(0)
            }
            // The player width is capped at the full widthDevice value.
            bindingAudio.rlPlayer.rlPlayer.maxWidth = widthDevice
            bindingAudio.tvSendDate.text = timeFormatAm.format(message.date)
        }

        /**
         * Adds verticalSpaceHeight pixels below each item in the image list; bindData passes 2dp.
         */
        inner class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the bottom edge is set; the super call leaves the other sides at zero.
                outRect.bottom = verticalSpaceHeight
            }
        }
    }

    /**
     * Row for ADDRESS messages, shown as a link card with a preview image and the message text.
     */
    inner class LinkViewHolder(val linkBinding: LayoutMessageLinkBinding) :
        ViewHolder(linkBinding.root), View.OnClickListener {

        init {
            linkBinding.clChat.setOnClickListener(this)
        }

        /**
         * Tapping the bubble passes the message's url to the activity's deep link handler. The
         * message is looked up by the adapter position at the time of the tap.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.communication.R.id.clChat -> {
                    chatActivity.lorrorelNavigation.handleDeepLink(
                        messageList[absoluteAdapterPosition].data?.url
                    )
                }
            }
        }

        fun bindData(message: Message) {
            linkBinding.tvContent.maxWidth = widthDevice - getDpToPx(46)
            linkBinding.root.setMarginsExt(top = adjustMarginTop(absoluteAdapterPosition))
            if (isMe(message.fromId)) {
                linkBinding.clChat.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_send_bg
                    )
                linkBinding.tvSendDate.setTextColor("#D6D6D6".toColorInt())
                linkBinding.tvContent.setTextColor("#FAFAFA".toColorInt())
                val linearParams = linkBinding.clChat.layoutParams as CoordinatorLayout.LayoutParams?
                linearParams?.gravity = Gravity.END
                when (message.status) {
                    MessageStatus.RECEIVED -> {
                        linkBinding.ivReceive.isVisible = true
                        Glide.with(linkBinding.root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_receive)
                            .into(linkBinding.ivReceive)
                    }

                    MessageStatus.READ -> {
                        linkBinding.ivReceive.isVisible = true
                        Glide.with(linkBinding.root.context)
                            .load(com.lorrorel.communication.R.drawable.ic_read_tick)
                            .into(linkBinding.ivReceive)
                    }

                    else -> linkBinding.ivReceive.isVisible = false
                }
            } else {
                linkBinding.tvSendDate.setTextColor("#9EA39F".toColorInt())
                linkBinding.tvContent.setTextColor("#112113".toColorInt())
                linkBinding.clChat.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.lorrorel.communication.R.drawable.shape_msg_receive_bg
                    )
                val linearParams = linkBinding.clChat.layoutParams as CoordinatorLayout.LayoutParams?
                linearParams?.gravity = Gravity.START

                // If message is not marked as READ, send the read event.
                if (message.status != MessageStatus.READ) {
                    message.status = MessageStatus.READ
                    chatActivity.lorrorelNavigation.sendEvent(
                        chatActivity.generateChatEvent("read", message.messageId)
                    )
                }
            }
            // A preview is fetched only while both previewUrl and title are empty. The check runs
            // on every bind, so a fetch that fails or finds neither tag is tried again the next
            // time the row is bound.
            if (message.data?.previewUrl.isNullOrEmpty() && message.data?.title.isNullOrEmpty()) {
                fetchLinkPreviewImage(message, absoluteAdapterPosition)
            }
            linkBinding.tvSendDate.text = timeFormatAm.format(message.date)
            linkBinding.tvContent.text = message.content
            // Loads previewUrl into the card image through appImageLoader, with
            // ic_lorrorel_default and a CenterCrop transform. After a preview fetch completes, the
            // rebind it triggers reaches this line with the new URL.
            chatActivity.appImageLoader
                .load(
                    linkBinding.ivImage,
                    message.data?.previewUrl,
                    R.drawable.ic_lorrorel_default,
                    CenterCrop()
                )
        }
    }

    /**
     * Fetches the linked page on an IO thread and reads its Open Graph image, title and
     * description. It writes them into the message on the main thread and then rebinds position.
     * The subscription is added to the view model's composite disposable, so clearing that
     * disposable drops a fetch that is still pending.
     */
    private fun fetchLinkPreviewImage(message: Message, position: Int) {
        chatActivity.chatViewModel.compositeDisposable.add(
            Observable.fromCallable {
                    val doc: Document =
                        Jsoup.connect(message.data?.url ?: "").userAgent("Mozilla").timeout(10000).get()
                    val imageUrl = doc.select("meta[property=og:image]")
                    val title = doc.select("meta[property=og:title]")
                    val description = doc.select("meta[property=og:description]")
                    // Only the first matching meta tag of each kind is used. A missing image or
                    // title becomes an empty string, and a missing description stays null.
                    ChatData(
                        type = ChatData.Type.ADDRESS,
                        previewUrl = imageUrl.first()?.attr("content").orEmpty(),
                        title = title.first()?.attr("content").orEmpty(),
                        description = description.first()?.attr("content")
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        message.data =
                            message.data?.copy(
                                previewUrl = data.previewUrl,
                                title = data.title,
                                description = data.description
                            )
                        // position is the value captured at bind time. The rebind reads
                        // message.data again and, now that previewUrl or title is set, does not
                        // fetch again.
                        notifyItemChanged(position)
                    },
                    {
                        // Preview failures are ignored
                    }
                )
        )
    }

    /**
     * Returns the top margin in pixels for the row at adapterPosition: 4dp when the previous
     * message has the same fromId, otherwise 16dp. For senders A, A, B, the rows get 16dp, 4dp and
     * 16dp. Position 0 always gets 16dp because it has no previous message.
     */
    private fun adjustMarginTop(adapterPosition: Int): Int {
        val olderMessage = messageList.getOrNull(adapterPosition - 1)
        val newMessage = messageList.getOrNull(adapterPosition)
        return if (olderMessage?.fromId == newMessage?.fromId && adapterPosition != 0) {
            getDpToPx(4) // We add a 4dp top margin
        } else {
            getDpToPx(16) // We add a 16 dp top margin by default
        }
    }

    /**
     * Synchronized on the adapter, so concurrent callers cannot interleave reading the last item
     * with adding or removing it.
     */
    @Synchronized
    fun addMessage(message: Message) {
        val lastMessageIndex = messageList.lastIndex
        val lastMessage = messageList.getOrNull(lastMessageIndex)
        // A TYPING message is appended only if the list does not already end with one, so repeated
        // typing signals show a single indicator.
        if (message.status == MessageStatus.TYPING) {
            if (lastMessage?.status != MessageStatus.TYPING) {
                messageList.add(message)
                notifyItemInserted(messageList.lastIndex)
            }
        } else if (message.status == MessageStatus.IDLE) {
            if (lastMessage != null && lastMessage.status == MessageStatus.TYPING) {
                messageList.remove(lastMessage)
                notifyItemRemoved(lastMessageIndex)
            }
        } else {
            // Any other status first removes a typing indicator at the end of the list, then
            // appends the message.
            if (lastMessage != null && lastMessage.status == MessageStatus.TYPING) {
                messageList.remove(lastMessage)
                notifyItemRemoved(lastMessageIndex)
            }
            messageList.add(message)
            // When chatActivity.isOnline() is false, the message is added to the list without an
            // insert notification.
            if (chatActivity.isOnline()) notifyItemInserted(messageList.lastIndex)
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Returns 3, 4 or 5 for AUDIO, ADDRESS and IMAGES data. Otherwise it returns 0 for own
     * messages, 2 for the other side's TYPING status and 1 for everything else.
     */
    override fun getItemViewType(adapterPosition: Int): Int {
        val message = messageList[adapterPosition]

        // A message carrying images is always shown as an image message
        val type =
            if (message.data?.images?.isNotEmpty() == true) ChatData.Type.IMAGES else message.data?.type
        when (type) {
            ChatData.Type.AUDIO -> return 3
            ChatData.Type.ADDRESS -> return 4
            ChatData.Type.IMAGES -> return 5
            null -> {
                // Continue to default logic
            }
        }

        // An own message gets 0 even when its status is TYPING, because the typing check only runs
        // for the other side.
        return if (isMe(message.fromId)) {
            0
        } else {
            when {
                message.status == MessageStatus.TYPING -> 2
                else -> 1
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so type 5 rows also reach
     * AudioViewHolder.bindData.
     */
    override fun onBindViewHolder(holder: ViewHolder, adapterPosition: Int) {
        val message = messageList[adapterPosition]
        when (holder) {
            is SendViewHolder -> holder.bindData(message)
            is ReceivedViewHolder -> holder.bindData(message)
            is TypingViewHolder -> holder.bindData(message)
            is AudioViewHolder -> holder.bindData(message)
            is LinkViewHolder -> holder.bindData(message)
        }
    }

    /**
     * Any value other than 0, 2, 3, 4 and 5, including 1, gets a ReceivedViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 ->
                SendViewHolder(
                    LayoutMessageSendBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            2 ->
                TypingViewHolder(
                    LayoutMessageTypingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            3 ->
                AudioViewHolder(
                    LayoutMessageAudioBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            4 ->
                LinkViewHolder(
                    LayoutMessageLinkBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            // Image messages reuse the audio layout, and its bindData swaps the player for an
            // image list.
            5 -> { // Type.IMAGES
                AudioViewHolder(
                    LayoutMessageAudioBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else ->
                ReceivedViewHolder(
                    LayoutMessageReceivedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Stops playback when the adapter leaves its RecyclerView. The timer is cancelled first so it
     * stops reading the player before release, errors from stop are logged rather than thrown, and
     * release frees the shared player. Touching mPlayer here creates it if no row ever played,
     * only to release it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countDownTimer?.cancel()
        countDownTimer = null
        try {
            mPlayer.stop()
        } catch (e: Exception) {
            AppLog.handleException(tag, e)
        }
        mPlayer.release()
    }

    private fun isMe(fromId: String?): Boolean {
        // TextUtils.equals treats two nulls as equal, so when myIdentity is null, any message with
        // a null fromId counts as an own message.
        return TextUtils.equals(fromId, myIdentity)
    }

    /**
     * Loads filePath, either a local path or a remote URL, into the shared player and starts it
     * asynchronously, updating views found inside itemView. Until the prepared listener fires, the
     * row shows a loading spinner instead of the play button.
     */
    private fun playAudio(itemView: View?, filePath: String) {
        // reset returns the player to its idle state, so a new data source can be set after a
        // previous clip.
        mPlayer.reset()

        try {
            mPlayer.setDataSource(filePath)
            // prepareAsync returns at once; starting playback, reading the duration and creating
            // the timer all wait for the prepared listener below.
            mPlayer.prepareAsync()
            itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                DateUtils.formatElapsedTime(0)
            // The previous row's timer stops here, so it no longer writes into its own row while
            // this clip loads.
            countDownTimer?.cancel()
            countDownTimer = null

            mPlayer.setOnPreparedListener {
                mPlayer.start()
                itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.isVisible = false
                itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.isVisible = true
                itemView
                    ?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)
                    ?.setImageResource(R.drawable.icon_pause)
                itemView
                    ?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                    ?.setDuration(mPlayer.duration.toLong())
                // The timer spans the full duration because playback starts from 0.
                countDownTimer =
                    object : CountDownTimer(mPlayer.duration.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            itemView
                                ?.findViewById<DefaultTimeBar>(R.id.exo_progress)
                                ?.setPosition(mPlayer.currentPosition.toLong())
                            itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                        }

                        override fun onFinish() {
                            countDownTimer?.cancel()
                            countDownTimer = null
                            itemView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(0)
                            // The total length is restored only while lastPlayedPosition holds a
                            // real row; when it is -2, the time text is left unchanged.
                            if (lastPlayedPosition >= 0) {
                                itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                                    DateUtils.formatElapsedTime(
                                        messageList[lastPlayedPosition].data?.length?.toLong() ?: 0
                                    )
                            }
                        }
                    }
                countDownTimer?.start()
            }
            // Completion clears the owning row, so the next tap on that row reloads the source
            // instead of toggling it.
            mPlayer.setOnCompletionListener {
                lastPlayedPosition = -2
                itemView
                    ?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)
                    ?.setImageResource(R.drawable.icon_play)
            }
            // Returning false reports the error as unhandled, after which MediaPlayer also calls
            // the completion listener, which resets lastPlayedPosition and the icon.
            mPlayer.setOnErrorListener { _, _, _ ->
                countDownTimer?.cancel()
                countDownTimer = null
                itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.isVisible = false
                itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.isVisible = true
                false
            }
            // These lines run right after prepareAsync is issued. If setDataSource throws, control
            // jumps to the catch block and the spinner is never shown.
            itemView?.findViewById<AppCompatImageButton>(R.id.exo_play_pause)?.isVisible = false
            itemView?.findViewById<ContentLoadingProgressBar>(R.id.ivLoading)?.isVisible = true
        } catch (e: Exception) {
            // Any failure while setting up the source is logged, and the row keeps whatever state
            // it showed before the tap.
            AppLog.handleException(tag, e)
        }
    }
}
