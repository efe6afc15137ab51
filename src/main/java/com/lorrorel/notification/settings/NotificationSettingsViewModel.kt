/*
 * Loads notification preferences from the server, publishes the channel list through LiveData for
 * the screen to edit, and saves the edited list back. After each successful load or save, the
 * current enable-all flag and a copy of every channel are stored as a baseline. hasSettingsUpdated
 * compares the screen's current state against that baseline, so it can only report changes after a
 * load. Both network calls run on the IO scheduler, deliver on the main thread, and send
 * non-successful responses, empty bodies and stream errors to parseError.
 */
package com.lorrorel.notification.settings

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.PushNotificationStatus
import com.lorrorel.notification.R
import com.lorrorel.notification.di.network.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    application: Application,
    private val notificationApi: NotificationApi
) : BaseViewModel(application) {

    /**
     * Set by Hilt field injection after the constructor runs, so it must not be read during
     * construction.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Stays null until the first successful load; the screen edits the listed objects in place.
     */
    private val _notificationsPreference = MutableLiveData<List<NotificationChannel>?>()
    val notificationsPreferences: LiveData<List<NotificationChannel>?> = _notificationsPreference

    /**
     * Baseline for hasSettingsUpdated, holding the result of copy() on each channel rather than
     * the displayed objects.
     */
    private val originalNotificationPreferences = mutableListOf<NotificationChannel>()
    var originalEnableAll = false

    fun getNotificationPreferences() {
        compositeDisposable.add(notificationApi.getNotificationSettings()
            // Unsuccessful or empty responses become failures
            .map<Result<NotificationPreferences>> { response ->
                val body = response.body()
                // A non-2xx status or a null body becomes an HttpException, so it reaches
                // parseError by the same path as a thrown error.
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure(HttpException(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.fold(
                    onSuccess = {
                        val notificationsList: List<NotificationChannel> =
                            it.notificationPreferences ?: emptyList()

                        originalEnableAll = it.enableAll
                        originalNotificationPreferences.clear()
                        originalNotificationPreferences.addAll(notificationsList.map { it.copy() })

                        _notificationsPreference.value = notificationsList
                    },
                    onFailure = ::parseError
                )
            }, ::parseError))
    }

    /**
     * Example: baseline enable-all true, isAllEnable true, channel 0 settings enabled [true,false]
     * against current [true,true]; position 1 differs, so the result is true.
     */
    fun hasSettingsUpdated(isAllEnable: Boolean): Boolean {
        val currentPreferences = _notificationsPreference.value ?: emptyList()

        if (originalEnableAll != isAllEnable) return true
        // With everything disabled, changes to single channels are ignored.
        if (!isAllEnable) return false

        // Channels are matched by position, so this relies on the current list keeping the
        // baseline's order and length.
        return originalNotificationPreferences.indices.any { index ->
            val originalPreference = originalNotificationPreferences[index]
            val currentPreference = currentPreferences[index]

            // This return leaves hasSettingsUpdated itself, because any is inline.
            if (originalPreference.enableAll != currentPreference.enableAll) return true

            val originalSettings = originalPreference.settings
            val currentSettings = currentPreference.settings

            // A channel whose settings list is null on either side counts as unchanged.
            if (originalSettings == null || currentSettings == null) return@any false

            originalSettings.indices.any { settingIndex ->
                originalSettings[settingIndex].enable != currentSettings[settingIndex].enable
            }
        }
    }

    fun updateNotificationPreferences(enableAll: Boolean) {
        // Writes into the inherited requestParams map and sends that same object.
        val requestParams = requestParams.apply {
            this["enable_all"] = enableAll
            this["notification_preference"] =
                _notificationsPreference.value.orEmpty().map { it.sanitizedCopy() }.toMutableList()
        }

        compositeDisposable.add(notificationApi.updateNotificationSettings(requestParams)
            // Unsuccessful or empty responses become failures
            .map<Result<BaseResponse>> { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) Result.success(body)
                else Result.failure(HttpException(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(::hideLoading)
            .subscribe({
                // After a successful save, the baseline is reset to the values just sent, so
                // hasSettingsUpdated returns false until the next edit.
                it.fold(
                    onSuccess = { response ->
                        val status =
                            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                PushNotificationStatus.ENABLED
                            } else {
                                PushNotificationStatus.DISABLED
                            }
                        preferenceHelper.setPushNotificationStatus(status)
                        originalEnableAll = enableAll
                        originalNotificationPreferences.clear()
                        originalNotificationPreferences.addAll(_notificationsPreference.value!!.map { it.copy() })
                        showSuccessMsg(context.getString(R.string.notification_settings_updated_successfully))
                    },
                    onFailure = ::parseError
                )
            }, ::parseError))
    }
}
