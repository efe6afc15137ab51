/*
 * Runs one chat screen. The trip, chat, recipient and quick-message extras go into ChatViewModel,
 * and the view model's chat status reply then builds the message list adaptor. Quick replies fill
 * a second list, and incoming CHAT events from the event manager add messages or update the status
 * of one already shown. Typed text, a quick reply, the pending quick message and a picked location
 * all go through sendMessage. sendMessage sends a CHAT event with a fresh id and appends the
 * message locally, and that id is what later received and read events are matched on.
 */
package com.lorrorel.communication.chat

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.communication.databinding.ActivityChatBinding
import com.lorrorel.communication.models.Message
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * The chat with the trip's driver or courier: the messages the server keeps for the chat, the
 * new ones the websocket brings (CHAT events), quick replies, and text sent as CHAT "message"
 * events. Incoming messages are marked read by the adaptor as it shows them.
 */
@UnstableApi
@AndroidEntryPoint(BaseActivity::class)
class ChatActivity : Hilt_ChatActivity() {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Holds the chat state the adaptor and the event handler share: ids, the session id and the
     * chatMessages list.
     */
    val chatViewModel: ChatViewModel by viewModels()
    private lateinit var binding: ActivityChatBinding
    private var chatAdaptor: ChatAdaptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chatViewModel.tripId = intent.getStringExtra("trip_id")
        chatViewModel.chatId = intent.getStringExtra("chat_id")
        chatViewModel.recipientId = intent.getStringExtra("recipient_id")
        chatViewModel.quickMessage = intent.getStringExtra("quick_message")
        showRecipient(IntentCompat.getParcelableExtra(intent, "recipient", Provider::class.java))
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        // stackFromEnd keeps a short conversation anchored to the bottom, next to the input field.
        binding.rcvChat.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }

        // Each status emission builds a new adaptor over chatViewModel.chatMessages. Until the
        // first emission chatAdaptor is null, so incoming events and sends before then are not
        // added to the list.
        chatViewModel.chatStatusResponse.observe(this) {
            showRecipient(it.provider)
            chatAdaptor = ChatAdaptor(appImageLoader, this, chatViewModel.chatMessages, chatViewModel.sessionId) { url ->
                appImageLoader.showFullScreenImage(supportFragmentManager, url)
            }
            binding.rcvChat.adapter = chatAdaptor
            binding.tvStartDiscussion.isVisible = chatViewModel.chatMessages.isEmpty()
            // Sent here rather than in onCreate because sendMessage adds the message through
            // chatAdaptor, which only exists from this point on.
            chatViewModel.quickMessage?.let { quickMessage -> sendMessage(quickMessage) }
            chatViewModel.clearQuickMessage()
        }
        chatViewModel.chatQuickResponse.observe(this) {
            binding.cvQuickReply.isVisible = it.isNotEmpty()
            binding.rcvQuickReply.adapter = QuickChatReplyAdapter(it) { reply -> sendMessage(reply) }
        }
        binding.btnSend.setOnClickListener {
            // The text is trimmed first, so input of only spaces becomes empty and sendMessage
            // drops it; the field is cleared either way.
            sendMessage(binding.etTypeMessage.text.toString().trim())
            binding.etTypeMessage.text.clear()
        }
        binding.ivShareLocation.setOnClickListener {
            pickLocation.launch(Intent(this, LocationSelectionActivity::class.java))
        }
        // Events arrive with the parcelable ChatEvent under "message"; a bundle without one is
        // ignored.
        eventManager.addEventListener(this, "com.lorrorel.user.CHAT") { bundle ->
            BundleCompat.getParcelable(bundle, "message", ChatEvent::class.java)?.let { onChatEvent(it) }
        }
        // Both requests start after the observers are registered, so their replies reach the
        // handlers above.
        chatViewModel.getChatStatusResponse_2()
        chatViewModel.getQuickReplies()
    }

    /**
     * A null recipient leaves the toolbar unchanged. The name parts are joined by a space,
     * skipping a null one, so a first name "Ana" with no last name shows "Ana".
     */
    private fun showRecipient(recipient: Provider?) {
        recipient ?: return
        binding.toolbar.tvToolbarTitle.text = listOfNotNull(recipient.firstName, recipient.lastName).joinToString(" ")
        binding.toolbar.tvToolbarSubTitle.text = recipient.carNumber
        appImageLoader.load(binding.toolbar.ivDriverImage, recipient.picture)
    }

    /** A CHAT event of this chat: a new message, the other side typing or idle, or our message received or read. */
    private fun onChatEvent(event: ChatEvent) {
        // An event is dropped only when both chat ids are known and differ; an event with no chat
        // id is accepted.
        if (event.chatId != null && chatViewModel.chatId != null && event.chatId != chatViewModel.chatId) return
        when (event.action) {
            "message" -> {
                // Incoming messages are stamped with the local time of arrival and start as
                // RECEIVED.
                chatAdaptor?.addMessage(Message(Date(), event.from, event.id, event.content, MessageStatus.RECEIVED, event.data))
                scrollToLast()
            }
            "typing" -> chatAdaptor?.addMessage(Message(fromId = event.from, status = MessageStatus.TYPING))
            "idle" -> chatAdaptor?.addMessage(Message(fromId = event.from, status = MessageStatus.IDLE))
            "received", "read" -> {
                // The position in chatMessages is used as the adaptor position, so the two must
                // list messages in the same order.
                val index = chatViewModel.chatMessages.indexOfFirst { it.messageId == event.id }
                // An unknown message id, such as one for a message not in this list, changes
                // nothing.
                if (index < 0) return
                chatViewModel.chatMessages[index].status = if (event.action == "read") MessageStatus.READ else MessageStatus.RECEIVED
                chatAdaptor?.notifyItemChanged(index)
            }
        }
    }

    /** The place chosen on LocationSelectionActivity, sent as an ADDRESS message: its link, else its coordinates. */
    private val pickLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val address = result.data?.let { IntentCompat.getParcelableExtra(it, "address", AddressItem::class.java) } ?: return@registerForActivityResult
        // The place's link wins. Without one, the coordinates become a geo URI, e.g. latitude 6.37
        // and longitude 2.39 give "geo:6.37,2.39", and with neither the url is null.
        val url = address.link ?: address.latLng?.let { "geo:${it.latitude},${it.longitude}" }
        // The text is the full address or empty, and sendMessage drops empty text, so a place with
        // no full address is not sent.
        sendMessage(address.getFullAddress().orEmpty(), ChatData(url, ChatData.Type.ADDRESS, title = address.title, description = address.getFullAddress()))
    }

    private fun sendMessage(text: String, data: ChatData? = null) {
        // Empty text returns before anything is sent or shown.
        if (text.isEmpty()) return
        // The random UUID is both the event id and the local message id, which lets the "received"
        // and "read" events find this message later.
        val event = generateChatEvent("message", UUID.randomUUID().toString()).apply { content = text; this.data = data }
        lorrorelNavigation.sendEvent(event)
        binding.tvStartDiscussion.isVisible = false
        // The local copy's sender is the event's from value, which generateChatEvent sets to the
        // session id.
        chatAdaptor?.addMessage(Message(Date(), event.from, event.id, text, data = data))
        scrollToLast()
    }

    private fun scrollToLast() {
        // Does nothing until the adaptor exists; otherwise it scrolls to the last item.
        chatAdaptor?.let { binding.rcvChat.scrollToPosition(it.itemCount - 1) }
    }

    fun generateChatEvent(action: String, messageId: String?): ChatEvent {
        // Every outgoing event carries the view model's session id as sender, the recipient id,
        // the chat id and the trip id.
        return ChatEvent(messageId, "CHAT", action, chatViewModel.sessionId, chatViewModel.recipientId, chatViewModel.chatId, chatViewModel.tripId)
    }

    fun isOnline(): Boolean = isInternetConnected()
}
