/*
 * Base activity for the user app that holds shared services and the screen helpers that many
 * screens reuse. During onCreate it fetches and stores the advertising id once, off the main
 * thread, and tracks that work in a disposable that onDestroy releases. Location helpers combine a
 * location set by the screen with the application's own last known location. The same location
 * drives the mock-GPS dialog and the nearby-address check. Navigation helpers restart the task at
 * HomeActivity, forward deep links, and open permission or settings dialogs. After a successful
 * checkout, the merchant's cart rows are cleared before control passes to CheckoutSyncAction.
 */
package com.lorrorel.user

import com.lorrorel.core.base.BaseActivity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.address.di.AddressRepository
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.user.database.ProductsDao
import com.lorrorel.user.di.AppApiInterface
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse
import com.lorrorel.user.utils.LorrorelApplication
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
open class BaseAppCompatActivity : Hilt_BaseAppCompatActivity() {
	@Inject
	lateinit var preferenceHelper: PreferenceHelper
	@Inject
	lateinit var sessionManager: dagger.Lazy<SessionManager>
	/**
	 * Services wrapped in dagger.Lazy are created only on the first get(), so a screen that never
	 * uses one does not build it.
	 */
	@Inject
	lateinit var appApi: dagger.Lazy<AppApiInterface>
	@Inject
	lateinit var addressUtils: AddressUtils
	@Inject
	lateinit var geocodeHelper: dagger.Lazy<GeocodeHelper>
	@Inject
	lateinit var addressRepository: dagger.Lazy<AddressRepository>
	@Inject
	lateinit var productsDao: dagger.Lazy<ProductsDao>
	@Inject
	lateinit var cartUtils: dagger.Lazy<CartUtils>
	lateinit var lorrorelApplication: LorrorelApplication
	val currentTrip: CurrentTrip = CurrentTrip.instance
	/**
	 * onDestroy disposes this container, and onCreate skips the fetch when it is already disposed,
	 * so it is never reused after disposal.
	 */
	val adIdCompositeDisposable = CompositeDisposable()
	/**
	 * It is created on first access, so the checks in onDestroy also create it when no checkout
	 * ever ran.
	 */
	val addressDisposable by lazy { CompositeDisposable() }

	// lifecycle
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast assumes the application class is LorrorelApplication; currentLocation reads this
		// lateinit field, so it throws if used before onCreate.
		lorrorelApplication = applicationContext as LorrorelApplication
		// Fetch the advertising id only once, when none is stored yet
		if (adIdCompositeDisposable.isDisposed || !TextUtils.isEmpty(preferenceHelper.getAdvertisingId())) return
		adIdCompositeDisposable.clear()
		// AdvertisingIdCallable runs on the io scheduler. Its result or error reaches the
		// consumers on the main thread, and each consumer is given this activity.
		adIdCompositeDisposable.add(Observable
				.fromCallable(AdvertisingIdCallable(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(FetchAdIdConsumer(this), FetchAdIdErrorConsumer(this)))
	}

	/** The device's last location, unless a screen has set the one it took itself. */
	var currentLocation: Location? = null
		get() = field ?: lorrorelApplication.getCurrentLocation()

	public override fun onDestroy() {
		super.onDestroy()
		// Disposing stops a pending advertising-id callback from reaching a destroyed activity.
		adIdCompositeDisposable.dispose()
		addressDisposable.clear()
		addressDisposable.dispose()
		hideLoading()
	}

	public override fun onResume() {
		super.onResume()
		// This read goes through the getter, so it falls back to the application's location. When
		// no location is known, an open mock dialog stays on screen.
		val location = currentLocation
		if (location != null && !Utils.isMockLocationOn(location)) {
			closedMockLocationDialog()
		}
	}

	fun openMockLocationDialog() {
		// The tag check stops a second copy of the dialog from stacking on top of one already
		// showing. The Settings button opens developer options, and Close ends every activity in
		// the task.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
				&& supportFragmentManager.findFragmentByTag("pop_up_dialog_mock_location") !is DialogBottomSheet) {
			val dialogBottomSheet = DialogBottomSheet.newInstance(
					0, 0, null, resources.getString(R.string.msg_disable_mock_gps), null,
					resources.getString(com.lorrorel.core.R.string.text_settings),
					resources.getString(com.lorrorel.core.R.string.text_close),
					false, false, false, false, { startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)) },
					{ finishAffinity() })
			// Any exception from show is dropped, so a failed show leaves no dialog and does not
			// crash.
			runCatching {
				if (!isFinishing) {
					dialogBottomSheet.show(
							supportFragmentManager,
							"pop_up_dialog_mock_location"
					)
				}
			}
		}
	}

	fun closedMockLocationDialog() {
		// The dialog is dismissed only while the activity is resumed, and any dismiss exception is
		// dropped.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			val fragment = supportFragmentManager.findFragmentByTag("pop_up_dialog_mock_location")
			if (fragment is DialogBottomSheet) {
				runCatching { fragment.dismiss() }
				return
			}
		}
	}

	fun getAddressFromLocation(latLng: LatLng?): Observable<Optional<AddressItem>> {
		return geocodeHelper.get().getAddressFromLocation(latLng)
	}

	//DEEP LINKING
	fun goToHomeActivity() {
		val intent = Intent(this, HomeActivity::class.java)
		// The data uri is decoded and then parsed again before it is passed on with the original
		// action. The three flags make HomeActivity the sole activity of a fresh task. A negative
		// request code means no result is returned.
		val savedDeeplinkUri = if (this.intent.data != null)
			Uri.parse(Uri.decode(this.intent.data.toString())) else null
		intent.data = savedDeeplinkUri
		intent.action = this.intent.action
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
		startActivityForResult(intent, -1, null)
	}

	fun goToHomeWithoutLinkDataActivity() {
		val myIntent = Intent(this, HomeActivity::class.java)
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
		startActivityForResult(myIntent, -1, null)
	}

	fun goWithAdminApproved() {
		lorrorelNavigation.goWithAdminApproved()
	}

	fun goWithAdminDecline() {
		lorrorelNavigation.goWithAdminDecline()
	}

	open fun setCurrencyPlace(amount: Any?): String {
		return CurrencyUtils.getInstance().getAmount(amount)
	}

	fun parseSessionToken(errorCode: String?) {
		// When the error code marks the session as expired, the user is sent to login. Any other
		// code is ignored.
		if (Utils.isUserSessionExpired(errorCode)) {
			lorrorelNavigation.goToLogInActivity()
		}
	}

	fun handleCheckoutProductResponse(checkoutResponse: CheckoutProductResponse) {
		// The merchant's rows are removed on the io scheduler, and CheckoutSyncAction runs on the
		// main thread. On an error, or when the checkout failed, loading is hidden and every
		// screen except MerchantDetailsActivity goes home.
		if (checkoutResponse.isSuccess) {
			addressDisposable.add(productsDao.get().removeMerchantCartItem(checkoutResponse.merchant?.id)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(CheckoutSyncAction(this, checkoutResponse), Consumer {
						hideLoading()
						if (this !is MerchantDetailsActivity) {
							goToHomeWithoutLinkDataActivity()
						}
					}))
		} else {
			hideLoading()
			if (this !is MerchantDetailsActivity) {
				goToHomeWithoutLinkDataActivity()
			}
		}
	}

	fun openRequestPermissionDialog(
			permissions: Array<String>,
			permissionCode: Int,
			title: String,
			message: String = "",
			enable: String = resources.getString(com.lorrorel.core.R.string.btn_allow),
			disable: String = resources.getString(com.lorrorel.core.R.string.btn_deny),
			onClickDisable: () -> Unit = {}
	) {
		// Tapping the enable button runs RequestPermissionsAction with these permissions and this
		// code, and both dialogs share the "pop_up_permission" tag.
		DialogErrorBottomSheet.newInstance(
				0, title, message, null, enable, disable, false,
				RequestPermissionsAction(this, permissions, permissionCode), onClickDisable
		).show(supportFragmentManager, "pop_up_permission")
	}

	fun openPermissionSettingsDialog(
			code: Int,
			title: String,
			message: String? = "",
			disable: String = "",
			onClickDisable: () -> Unit = {}
	) {
		// The positive button is always labelled Settings and runs OpenAppSettingsAction with the
		// given code.
		DialogErrorBottomSheet.newInstance(
				0, title, message, null, resources.getString(com.lorrorel.core.R.string.text_settings), disable, true,
				OpenAppSettingsAction(this, code), onClickDisable
		).show(supportFragmentManager, "pop_up_permission")
	}

	fun isCurrentOrCloseToCurrentLocation(addressItem: AddressItem?): Boolean {
		var currentOrCloseTo = false
		val currentLocation = currentLocation
		val latLng = addressItem?.latLng
		if (currentLocation != null && latLng != null) {
			// distanceTo measures in meters. An address 20 m away counts as current, and one 30 m
			// away does not.
			currentOrCloseTo = latLng.toLocation()
					.distanceTo(currentLocation) < 28.0f
		}
		// This is a side effect: the flag on the passed item is overwritten, and it is set to
		// false when either location is missing.
		addressItem?.isCurrentLocation = currentOrCloseTo
		return currentOrCloseTo
	}

	fun saveUtmData(deepLinkUri: Uri) {
		val campaignId = deepLinkUri.getQueryParameter("campaign_id")
		val expiryString = deepLinkUri.getQueryParameter("expiry")
		// The expiry is read as a number of days. "7" stores now plus seven days, while a missing
		// or non-numeric value gives one day.
		val expiry = expiryString?.toIntOrNull() ?: 1

		// With no campaign_id, nothing is stored and any earlier campaign data is kept.
		if (!campaignId.isNullOrEmpty()) {
			preferenceHelper.setCampaignData(campaignId)
			val calendar = Calendar.getInstance()
			calendar.add(Calendar.DAY_OF_MONTH, expiry)
			preferenceHelper.setCampaignDataTime(calendar.timeInMillis)
		}
	}

	fun handleDeepLink(link: String?) {
		lorrorelNavigation.handleDeepLink(link)
	}

	val isReferralRemainsApply: Boolean
		get() = (preferenceHelper.isHaveReferral() && preferenceHelper.isApplyReferral() == 0
				&& !TextUtils.isEmpty(preferenceHelper.getReferralCode()))

	fun startActivityWithHomeStack(intent: Intent) {
		// When this screen is the task root and is not one of the home screens, HomeActivity is
		// placed beneath the target, so Back leads home. The splash screen also closes itself.
		if (isTaskRoot && !(this is HomeActivity || this is EcommerceHomeActivity
						|| this is DvsContactsPageActivity || this is DvsHomePageActivity)) {
			startActivities(arrayOf(Intent(this, HomeActivity::class.java), intent))
			if (this is SplashScreenActivity) finish()
		} else startActivity(intent)
	}
}
