/*
 * Holds the state of a chat screen (the message list plus the trip, chat and recipient ids) and
 * drives the communication API calls for it. getQuickReplies publishes reply texts through
 * chatQuickResponse. uploadChatContent sends a file as a multipart request, renames the local file
 * after success and hands back the updated event. getChatStatusResponse_2 sends the current ids,
 * replaces them with the ones the server returns, and merges new messages into chatMessages by
 * messageId. Every request subscribes on io, delivers on the main thread, and is tracked in
 * compositeDisposable.
 */
package com.lorrorel.communication.chat

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.communication.models.Message
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.constants.MediaType
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class ChatViewModel @Inject constructor(
    application: Application,
    private val communicationApi: CommunicationApi,
    private val locationService: LocationService,
    private val addressUtils: AddressUtils
) : BaseViewModel(application) {

    /**
     * Appended only in the chat-status callback on the main thread; nothing in this class removes
     * entries.
     */
    val chatMessages = ArrayList<Message>()
    var tripId: String? = null
    var chatId: String? = null
    var recipientId: String? = null
    var quickMessage: String? = null

    private val _chatStatusResponse = MutableLiveData<ChatStatusResponse>()
    val chatStatusResponse: LiveData<ChatStatusResponse> = _chatStatusResponse

    private val _chatQuickResponse = MutableLiveData<ArrayList<String>>()
    val chatQuickResponse: LiveData<ArrayList<String>> = _chatQuickResponse

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    fun clearQuickMessage() {
        quickMessage = null
    }

    fun getQuickReplies() {
        val params = requestParams
        params["city_id"] = addressUtils.cityId
        params["target_user_type"] = 10
        params["reason_type"] = 19

        compositeDisposable.add(
            communicationApi.getQuickRepliesResponse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful response replaces the whole LiveData value; failures and stream
                    // errors leave the previous value.
                    if (it.isSuccess) {
                        _chatQuickResponse.value = it.getQuickReplies()
                    }
                }, {

                })
        )
    }

    /**
     * uploadSuccessfully is called only when the upload succeeds and pictureFile is non-null and
     * still exists.
     */
    fun uploadChatContent(message: Message, chatEvent: ChatEvent, pictureFile: File?, type: String?, uploadSuccessfully: (ChatEvent) -> Unit) {
        val params = HashMap<String, RequestBody>()
        params["user_id"] = sessionId.toRequestBody(MediaType.TYPE_FORM)
        params["token"] = sessionToken.toRequestBody(MediaType.TYPE_FORM)
        // A null type is sent as an empty form field.
        params["type"] = (type ?: "").toRequestBody(MediaType.TYPE_FORM)

        val absolutePath = pictureFile?.absolutePath
        // An empty part is sent when there is no file or it can't be read
        val pictureData = try {
            if (TextUtils.isEmpty(absolutePath)) {
                MultipartBody.Part.createFormData("pictureData", "", "".toRequestBody(MediaType.TYPE_TEXT))
            } else {
                // absolutePath is non-empty on this branch, so the empty fallback only satisfies
                // the nullable type.
                val contentFile = File(absolutePath ?: "")
                MultipartBody.Part.createFormData("pictureData", contentFile.name, contentFile.asRequestBody(MediaType.TYPE_IMAGE))
            }
        } catch (e: Exception) {
            // An exception while building the file part is logged, and the empty part is sent
            // instead.
            AppLog.handleException(TAG, e)
            MultipartBody.Part.createFormData("pictureData", "", "".toRequestBody(MediaType.TYPE_TEXT))
        }

        compositeDisposable.add(
            communicationApi.uploadChatContent(
                params, pictureData
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        if (pictureFile != null && pictureFile.exists()) {
                            // The new name is the last path segment of the returned url, for
                            // example "/media/abc.mp3" gives "abc.mp3". If url is null or has no
                            // segment, the file keeps its current name.
                            val fileName = it.url?.let { url -> Uri.parse(url)?.lastPathSegment } ?: pictureFile.name

                            // The file is renamed within its own directory.
                            val newPictureFile = File(pictureFile.parentFile, fileName)
                            pictureFile.renameTo(newPictureFile)
                            // Replaces the event data with the server url and type and a fixed
                            // "audio/mpeg" mime type, keeping the previous length.
                            chatEvent.data = ChatData(it.url, it.type, "audio/mpeg", chatEvent.data?.length)
                            uploadSuccessfully(chatEvent)
                        }
                        // Runs on every successful upload, so with no file the message gets
                        // whatever chatEvent.data already held.
                        message.data = chatEvent.data
                    } else {
                        // Server-reported failures show a message mapped from errorCode; transport
                        // errors fall to the generic message below.
                        val errorCode = it.errorCode
                        showErrorMsg(getErrorMsg(errorCode))
                    }
                }, {
                    showSomethingWentWrong()
                })
        )
    }

    /**
     * Sends the current ids, which may still be null on the first call.
     */
    fun getChatStatusResponse_2() {
        val params = requestParams
        params["trip_id"] = tripId
        params["chat_id"] = chatId
        params["recipient_id"] = recipientId

        compositeDisposable.add(
            communicationApi.getChatStatusResponse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Overwritten on every successful response, becoming null if the response
                        // has no provider.
                        recipientId = it.provider?.id
                        val chatSession = it.chatSession
                        chatSession?.let {
                            tripId = chatSession.tripId
                            chatId = chatSession.chatId
                        }

                        val messages = chatSession?.messages
                        messages?.apply {
                            if (messages.isNullOrEmpty().not()) {
                                // On the first load every message is copied in as-is.
                                if (chatMessages.isNullOrEmpty()) {
                                    chatMessages.addAll(messages)
                                } else {
                                    // Each incoming message is appended only if no existing entry
                                    // has the same messageId, so existing order is kept and new
                                    // ones follow in server order. For example, existing [a, b]
                                    // and incoming [b, c] give [a, b, c].
                                    for (message in messages) {
                                        var found = false
                                        if (chatMessages.isNullOrEmpty().not()) {
                                            val iterator = chatMessages.iterator()
                                            while (iterator.hasNext()) {
                                                val oldMessage = iterator.next()
                                                if (oldMessage.messageId == message.messageId) {
                                                    found = true
                                                    break
                                                }
                                            }
                                        }

                                        if (found.not()) {
                                            chatMessages.add(message)
                                        }
                                    }
                                }
                            }
                        }

                        // Posted after the merge, so observers reading chatMessages see the
                        // updated list.
                        _chatStatusResponse.value = it
                    } else {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }, {
                    showSomethingWentWrong()
                })
        )
    }
}
