/*
 * Drives the screen shown while a trip request waits for a champion. It shows a map with a pickup
 * pin, a bottom sheet with addresses, estimates and rotating titles, and a panel offering an
 * upgraded service. Trip data comes from the activity-wide OnGoingTripViewModel into
 * updateTripDetails. The fragment-scoped CreateTripViewModel supplies the service list, pricing,
 * ETA and trip-creation results, which onViewCreated observes. Cancelling stores a reason, then
 * fetches the server's reasons, and their arrival performs the cancel and opens the review screen.
 * MapView needs every lifecycle callback forwarded to it, and status LiveData navigate away when a
 * champion accepts or none is available.
 */
package com.lorrorel.transport.onGoingTrip.waiting

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.databinding.CourierMapMarkerBinding
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.R
import com.lorrorel.transport.createTrip.CreateTripViewModel
import com.lorrorel.transport.createTrip.UpgradeServiceTypeListAdapter
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.transport.databinding.FragmentWaitingChampionTripBinding
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.transport.models.TransportUtils
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import com.lorrorel.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class WaitingChampionTripFragment :
	Hilt_WaitingChampionTripFragment<FragmentWaitingChampionTripBinding>(FragmentWaitingChampionTripBinding::inflate),
	OnMapReadyCallback {
	@Inject
	lateinit var appImageLoader: AppImageLoader

	/**
	 * Snapshot taken in onAttach and read by the titles, the cancellation charge, the city id, the
	 * destination count and the marker title. The tripResponse observer passes new values straight
	 * to updateTripDetails without reassigning this field.
	 */
	private var getTripsResponse: TripResponse? = null
	/** The reason the rider gave in the cancellation dialog; empty when none was given. */
	private var cancellationReason: String = ""
	/**
	 * Null until onMapReady. updateTripDetails checks it to decide whether to draw now or retry
	 * once after 300 ms.
	 */
	private var googleMap: GoogleMap? = null

	@Inject
	lateinit var lorrorelNavigation: LorrorelNavigation

	/**
	 * Set to the binding's map in onViewCreated and nulled in onDestroyView. Every lifecycle
	 * forward uses ?. so calls outside that window do nothing.
	 */
	var mapView: MapView? = null

	@Inject
	lateinit var preferenceHelper: PreferenceHelper
	/**
	 * The looping search progress animation, cancelled in onDestroyView.
	 */
	private var progressAnimator: ObjectAnimator? = null

	@Inject
	lateinit var transportUtils: TransportUtils

	/**
	 * Replaced each time the service list comes back empty; the old animator is cancelled first.
	 */
	private var upgradeServiceProgressAnimator: ObjectAnimator? = null
	/**
	 * Shared with the host activity, so trip state, status and cancellation results outlive this
	 * fragment.
	 */
	val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()
	/**
	 * Scoped to this fragment instance, so it survives view recreation; onViewCreated relies on
	 * that when it checks serviceTypeList.
	 */
	val createTripViewModel: CreateTripViewModel by viewModels()

	/**
	 * Handed to the upgrade adapter by reference. The serviceTypeList observer refills it in place
	 * and then notifies, so the list object must never be replaced.
	 */
	private val serviceList = ArrayList<AvailableTransport>()
	protected val currentTrip: CurrentTrip = CurrentTrip.instance
	/**
	 * Holds only the title rotation. startUpdateTitleTimer and onDestroyView clear it; only
	 * onDestroy disposes it for good.
	 */
	private val textSwitchAnimationDisposable = CompositeDisposable()
	/**
	 * Registered as a field so it exists before the fragment is created, as the Activity Result
	 * API requires. An OK result passes the returned transaction_id to createTrip, a cancel shows
	 * an error, and any other code is ignored.
	 */
	private val requestPaymentCreate =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				val transactionId = it.data?.getStringExtra("transaction_id")
				createTripViewModel.createTrip(transactionId, true)
			} else if (it.resultCode == Activity.RESULT_CANCELED) {
				val errorMessage = getString(com.lorrorel.core.R.string.error_payment_cancel)
				createTripViewModel.showErrorMsg(errorMessage)
			}
		}
	/**
	 * Rebuilds a local payment method from the PaymentModeV2 the chooser returns and pushes it to
	 * both view models. Results that are not OK, or that carry another type, are dropped.
	 */
	private val requestChangePaymentMode =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				val selectedPaymentMode = it.data?.extras?.get("selectedPaymentMode")
				if (selectedPaymentMode is PaymentModeV2) {
					when (selectedPaymentMode.category) {
						PaymentVoucher.PAYMENT_MODE_MOMO_CARD -> {
							val paymentMethod =
								MobileMoneyPaymentMethod(
									getString(R.string.text_payment_momo),
									getString(R.string.text_payment_momo_description),
									R.drawable.ic_payment_momo_pay,
								)
							// Copies id, category and core table id so the rebuilt method points
							// at the mode the rider chose.
							paymentMethod.id = selectedPaymentMode.id
							paymentMethod.category = selectedPaymentMode.category
							paymentMethod.paymentType = selectedPaymentMode.paymentCoreTableId
							paymentMethod.isSelected = true
							createTripViewModel.setSelectedPaymentMode(paymentMethod)
							onGoingTripViewModel.onPaymentChanged(paymentMethod)
						}
						PaymentVoucher.PAYMENT_MODE_CREDIT_CARD -> {
							val paymentMethod =
								CreditCardPaymentMethod(
									selectedPaymentMode.id,
									CreditCardPaymentMethod.PAYMENT_INTENDED_FOR_SINGLE_USE,
								)
							paymentMethod.isSelected = true
							createTripViewModel.setSelectedPaymentMode(paymentMethod)
							onGoingTripViewModel.onPaymentChanged(paymentMethod)
						}
						// Unlike the other branches, this one copies nothing from the chosen mode
						// and does not set isSelected here.
						PaymentVoucher.PAYMENT_MODE_G_MONEY -> {
							val paymentMethod =
								GMoneyPaymentMethod(
									getString(R.string.MONEY_text_money_lorrorel),
									getString(R.string.MONEY_text_money_description),
									R.drawable.ic_logo_lorrorel_money,
									true,
								)
							createTripViewModel.setSelectedPaymentMode(paymentMethod)
							onGoingTripViewModel.onPaymentChanged(paymentMethod)
						}
						else -> {
							val paymentMethod =
								CashPaymentMethod(getString(R.string.text_payment_cash), getString(R.string.text_payment_cash_description))
							paymentMethod.id = selectedPaymentMode.id
							paymentMethod.category = selectedPaymentMode.category
							paymentMethod.paymentType = selectedPaymentMode.paymentCoreTableId
							paymentMethod.isSelected = true
							createTripViewModel.setSelectedPaymentMode(paymentMethod)
							onGoingTripViewModel.onPaymentChanged(paymentMethod)
						}
					}
				}
			}
		}

	/**
	 * Cast on every access; it throws if the fragment is detached or hosted by another activity
	 * type.
	 */
	private val onGoingTripActivity
		get() = requireActivity() as OnGoingTripActivity

	/**
	 * Logs the event first, then cancels only when a current location is known, because the view
	 * model call takes it. Otherwise it shows an error and nothing is cancelled. A null reason is
	 * accepted; the upgrade confirm passes one.
	 */
	fun cancelTrip(reason: String?) {
		val bundle = bundleOf("reason" to reason)
		onGoingTripActivity.logEvent("customer_cancels", bundle)
		if (onGoingTripViewModel.getCurrentLocation() != null) {
			onGoingTripViewModel.cancelTrip(reason, onGoingTripViewModel.getCurrentLocation())
			onGoingTripActivity.lorrorelNavigation.setFetchLiveActivityCounts()
		} else onGoingTripViewModel.showErrorMsg(this@WaitingChampionTripFragment.getString(R.string.text_place_not_found))
	}

	/** Asks for the trip's cancellation reasons; the cancel goes on when they arrive. */
	private fun requestCancellationReasons() {
		// The city id is null when the snapshot or its city detail is missing, and it is passed on
		// as is.
		onGoingTripViewModel.getCancellationReasons(
			getTripsResponse?.cityTypeDetail?.cityid,
			onGoingTripViewModel.getTripServiceTypeId(),
			CANCEL_REASON_TYPE,
		)
	}

	/** After a cancel the rider can review the trip. */
	private fun showTripAddReview() {
		// Reads the provider LiveData's current value, which is null if none has been set yet.
		lorrorelNavigation.goToFeedbackActivity(
			provider = onGoingTripViewModel.currentTripProvider.value,
			tripId = onGoingTripViewModel.getTripId(),
			isTransportTrip = true,
		)
	}

	/**
	 * With no snapshot or no service name, an empty string is formatted into the template.
	 */
	private fun createChampionSearchInProgressTitle(): String {
		return getString(R.string.transport_text_search_vehicle_in_progress, getTripsResponse?.serviceTypeName.orEmpty())
	}

	/**
	 * Factory given to both TextSwitchers, which call it for each child view they alternate
	 * between.
	 */
	private fun createTitleTextView(): TextView {
		return TextView(requireContext(), null, com.lorrorel.core.R.style.TextViewStyle_Bold).apply {
			layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
			textSize = 16.0f
			typeface = FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
			setTextColor(ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.racing_green))
			gravity = Gravity.CENTER_VERTICAL
			ellipsize = TextUtils.TruncateAt.END
		}
	}

	/**
	 * Counts only non-pickup entries. For example, a pickup plus three drop-offs gives 3.
	 */
	private fun getDestinationsCount(): Int {
		val destinations = getTripsResponse?.trip?.destinations.orEmpty()
		return if (destinations.isNotEmpty()) destinations.filter { !it.isPickup }.size else 0
	}

	/**
	 * Moves the selected flag from the old service to the new one. It enables confirm and labels
	 * it with the service name and its after-promo price. The adapter calls it on tap, and the
	 * list observer calls it for the first entry when nothing is selected.
	 */
	fun goWithServiceSelection(serviceSelected: AvailableTransport) {
		createTripViewModel.selectedService?.isSelected = false
		createTripViewModel.selectedService = serviceSelected
		createTripViewModel.selectedService?.isSelected = true
		binding.layoutUpgradeService.btnConfirm.isEnabled = true
		val text =
			buildSpannedString {
				append("${getString(R.string.text_ride_now)} · ")
				bold {
					append("${serviceSelected.typeDetails?.typename.orEmpty()} ${serviceSelected.estimatePriceAfterPromo.orEmpty()}")
				}
			}

		binding.layoutUpgradeService.btnConfirm.setTypeface(FontCache.get(com.lorrorel.core.R.font.regular, requireContext())!!)
		binding.layoutUpgradeService.btnConfirm.setText(text)

		// Because of ?., the also block runs even when no adapter is set. It records the intention
		// and, after 10 seconds, requests a fresh ETA. Each call adds one more timer to the view
		// model's disposables.
		binding.layoutUpgradeService.rcvVehicle.adapter?.notifyDataSetChanged().also {
			createTripViewModel.transportIntention(serviceSelected, true)

			createTripViewModel.compositeDisposable.add(
				Observable.timer(10L, TimeUnit.SECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
						{
							// Create transport eta
							createTripViewModel.getTransportEta(true)
						},
						{},
					),
			)
		}
	}

	/**
	 * Centres on the pickup at zoom 16 when both the map and the pickup exist, then reveals the
	 * trip detail panel through postSafe. With no map, even the reveal is skipped.
	 */
	fun moveCameraFirstMyLocation() {
		val firstPickupLocation = getTripsResponse?.trip?.pickUpLocation
		if (googleMap != null) {
			if (firstPickupLocation != null) {
				googleMap?.moveCamera(
					CameraUpdateFactory.newCameraPosition(
						CameraPosition.Builder()
							.target(firstPickupLocation)
							.zoom(16.0f)
							.build(),
					),
				)
			}
			postSafe(binding.layoutTripDetails.clTripDetail) {
				binding.layoutTripDetails.clTripDetail.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * The snapshot is read here so it exists before the view is built. The upgrade-service event
	 * resets both recommendation flags, so the next onResume starts a new recommendation check.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		getTripsResponse = onGoingTripViewModel.getTripResponse()
		onGoingTripActivity.eventManager.addEventListener(
			this,
			"com.lorrorel.user.ACTION_UPGRADE_SERVICE",
		) {
				onGoingTripViewModel.alternativeServiceRecommendation = false
				createTripViewModel.getHasStartedUpgradeCheck().set(false) // Allow to recalculate recommendation cycle
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Starts the recommendation lookup once per fragment creation; a null trip id is sent as
		// an empty string.
		createTripViewModel.updateRecommendationServices(onGoingTripViewModel.getTripId().orEmpty())
	}

	/**
	 * Disposal happens only here. onDestroyView just clears, so the container still accepts the
	 * timer if a new view is created.
	 */
	override fun onDestroy() {
		super.onDestroy()
		textSwitchAnimationDisposable.dispose()
	}

	/**
	 * The animators are cancelled before the view goes, so they stop driving progress bars that
	 * are no longer shown.
	 */
	override fun onDestroyView() {
		progressAnimator?.cancel()
		upgradeServiceProgressAnimator?.cancel()
		textSwitchAnimationDisposable.clear()
		// The map belongs to the view, so it is destroyed with it.
		mapView?.onDestroy()
		mapView = null
		super.onDestroyView()
	}

	/**
	 * MapView must receive each host lifecycle callback; onStart, onResume, onPause, onStop and
	 * onSaveInstanceState forward the same way.
	 */
	override fun onLowMemory() {
		super.onLowMemory()
		mapView?.onLowMemory()
	}

	/**
	 * Only stores the map and turns off its UI controls. The marker and camera come from
	 * updateTripDetails, either at once or on its 300 ms retry.
	 */
	override fun onMapReady(googleMap: GoogleMap) {
		this.googleMap = googleMap
		googleMap.disableUiSettings(requireActivity())
	}

	override fun onPause() {
		super.onPause()
		mapView?.onPause()
	}

	override fun onResume() {
		super.onResume()
		mapView?.onResume()
		// Recommendations are re-requested only when no check has started, for example after the
		// upgrade event reset the flag. ETA polling resumes only once a check has started and
		// services are listed; otherwise it is stopped.
		if (!createTripViewModel.getHasStartedUpgradeCheck().get()) {
			createTripViewModel.updateRecommendationServices(onGoingTripViewModel.getTripId().orEmpty())
		}
		if (createTripViewModel.getHasStartedUpgradeCheck().get() && serviceList.isNotEmpty()) {
			createTripViewModel.resumeEta(true)
		} else {
			createTripViewModel.stopEta()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mapView?.onSaveInstanceState(outState)
	}

	override fun onStart() {
		super.onStart()
		mapView?.onStart()
	}

	override fun onStop() {
		super.onStop()
		mapView?.onStop()
		// ETA polling stops while the screen is hidden; onResume decides whether to restart it.
		createTripViewModel.stopEta()
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		// Places the back and cancel buttons 16 dp plus the top inset below the top edge. The main
		// layout and both sheets get the bottom inset as padding. For example, a 24 px top inset
		// at density 2 puts the buttons 56 px down.
		binding.ivBack.setUpEdgeToEdge { viewBack, windowInsetsCompat ->
			// Update layout parameters
			val params = viewBack.layoutParams as CoordinatorLayout.LayoutParams
			params.setMargins(
				params.leftMargin,
				16.dpToPx + windowInsetsCompat.top,
				params.rightMargin,
				params.bottomMargin,
			)
			viewBack.layoutParams = params

			binding.clMain.setPadding(
				binding.clMain.paddingLeft,
				binding.clMain.paddingTop,
				binding.clMain.paddingRight,
				windowInsetsCompat.bottom,
			)

			val ivCancelTripLayoutParams = binding.ivCancelTrip.layoutParams as CoordinatorLayout.LayoutParams
			ivCancelTripLayoutParams.setMargins(
				ivCancelTripLayoutParams.leftMargin,
				16.dpToPx + windowInsetsCompat.top,
				ivCancelTripLayoutParams.rightMargin,
				ivCancelTripLayoutParams.bottomMargin,
			)
			binding.ivCancelTrip.layoutParams = ivCancelTripLayoutParams

			binding.layoutTripDetails.root.setPadding(
				binding.layoutTripDetails.root.paddingLeft,
				binding.layoutTripDetails.root.paddingTop,
				binding.layoutTripDetails.root.paddingRight,
				windowInsetsCompat.bottom,
			)

			binding.layoutUpgradeService.root.setPadding(
				binding.layoutUpgradeService.root.paddingLeft,
				binding.layoutUpgradeService.root.paddingTop,
				binding.layoutUpgradeService.root.paddingRight,
				windowInsetsCompat.bottom,
			)
		}

		mapView = binding.mapView

		// onCreate has to reach the MapView before getMapAsync; the map itself arrives later in
		// onMapReady.
		mapView?.onCreate(savedInstanceState)
		mapView?.getMapAsync(this)

		// Both switchers get the same factory and push-up animations; startUpdateTitleTimer later
		// rotates their text.
		binding.layoutTripDetails.tvSearchChampion.run {
			setFactory(::createTitleTextView)
			setInAnimation(requireContext(), com.lorrorel.core.R.anim.app_push_up_in)
			setOutAnimation(requireContext(), com.lorrorel.core.R.anim.app_push_up_out)
		}
		binding.layoutUpgradeService.tvSearchChampion.run {
			setFactory(::createTitleTextView)
			setInAnimation(requireContext(), com.lorrorel.core.R.anim.app_push_up_in)
			setOutAnimation(requireContext(), com.lorrorel.core.R.anim.app_push_up_out)
		}

		onGoingTripActivity.startTripStatusTrackingService()

		binding.ivBack.setOnClickListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}

		// A service list left from an earlier view means the upgrade offer is in progress, so the
		// trip details sheet is hidden at once.
		if (createTripViewModel.serviceTypeList.value != null) {
			binding.layoutTripDetails.root.visibility = View.GONE
		}

		// The dialog gets an empty reason list. The reason it returns is stored, the server
		// reasons are fetched, and the observer below finishes the cancel with the stored reason.
		binding.ivCancelTrip.setOnClickListener {
			ActivityCancellationDialog.newInstance(
				title = null,
				message = null,
				cancellationCharge = getTripsResponse?.userCancellationCharge,
				reasonList = arrayListOf(),
				btnCancelText = null,
				btnWaitText = null,
			) { reason ->
				cancellationReason = reason
				requestCancellationReasons()
			}.show(parentFragmentManager, "cancellation")
		}

		// This path listens for a "cancellation" fragment result read from args/reasonsResult. It
		// also fetches the server reasons, whose observer cancels with the stored or first reason.
		// Each tap re-registers the listener, replacing the earlier one for that key.
		binding.layoutTripDetails.btnTripCancel.setOnClickListener {
			parentFragmentManager
				.setFragmentResultListener(
					"cancellation",
					this,
				) { _, bundle ->
					cancelTrip(
						bundle.getBundle("args")?.getString("reasonsResult"),
					)
				}
			preferenceHelper.clearTripView()

			requestCancellationReasons()
		}

		onGoingTripViewModel.cancellationReasonsResponse.observe(
			viewLifecycleOwner,
			EventObserver {
				// The rider's own reason, else the first the server offers.
				val answer = cancellationReason.ifEmpty { it.data?.firstOrNull()?.reason }
				// The answer is null when no reason was stored and the server list is empty or
				// missing; cancelTrip accepts that. The review screen opens right away without
				// waiting for the cancel result.
				cancelTrip(answer)
				showTripAddReview()
			},
		)

		// Peek height is the 250sdp dimension plus the sheet's bottom padding at this moment. For
		// example, 700 px plus 63 px of padding peeks 763 px.
		val bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutTripDetails.root)
		bottomSheetBehavior.peekHeight =
			resources.getDimension(com.lorrorel.core.R.dimen._250sdp).toInt() + binding.layoutTripDetails.root.paddingBottom
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

		// distinctUntilChanged keeps a repeated true from navigating twice. Only true navigates,
		// and it passes isCurrentServiceAndTripType = true.
		onGoingTripViewModel.noChampionAvailable.distinctUntilChanged().observe(viewLifecycleOwner) { noChampionAvailable ->
			if (noChampionAvailable) {
				findNavController().navigate(
					R.id.action_waitingChampionTripFragment_to_noChampionAvailableFragment,
					bundleOf(
						"isCurrentServiceAndTripType" to true,
					),
				)
			}
		}

		// On acceptance it opens the trip details and finishes the activity, but only if the view
		// is on screen. A hidden view lets that value pass with no effect, and the distinct filter
		// suppresses the same status.
		onGoingTripViewModel.screenStatus.distinctUntilChanged().observe(viewLifecycleOwner) {
			if (it == OnGoingTripViewModel.STATUS_CHAMPION_ACCEPTED) {
				if (view.isShown) {
					lorrorelNavigation.goToOngoingTripDetails(
						onGoingTripViewModel.getTripId().orEmpty(),
					)
					requireActivity().finish()
				}
			}
		}

		Glide.with(this)
			.load(R.drawable.service_loading)
			.into(binding.layoutTripDetails.ivServiceLoading)
		// Progress runs from 0 to 1000 over 30 seconds and restarts until onDestroyView cancels
		// it. For example, progress is 250 after 7.5 seconds.
		progressAnimator =
			ObjectAnimator.ofInt(binding.layoutTripDetails.progressBar, "progress", 0, 1000).apply {
				duration = 30000L
				repeatCount = ValueAnimator.INFINITE
				repeatMode = ValueAnimator.RESTART
				interpolator = LinearInterpolator()
				start()
			}
		// Draws the snapshot immediately; later responses arrive through the observer below.
		updateTripDetails(getTripsResponse)

		onGoingTripViewModel.tripResponse.observe(
			viewLifecycleOwner,
		) {
			// A failed result becomes null, which updateTripDetails ignores.
			updateTripDetails(it.getOrNull())
		}

		// The adapter shares serviceList. Taps go to goWithServiceSelection, and the trailing
		// callback requests pricing for the service it is given.
		binding.layoutUpgradeService.rcvVehicle.adapter =
			UpgradeServiceTypeListAdapter(
				appImageLoader,
				serviceList,
				::goWithServiceSelection,
			) {
				createTripViewModel.getTransportPricing(it)
			}

		// Adapter handle
		createTripViewModel.serviceTypeList.observe(
			viewLifecycleOwner,
		) {
			// Refilled in place so the adapter's reference stays valid; a failed result leaves the
			// list empty.
			serviceList.run {
				clear()
				addAll(it.getOrNull().orEmpty())
			}
			binding.layoutUpgradeService.rcvVehicle.adapter?.notifyDataSetChanged()
			if (serviceList.isNotEmpty()) {
				binding.layoutUpgradeService.pbRecommendTransport.hide()
				binding.layoutUpgradeService.pbRecommendTransport.visibility = View.GONE
				// When no service carries the flag, the first one is selected, which also
				// schedules its ETA timer.
				if (serviceList.find { it.isSelected } == null) {
					goWithServiceSelection(serviceList[0])
				}
				// Restarts the details sheet title with the upgrade texts. This replaces the
				// rotation from updateTripDetails, because one disposable holds every rotation.
				with(binding.layoutTripDetails) {
					// Update waiting text
					startUpdateTitleTimer(
						tvSearchChampion,
						getString(R.string.text_upgrade_service_default),
						getString(R.string.text_connecting_available_champion),
					)
				}
			} else {
				// With an empty list, the loader shows and the 15 s looping progress restarts,
				// with the old animator cancelled first so only one runs. Confirm is disabled with
				// a waiting label.
				binding.layoutUpgradeService.pbRecommendTransport.show()
				binding.layoutUpgradeService.pbRecommendTransport.visibility = View.VISIBLE
				upgradeServiceProgressAnimator?.cancel()
				upgradeServiceProgressAnimator =
					ObjectAnimator.ofInt(binding.layoutUpgradeService.upgradeServiceProgressBar, "progress", 0, 1000).apply {
						duration = 15000L
						repeatCount = ValueAnimator.INFINITE
						repeatMode = ValueAnimator.RESTART
						interpolator = LinearInterpolator()
						start()
					}
				// Reset text selection
				binding.layoutUpgradeService.tvSubTitle.text = getString(R.string.text_upgrade_service_sub_default)
				binding.layoutUpgradeService.btnConfirm.setTypeface(FontCache.get(com.lorrorel.core.R.font.regular, requireContext())!!)
				binding.layoutUpgradeService.btnConfirm.setText(getString(R.string.text_recommending_better_service))
				binding.layoutUpgradeService.btnConfirm.isEnabled = false
			}
		}

		// Calculate pricing
		createTripViewModel.transportPricingResponse.observe(
			viewLifecycleOwner,
			EventObserver {
				// Pricing events are ignored when no service is selected. A "--" price leaves the
				// confirm button unchanged.
				val selectedTransport = createTripViewModel.selectedService ?: return@EventObserver
				if (selectedTransport.estimatePriceAfterPromo != "--") {
					binding.layoutUpgradeService.btnConfirm.isEnabled = true
					binding.progressBar.hide()
					binding.layoutUpgradeService.btnConfirm.visibility = View.VISIBLE
					// Update text confirm
					val createCurrenTransport =
						buildSpannedString {
							append("${getString(R.string.text_ride_now)} · ")
							bold {
								append(
									"${selectedTransport.typeDetails?.typename.orEmpty()} ${selectedTransport.estimatePriceAfterPromo.orEmpty()}",
								)
							}
						}

					binding.layoutUpgradeService.btnConfirm.setTypeface(FontCache.get(com.lorrorel.core.R.font.regular, requireContext())!!)
					binding.layoutUpgradeService.btnConfirm.setText(createCurrenTransport)
				}
			},
		)

		// This fires only for a primary ETA while the upgrade title is still invisible. Once the
		// post makes the title visible, later ETAs skip this block. The post applies the view
		// changes and expands the sheet on a later UI loop pass.
		createTripViewModel.transportEtaResponse.observe(
			viewLifecycleOwner,
		) {
			// For the first eta run and primary, update the recamend spacing
			if (it.isPrimary && binding.layoutUpgradeService.tvSearchChampion.visibility == View.INVISIBLE) {
				// Update waiting text
				startUpdateTitleTimer(
					binding.layoutUpgradeService.tvSearchChampion,
					getString(R.string.text_upgrade_service_default),
					getString(R.string.text_connecting_available_champion),
				)

				binding.layoutUpgradeService.tvSearchChampion.post {
					binding.layoutUpgradeService.tvSearchChampion.visibility = View.VISIBLE
					binding.layoutUpgradeService.pbRecommendTransport.visibility = View.GONE
					binding.layoutUpgradeService.pbRecommendTransport.hide()
					binding.layoutUpgradeService.tvSubTitle.typeface = FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
					binding.layoutUpgradeService.tvSubTitle.text = getString(R.string.text_upgrade_service_sub_default)
					bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
		}

		// Create trip
		createTripViewModel.createTripResponse.observe(
			viewLifecycleOwner,
		) {
			// Success clears the stored trip view and navigates with the new trip id and offered
			// price. Any failure opens the payment mode chooser, whose result returns through
			// requestChangePaymentMode.
			if (it.isSuccess) {
				preferenceHelper.clearTripView()
				findNavController().navigate(
					R.id.action_waitingChampionTripFragment_to_transportRideNowHearingFragment,
					bundleOf(
						"tripId" to it.tripId,
						"offeredPrice" to it.offeredPrice,
					),
				)
			} else {
				// Guards requireActivity, which would throw if the response arrived while
				// detached. overridePendingTransition(0, 0) turns off the opening animation.
				if (activity != null) {
					with(requireActivity()) {
						requestChangePaymentMode.launch(
							Intent(this, ChoosePaymentModeActivity::class.java)
								.putExtra("selectedPaymentMode", createTripViewModel.selectedPaymentMode.value)
								.putExtra("payment_context", PaymentContext.IN_TRIP.name)
								.putExtra("appPageCode", createTripViewModel.appPageCode.get())
								.putExtra("PRIMARY_CATEGORY_1", PaymentVoucher.VOUCHER_PAYMENT_CATEGORY_1),
						)
						overridePendingTransition(0, 0)
					}
				}
			}
		}

		binding.layoutUpgradeService.btnCancel.setOnClickListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
		// Stops status polling, cancels the current trip with no reason, stops ETA and resets both
		// recommendation flags. It then sets createNewTrip; this handler does not create the trip
		// itself.
		binding.layoutUpgradeService.btnConfirm.setOnSingleClickListener {
			onGoingTripViewModel.stopCheckAllStatus()
			cancelTrip(null)
			createTripViewModel.stopEta()
			onGoingTripViewModel.alternativeServiceRecommendation = false
			createTripViewModel.getHasStartedUpgradeCheck().set(false) // Allow to recalculate recommendation cycle
			createTripViewModel.createNewTrip.set(true)
		}
		binding.layoutUpgradeService.layoutError.onClickRetryButton {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}

		// Update title
		binding.layoutTripDetails.tvSearchChampion.setText(createChampionSearchInProgressTitle())
	}

	/**
	 * Every marker is cleared first, so at most one pickup pin exists; a null position or map only
	 * clears. In the inflate call, binding.clMain still means the fragment's binding, because the
	 * local one is not yet declared. The pin view is rendered to a bitmap anchored at its bottom
	 * centre.
	 */
	private fun setMarkerOnLocation(lng: LatLng?) {
		googleMap?.clear()
		if (lng != null && googleMap != null) {
			val binding = CourierMapMarkerBinding.inflate(layoutInflater, binding.clMain, false)
			binding.ivPin.setImageResource(com.lorrorel.core.R.drawable.ic_pickup_map_pin)
			val icon = BitmapDescriptorFactory.fromBitmap(binding.root.getMarkerBitmap())

			googleMap?.addMarker(
				MarkerOptions()
					.position(LatLng(lng.latitude, lng.longitude))
					.title(getTripsResponse?.trip?.pickUpName.orEmpty().trim())
					.anchor(0.5f, 1f)
					.icon(icon),
			)
		}
	}

	/**
	 * Clearing first keeps a single rotation alive across both switchers. The first text is set at
	 * once. Ticks start at 0 after 3 seconds: even ticks show the second text and odd ticks the
	 * first, so the two alternate every 3 seconds. Errors are logged.
	 */
	private fun startUpdateTitleTimer(
		textSwitcher: TextSwitcher,
		champinsionSearchInprogressTitle: String,
		destinationNotDefinedTitle: String,
	) {
		textSwitchAnimationDisposable.clear()
		textSwitcher.setCurrentText(champinsionSearchInprogressTitle)
		textSwitchAnimationDisposable.add(
			Observable.interval(3L, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ tick ->
						val title =
							if (tick % 2 == 0L) {
								destinationNotDefinedTitle
							} else {
								champinsionSearchInprogressTitle
							}
						textSwitcher.setText(title)
					},
					{ AppLog.handleException(TAG, it) },
				),
		)
	}

	/**
	 * Pickup fills the pickup row and hides its top connector. Otherwise it fills the destination
	 * row and shows a placeholder with hard-coded colours when the address is empty.
	 */
	private fun updateAddressUI(
		address: String?,
		isPickUp: Boolean,
	) {
		with(binding.layoutTripDetails) {
			if (isPickUp) {
				layoutPickupAddress.run {
					tvAddress.text = address
					tvAddressLabel.text = requireActivity().resources?.getString(R.string.transport_title_map_pickup)
					ivIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.pickup_dot_28))
					connectTop.visibility = View.GONE
				}
			} else {
				layoutDestinationAddress.run {
					connectBottom.visibility = View.GONE
					connectTop.visibility = View.VISIBLE

					tvAddressLabel.text = requireActivity().resources?.getString(R.string.text_destination)
					ivIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.destination_dot_28))
					if (!TextUtils.isEmpty(address)) {
						tvAddress.text = address
					} else {
						tvAddress.text = requireActivity().resources?.getString(R.string.feature_trip_loading_no_destination_define)
						ivIcon.drawable.setTint(Color.parseColor("#C7C7C7"))
						tvAddress.setTextColor(Color.parseColor("#8F8F8F"))
					}
				}
			}

			// More than one drop-off shows the intermediate row with +N, where N is drop-offs
			// minus one. For example, 3 drop-offs show +2, with 6 dp margins. Otherwise the row is
			// gone and margins are 8 dp. This runs on both the pickup and destination calls.
			if (getDestinationsCount() > 1) {
				layoutIntermediateAddresses.run {
					clMain.visibility = View.VISIBLE
					gpAddresses.visibility = View.INVISIBLE
					clAddress.setMarginsExt(top = 0, bottom = 0)
				}
				layoutDestinationAddress.clAddress.setMarginsExt(top = 6.dpToPx, bottom = 6.dpToPx)
				layoutPickupAddress.clAddress.setMarginsExt(top = 6.dpToPx, bottom = 6.dpToPx)
				layoutIntermediateAddresses.gpIntermediateAddresses.visibility = View.VISIBLE
				layoutIntermediateAddresses.tvCount.text = "+${getDestinationsCount() - 1}"
			} else {
				layoutIntermediateAddresses.clMain.visibility = View.GONE
				layoutDestinationAddress.clAddress.setMarginsExt(top = 8.dpToPx, bottom = 8.dpToPx)
				layoutPickupAddress.clAddress.setMarginsExt(top = 8.dpToPx, bottom = 8.dpToPx)
			}
		}
	}

	/**
	 * Null or failed responses are ignored. With no map yet, it retries once after 300 ms inside
	 * useSafeBinding; a map still missing then only clears and skips the camera.
	 */
	private fun updateTripDetails(response: TripResponse?) {
		if (response != null && response.isSuccess) {
			val trip = response.trip
			if (googleMap != null) {
				// Set location map
				setMarkerOnLocation(trip?.pickUpLocation)
				moveCameraFirstMyLocation()
			} else {
				// We give it a chance to load
				binding.root.postDelayed(
					{
						useSafeBinding {
							setMarkerOnLocation(trip?.pickUpLocation)
							moveCameraFirstMyLocation()
						}
					},
					300,
				)
			}

			trip?.pickUpName?.let {
				updateAddressUI(it, true)
			}
			// A missing destination name, or skipped selection equal to 1, shows the placeholder
			// and dashes. Otherwise each estimate is written only when present, so an absent one
			// keeps its previous text.
			if (TextUtils.isEmpty(trip?.lastDestinationName) || trip?.hasSkippedDestinationSelection == 1) {
				updateAddressUI("", false)
				with(binding.layoutTripDetails) {
					tvFareValue.text = "--"
					tvDistanceValue.text = "--"
					tvTimeValue.text = "--"
				}
			} else {
				updateAddressUI(trip?.lastDestinationName.orEmpty(), false)

				with(binding.layoutTripDetails) {
					response.estimatedFare?.let {
						tvFareValue.text = CurrencyUtils.getInstance().getAmount(it)
					}
					response.estimatedDistance?.let {
						val distance = Const.DISTANCE_FORMAT.format(it)
						// The unit label comes from the trip's unit; with no trip, the string
						// "null" is appended.
						tvDistanceValue.text = "$distance ${trip?.let { trip -> Utils.showUnit(onGoingTripActivity, trip.unit) }}"
					}
					response.estimatedTime?.let {
						tvTimeValue.text = "$it ${resources.getString(R.string.text_unit_mins)}"
					}
				}
			}

			// Every successful response restarts the details title rotation, replacing any upgrade
			// rotation started earlier.
			with(binding.layoutTripDetails) {
				val champinsionSearchInprogressTitle = createChampionSearchInProgressTitle()
				val destinationNotDefinedTitle = getString(R.string.text_nearest_champion_will_accept_trip)
				startUpdateTitleTimer(tvSearchChampion, champinsionSearchInprogressTitle, destinationNotDefinedTitle)
			}
			// The same icon and default drawable go to both panels, each through a different
			// loader.
			binding.layoutTripDetails.ivServiceIcon.loadUrl(
				response.serviceIcon,
				com.lorrorel.core.R.drawable.ic_lorrorel_default,
			)
			appImageLoader.load(
				binding.layoutUpgradeService.ivServiceIcon,
				response.serviceIcon,
				com.lorrorel.core.R.drawable.ic_lorrorel_default,
			)
		}
	}
}

/** reason_type of the reasons a rider gives for cancelling a trip. */
private const val CANCEL_REASON_TYPE = 1
