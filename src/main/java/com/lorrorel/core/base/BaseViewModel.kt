/*
 * A shared Android view model base that exposes session-derived values, one-time loading and
 * snackbar events as LiveData, and turns failed network calls into messages for the user.
 * Subclasses call the show and hide methods, and each call posts a new EventMsg to a private
 * MutableLiveData whose read-only view the screen observes. The parseError overloads branch on the
 * throwable type: for HTTP errors the body is parsed with Gson, host or connection failures map to
 * a no-internet string, and other errors get a generic message and are logged. Message text is
 * chosen in order: a translated string for the error code, then the server's own message, then the
 * generic text. Disposables that subclasses add are released when the view model is cleared.
 */
package com.lorrorel.core.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
open class BaseViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /**
     * This is a lateinit field, so any session getter read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    val context: Application
        get() = getApplication()
    val TAG = javaClass.simpleName
    val compositeDisposable = CompositeDisposable()

    private val _isLoading = MutableLiveData<EventMsg<Boolean>>()
    val isLoading: LiveData<EventMsg<Boolean>> = _isLoading
    private val _snackbarText = MutableLiveData<EventMsg<SnackMsg>>()
    val snackbarMessage: LiveData<EventMsg<SnackMsg>> = _snackbarText

    /**
     * These getters read sessionManager on every access, so they return the current session state
     * rather than a copy taken at construction.
     */
    val sessionId: String get() = sessionManager.currentLoggedInId

    val sessionToken: String get() = sessionManager.currentSessionToken

    val appConfigs: AppConfigs get() = sessionManager.appConfigs

    val deviceInfo: DeviceInfo get() = sessionManager.deviceInfo

    val requestParams get() = sessionManager.sessionRequest

    /**
     * Shows a loading or a page refreshing screen.
     */
    fun showLoading() {
        // These methods use setValue, so they must be called on the main thread.
        _isLoading.value = EventMsg(true)
    }

    /**
     * Hides a loading or a page refreshing screen.
     */
    fun hideLoading() {
        _isLoading.value = EventMsg(false)
    }

    /**
     * Shows an error snackbar message.
     */
    fun showErrorMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "ERROR"))
    }

    /**
     * Shows a success snackbar message.
     */
    fun showSuccessMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "SUCCESS"))
    }

    /**
     * Shows a warning snackbar message.
     */
    fun showWarningMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "WARNING"))
    }

    fun showSomethingWentWrong() {
        showErrorMsg(context.getString(R.string.something_went_wrong))
    }

    /**
     * Handles a server API error response.
     */
    fun parseError(error: BaseResponse) {
        val errorCode = getErrorMsg(error.errorCode)
        // For example, if no translation exists for the code and errorMessage is null, both
        // ifEmpty steps fall through and the generic string is shown.
        showErrorMsg(errorCode.ifEmpty { error.errorMessage.orEmpty() }.ifEmpty { context.getString(R.string.something_went_wrong) })
    }

    fun parseError(error: Throwable) {
        when (error) {
            is HttpException -> {
                // Reads the error body as an ErrorResponse, logging any parse failure
                val errorBody = error.response()?.errorBody()?.let { body ->
                    runCatching { Gson().fromJson(body.string(), ErrorResponse::class.java) }
                        .onFailure { AppLog.handleException("Extensions::parseErrorBody", it) }
                        .getOrNull()
                }
                // The body is null when the response has no body or Gson fails to parse it; the
                // ErrorResponse? overload then falls back to the generic message.
                showErrorMsg(errorBody)
            }

            is UnknownHostException -> {
                showErrorMsg(context.getString(R.string.msg_no_internet))
            }

            else -> {
                showSomethingWentWrong()
                AppLog.handleException(TAG, error)
            }
        }
    }

    fun showErrorMsg(errorResponse: ErrorResponse?) {
        // A null response yields an empty code message, so the fallback chain still ends at the
        // generic string.
        val errorCode = errorResponse?.let { getErrorMsg(it.code) } ?: ""
        val message = errorCode.ifEmpty { errorResponse?.message.orEmpty() }
            .ifEmpty { context.getString(R.string.something_went_wrong) }
        _snackbarText.value = EventMsg(SnackMsg(message, "ERROR"))
    }

    /**
     * The function is inline and reified so that T::class.java can name the caller's error type.
     * onDefault receives the original throwable for non-HTTP errors and for unparsable bodies;
     * with the default lambda, nothing happens in those cases.
     */
    inline fun <reified T> parseError(
        error: Throwable,
        onParsed: (T) -> Unit,
        onDefault: (Throwable) -> Unit = {}
    ) {
        when (error) {
            is HttpException -> {
                // Reads the error body as T, logging any parse failure
                val errorResponse = error.response()?.errorBody()?.let { body ->
                    runCatching { Gson().fromJson(body.string(), T::class.java) }
                        .onFailure { AppLog.handleException("Extensions::parseErrorBody", it) }
                        .getOrNull()
                }
                if (errorResponse != null) {
                    onParsed(errorResponse)
                } else {
                    onDefault(error)
                }
            }

            else -> onDefault(error)
        }
    }

    /**
     * A call like parseError(e) with one argument resolves to the overload above, because Kotlin
     * prefers the candidate that needs no default arguments. Unlike that overload, this one passes
     * no-internet errors to the callback and also treats ConnectException as no-internet.
     */
    fun parseError(
        error: Throwable, specialErrorCase: (ErrorResponse) -> Unit = {}
    ) {
        when (error) {
            is HttpException -> {
                // Reads the error body as an ErrorResponse, logging any parse failure
                val errorResponse = error.response()?.errorBody()?.let { body ->
                    runCatching { Gson().fromJson(body.string(), ErrorResponse::class.java) }
                        .onFailure { AppLog.handleException("Extensions::parseErrorBody", it) }
                        .getOrNull()
                }
                if (errorResponse != null) {
                    specialErrorCase(errorResponse)
                } else {
                    showSomethingWentWrong()
                }
            }

            is ConnectException, is UnknownHostException -> {
                specialErrorCase(ErrorResponse(message = context.getString(R.string.msg_no_internet)))
            }

            else -> {
                showSomethingWentWrong()
                AppLog.handleException(TAG, error)
            }
        }
    }

    /**
     * Returns the translated error message for the given key.
     */
    fun getErrorMsg(key: String? = null): String = Utils.getErrorMsg(context, key)

    /**
     * This returns true only when a circuit breaker rejected the call or the server answered 503.
     * A null Result, a success, or any other failure compares false against == true.
     */
    fun Result<*>?.hasNeedToRetry(): Boolean =
        this?.exceptionOrNull()?.let {
            if (it is CallNotPermittedException) {
                true
            } else if (it is HttpException) {
                it.code() == 503
            } else {
                false
            }
        } == true

    override fun onCleared() {
        super.onCleared()
        // After dispose, the CompositeDisposable disposes any later additions at once, so
        // subclasses must not reuse it.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * Returns the translated success message for the given key.
     */
    fun getSuccessMsg(key: String? = null): String = Utils.getSuccessMsg(context, key)

    /**
     * This follows the same order as parseError(BaseResponse), but it returns the text instead of
     * showing it.
     */
    fun getErrorMsg(error: ErrorResponse): String {
        val msg = getErrorMsg(error.code)
        return msg.ifEmpty {
            error.message.orEmpty().ifEmpty {
                context.getString(R.string.something_went_wrong)
            }
        }
    }
}
