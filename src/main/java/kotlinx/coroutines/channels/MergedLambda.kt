/*
 * Runs one of nine unrelated bodies behind a single function object: the constructor fixes a
 * receiver object and a classId, and invoke casts both that receiver and its one argument to the
 * types the chosen branch expects. Branches 0 through 6 work for their side effects on a channel,
 * a dialog, or activity and fragment views, and return Unit. Branch 7 returns a pair, and any
 * other id returns a one-element list of pairs. Branches share nothing beyond the captured
 * receiver, so each call stands alone. A receiver or argument of the wrong type for the selected
 * id fails with a ClassCastException at the first cast.
 */
package kotlinx.coroutines.channels

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import coil.decode.ImageSourcesLambda1

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.transport.models.TripHistoryDetailResponse.Trip
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.MerchantProductSectionDetailActivityUpdateUIWithHeader3
import com.lorrorel.user.TripHistoryActivity
import com.lorrorel.user.TripHistoryDetailActivity
import com.lorrorel.user.TripHistoryDetailActivityLambda6
import com.lorrorel.user.TripHistoryDetailActivityLambda7
import com.lorrorel.user.TripHistoryDetailActivityLambda8
import com.lorrorel.user.TripHistoryDetailActivityLambda9
import com.lorrorel.user.TripHistoryActivityIntentInitializer
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.adapter.WelComeScreenAdapter
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.databinding.FragmentHomeBinding
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment
import com.lorrorel.user.home.HomeFragment
import com.lorrorel.user.home.account.AccountFragmentLambda3
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.models.simpleProductListResponse.Header
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import com.lorrorel.user.utils.Utils
import com.stripe.android.networking.StripeApiRepositoryLambda23
import com.stripe.android.networking.StripeApiRepositoryLambda25
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.elements.CheckboxFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * One-argument function shared by several call sites; [classId] selects which body runs
 * and [captured] is the object that body works on.
 */
class MergedLambda(private val captured: Any?, private val classId: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for ids 0 to 6, a Pair for 7, and a List of one Pair for every other id,
     * negatives included. The receiver is read into a local once, before the branch is chosen.
     */
    override fun invoke(p1: Any?): Any? {
        val another = captured
        return when (classId) {
            // Takes the completion cause, which is null on normal completion, and cancels the
            // captured channel with it. This is the same step the onCompletion handler of
            // ReceiveChannel.broadcast performs.
            0 -> {
                val cause = p1 as Throwable?
                (another as ReceiveChannel<*>).cancelConsumed(cause)
                Unit
            }
            1 -> {
                // A failed pricing response is ignored without notice; only on success is the
                // vehicle details sheet built from the response's vehicle and pricing.
                val pricingResponse = p1 as TransportPricingResponse
                if (pricingResponse.isSuccess()) {
                    val fragment: BaseBottomSheetDialogFragment =
                        VehicleDetailsDialog.newInstance(pricingResponse.vehicle, pricingResponse.pricing)
                    // Showing the sheet through the child fragment manager ties it to the
                    // confirm-trip fragment's lifecycle, and the tag lets that manager find it
                    // again.
                    val childFragmentManager: FragmentManager = (another as CourierConfirmTripFragment).childFragmentManager
                    fragment.show(childFragmentManager, "VehicleDetailsDialog")
                }
                Unit
            }
            // Fills the section detail screen from a product-section response. A null argument
            // throws at the !! cast. Null section or header lists are tolerated, because only
            // their first element is read and that element may itself be null.
            2 -> {
                val response = (p1 as SectionProductsResponse?)!!
                val activity = another as MerchantProductSectionDetailActivity
                // Loading indicators are cleared first, so they stop even when the header turns
                // out to be missing.
                activity.binding.swpRefresh.isRefreshing = false
                activity.binding.llShimmer.visibility = View.GONE
                val item: SectionsItem? = response.section?.firstOrNull()
                val header: Header? = response.header?.firstOrNull()
                activity.setUpCartIcon()
                val icon: String? = header?.icon
                activity.merchant = header?.merchant
                activity.binding.tvName.text = header?.title
                activity.binding.tvDesc.text = header?.subTitle
                val tvDesc: View = activity.binding.tvDesc
                val subTitle: String? = header?.subTitle
                // The description stays visible only for a non-empty subtitle; a null header gives
                // a null subtitle and hides it.
                tvDesc.visibility = if (!subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                val ivHomeIcon: View = activity.binding.ivHomeIcon
                // The icon sits higher when a gallery of header images is shown: two links give an
                // elevation of 5.0, and none gives 0.5.
                ivHomeIcon.elevation = if (!header?.imageLinks.isNullOrEmpty()) 5.0f else 0.5f
                if (header != null && !header.imageLinks.isNullOrEmpty()) {
                    activity.binding.vpImages.visibility = View.VISIBLE
                    activity.binding.llDots.visibility = View.VISIBLE
                    val vpImages: ViewPager = activity.binding.vpImages
                    // The pager adapter gets the header's image links as a list, and its last
                    // argument is built from the activity and the header.
                    vpImages.adapter = WelComeScreenAdapter(
                        activity.appImageLoader,
                        header.imageLinks.toArrayList(),
                        false,
                        true,
                        StripeApiRepositoryLambda23(1, activity, header)
                    )
                    val vpImages1: View = activity.binding.vpImages
                    // A view without layout params throws here, before its height is changed.
                    val layoutParams: ViewGroup.LayoutParams = vpImages1.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    // Pager height is 35% of the screen height, truncated to an int: a 2000-pixel
                    // screen gives 700 pixels.
                    layoutParams.height = (Utils.getScreenHeight() * 0.35).toInt()
                    vpImages1.layoutParams = layoutParams
                    // With exactly one image, no dots are added and no page listener is
                    // registered.
                    if (header.imageLinks.size != 1) {
                        val llDots: LinearLayout = activity.binding.llDots
                        llDots.addBottomDots(header.imageLinks.size, 0, com.lorrorel.user.R.color.color_app_green)
                        activity.binding.vpImages.addOnPageChangeListener(MerchantProductSectionDetailActivityUpdateUIWithHeader3(activity))
                    }
                } else {
                    activity.binding.vpImages.visibility = View.GONE
                    activity.binding.llDots.visibility = View.GONE
                }
                // Unlike the subtitle check, isNullOrBlank also hides an icon whose URL holds only
                // whitespace.
                if (!icon.isNullOrBlank()) {
                    activity.binding.ivIcon.visibility = View.VISIBLE
                    val appImageLoader: AppImageLoader = activity.appImageLoader
                    val ivIcon: AppCompatImageView = activity.binding.ivIcon
                    appImageLoader.load(ivIcon, icon, com.lorrorel.user.R.drawable.ic_placeholder, CenterInside())
                } else {
                    activity.binding.ivIcon.visibility = View.GONE
                }
                // This runs on every response, so each call replaces the navigation listener
                // rather than adding another.
                activity.binding.toolbar.setNavigationOnClickListener(AccountFragmentLambda3(activity, 2))
                // Product handling is skipped entirely when the response has no section, and the
                // list views stay as they were.
                if (item != null) {
                    val paginationListener: PaginationListener? = activity.paginationListener
                    if (paginationListener != null) {
                        val pagination = item.pagination
                        // Load-more stays enabled only when pagination exists and reports more
                        // pages; a missing pagination disables it.
                        paginationListener.updateLoadMoreStatus(pagination != null && pagination.hasMore())
                    }
                    // The first page rebuilds the grid and the count header, while later pages
                    // only append to the existing adapter.
                    if (activity.paginationListener?.isFirstPage() == true) {
                        val productCount = item.products?.size ?: 0
                        // The count shown comes from the view model's current response, not from
                        // this argument, and defaults to 0 when any link in the chain is null.
                        val total = activity.productSectionDetailViewModel.sectionProductsResponse.value
                            ?.section?.firstOrNull()?.pagination?.total ?: 0
                        val tvQ: TextView = activity.binding.tvQ
                        tvQ.text = activity.binding.root.context.resources
                            .getQuantityString(com.lorrorel.user.R.plurals.numberOfProducts, total, total)
                        // An empty first page hides the whole refresh container and shows the
                        // empty layout; a non-empty one shows the grid and its header.
                        if (productCount > 0) {
                            activity.binding.emptyLayout.hide()
                            activity.binding.rcv.visibility = View.VISIBLE
                            activity.binding.clHeader.visibility = View.VISIBLE
                        } else {
                            activity.binding.swpRefresh.visibility = View.GONE
                            activity.binding.emptyLayout.show()
                        }
                        activity.binding.rcv.setHasFixedSize(true)
                        activity.binding.rcv.layoutManager = GridLayoutManager(activity, 2)
                        // Checking the decoration count keeps repeated first-page loads from
                        // adding the spacing again, which would widen the gaps each time.
                        if (activity.binding.rcv.itemDecorationCount == 0) {
                            val dimensionPixelSize = activity.resources
                                .getDimensionPixelSize(com.lorrorel.user.R.dimen.activity_horizontal_margin)
                            activity.binding.rcv.addItemDecoration(GridSpacingItemDecoration(2, dimensionPixelSize, false))
                        }
                        // A fresh adapter with an empty list is installed, and the products are
                        // then handed to the activity's adapter property.
                        activity.binding.rcv.adapter = GridProductsSectionAdapter(
                            activity.appImageLoader,
                            ArrayList(),
                            false,
                            false,
                            StripeApiRepositoryLambda25(activity, 6)
                        )
                        val products = item.products
                        if (products != null) {
                            activity.adapter?.updateProducts(products)
                        }
                    } else {
                        // Null product lists on later pages are skipped, so such a page leaves the
                        // list unchanged.
                        val products = item.products
                        if (products != null) {
                            activity.adapter?.appendProducts(products)
                        }
                    }
                }
                Unit
            }
            // A null result throws at the !! cast. A success value fills the trip detail screen,
            // and a failure goes to the activity's failure handler.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (p1 as Result<TripHistoryDetailResponse>?)!!
                val activity = another as TripHistoryDetailActivity
                result.fold(
                    onSuccess = { response ->
                        activity.binding.layoutError.hide()
                        if (response.isSuccess()) {
                            // The error layout is hidden for any delivered response, but the steps
                            // from here on run only when the response reports success.
                            activity.binding.btnComplaint.setOnClickListener(activity)
                            activity.binding.ivDriverPhoto.setOnClickListener(TripHistoryDetailActivityLambda6(activity, 0))
                            val cvLoading: View = activity.binding.cvLoading
                            cvLoading.visibility = View.GONE
                            val cvChampionDetails: View = activity.binding.cvChampionDetails
                            cvChampionDetails.visibility = View.VISIBLE
                            // A missing trip falls back to a default Trip, so the fields read
                            // below come from its defaults instead of throwing.
                            activity.trip = response.trip ?: Trip()
                            activity.provider = response.provider
                            activity.trip.currency
                            activity.unit = com.lorrorel.core.utils.Utils.showUnit(activity, activity.trip.unit)
                            // Builds the text as formatted distance, unit, a bullet, then total
                            // minutes rounded to the nearest whole: 17.6 minutes shows as 18
                            // followed by the minutes label.
                            activity.binding.tvTripDistanceAndTime.text =
                                StringBuilder(Const.DISTANCE_FORMAT.format(activity.trip.totalDistance) + " " + activity.unit)
                                    .append(" \u2022 ")
                                    .append(activity.trip.totalTime.roundToInt().toString() + " "
                                            + activity.resources.getString(com.lorrorel.transport.R.string.text_unit_mins))
                            val tvDate: TextView = activity.binding.tvDate
                            // The pattern prints a two-digit day, abbreviated month and four-digit
                            // year, then the hour without padding, a literal h and two-digit
                            // minutes. With no creation time, the current time is shown.
                            val format: DateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
                            tvDate.text = format.format(activity.trip.userCreateTime ?: Date())
                            val tvDriverName: TextView = activity.binding.tvDriverName
                            // A missing provider gives an empty first name and passes null to
                            // getLastName.
                            tvDriverName.text = StringBuilder(activity.provider?.firstName ?: "")
                                .append(" ")
                                .append(Utils.getLastName(activity.provider?.lastName))
                            activity.binding.toolbar.title =
                                activity.getString(com.lorrorel.core.R.string.trip_number, activity.trip.uniqueId.toString())
                            activity.binding.tvRate.text = activity.provider?.rate
                            activity.binding.tvVehicleName.text = activity.provider?.vehicleModelAndNumber
                            activity.binding.tvTotal.text = CurrencyUtils.getInstance().getAmount(activity.trip.total)
                            val ivDriverPhoto: AppCompatImageView = activity.binding.ivDriverPhoto
                            activity.appImageLoader.load(
                                ivDriverPhoto,
                                activity.provider?.picture,
                                com.lorrorel.core.R.drawable.ic_user_placeholder,
                                CircleCrop()
                            )
                            val ivService: AppCompatImageView = activity.binding.ivService
                            activity.appImageLoader.load(
                                ivService,
                                response.vehicle?.icon,
                                com.lorrorel.core.R.drawable.ic_lorrorel_default
                            )
                            // Path points are appended to the existing polyline list rather than
                            // replacing it.
                            activity.tripPolyLine.addAll(response.tripPath)
                            val clTripTop: ConstraintLayout = activity.binding.clTripTop
                            clTripTop.setOnSingleClickListener(TripHistoryDetailActivityLambda7(0, activity, response))
                            val btnCheckRating: MaterialButton = activity.binding.btnCheckRating
                            btnCheckRating.setOnSingleClickListener(TripHistoryDetailActivityLambda8(activity, response))
                            activity.binding.ivFavIcon.visibility = View.GONE
                            val favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = response.favoriteBlacklistChampionOld
                            // The badge stays hidden unless the record exists and its status is 0.
                            // In that case, type 0 shows the favourite icon and any other type
                            // shows the block icon.
                            if (favoriteBlacklistChampionOld != null) {
                                response.favoriteBlacklistChampionOld
                                if (favoriteBlacklistChampionOld.status == 0) {
                                    if (favoriteBlacklistChampionOld.type != 0) {
                                        activity.binding.ivFavIcon.setImageResource(com.lorrorel.transport.R.drawable.ic_block_champion)
                                    } else {
                                        activity.binding.ivFavIcon.setImageResource(com.lorrorel.transport.R.drawable.ic_fav_champion)
                                    }
                                    activity.binding.ivFavIcon.visibility = View.VISIBLE
                                }
                            }
                            // Markers need the map. If the map is not ready yet, a callback is
                            // posted on the main thread to run 400 ms later instead.
                            if (activity.googleMap != null) {
                                activity.setMarkerOnLocation(
                                    activity.trip.sourceLocation,
                                    activity.trip.destinationLocation,
                                    activity.trip.destinations
                                )
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed(TripHistoryDetailActivityLambda9(activity, 0), 400L)
                            }
                        } else {
                            // errorCode is compared as a string. For "419" the screen is closed,
                            // and the trip history list is opened first when the view model holds
                            // no trip id.
                            if (response.errorCode == "419") {
                                if (TextUtils.isEmpty(activity.tripHistoryDetailsViewModel.tripId)) {
                                    val intent = Intent(activity, TripHistoryActivity::class.java)
                                    TripHistoryActivityIntentInitializer.invoke(intent)
                                    // The incoming data URI is decoded and re-parsed before it is
                                    // passed on; the action is copied unchanged.
                                    intent.data = if (activity.intent.data != null) {
                                        Uri.parse(Uri.decode(activity.intent.data.toString()))
                                    } else {
                                        null
                                    }
                                    intent.action = activity.intent.action
                                    // A negative request code means no result is delivered back to
                                    // this activity.
                                    activity.startActivityForResult(intent, -1, null)
                                }
                                activity.finishAfterTransition()
                            } else {
                                // Every other error code is passed to the session token handler.
                                activity.parseSessionToken(response.errorCode)
                            }
                        }
                    },
                    onFailure = { e ->
                        activity.handleOnFailure(e, ImageSourcesLambda1(activity, 4))
                    }
                )
                Unit
            }
            // The OTP input is cleared for every response, but navigation to password creation
            // happens only on success.
            4 -> {
                val response = p1 as BaseResponse
                val fragment = another as OtpVerificationFragment
                fragment.binding.pvOtpView.text?.clear()
                if (response.isSuccess()) {
                    // The option comes from the latest OTP response in the view model when
                    // present, and falls back to the fragment's chosen method. It is passed along
                    // with a false reset flag.
                    val otpOption: OtpOption? = fragment.otpValidationViewModel.getOtpResponse.value
                        ?.peekContent()?.otpOption ?: fragment.otpVerificationMethod
                    fragment.findNavController().navigate(
                        com.lorrorel.user.R.id.navigation_create_password,
                        bundleOf("is_reset_password" to false, "otp_option" to otpOption),
                        getLorrorelNavOptions()
                    )
                }
                Unit
            }
            // Only the first tab is renamed. A null title is set as it is, and a missing tab is
            // skipped.
            5 -> {
                val title = p1 as String?
                val tabAt: TabLayout.Tab? = (another as DigitalOrdersFragment).binding.tabOrders.getTabAt(0)
                if (tabAt != null) {
                    tabAt.text = title
                }
                Unit
            }
            // Advances the home ads carousel on each call unless the user is scrolling.
            6 -> {
                val binding = p1 as FragmentHomeBinding
                val fragment = another as HomeFragment
                if (!fragment.isUserScrolling) {
                    // When no item is fully visible, the position is -1, so the last partly
                    // visible item is used instead; a missing layout manager gives 0.
                    val layoutManager = binding.rcvHomeAds.layoutManager as LinearLayoutManager?
                    var lastPosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                    if (lastPosition == -1) {
                        lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                    }
                    // Advance to the next ad, wrapping around to the first one after the last
                    val nextPosition = if (lastPosition < fragment.homeAdsItemList.lastIndex) lastPosition + 1 else 0
                    // With three ads, a last position of 1 moves to 2, and 2 wraps to 0. The dot
                    // row is then recoloured for the same index.
                    binding.rcvHomeAds.smoothScrollToPosition(nextPosition)
                    val llDots: LinearLayout = binding.llDots
                    llDots.dotColorChange(
                        nextPosition,
                        com.lorrorel.user.R.color.white,
                        com.lorrorel.user.R.color.color_ecommerce_delivery
                    )
                }
                Unit
            }
            // Pairs the entry with the card's CVC field identifier and returns that pair rather
            // than Unit.
            7 -> {
                val it = p1 as FormFieldEntry
                (another as CardDetailsElement).controller.cvcElement.identifier to it
            }
            else -> {
                // Turns the checkbox state into a single field entry whose value is "true" or
                // "false", keyed by the checkbox identifier.
                val checked = p1 as Boolean
                listOf((another as CheckboxFieldElement).identifier to FormFieldEntry(checked.toString(), checked))
            }
        }
    }
}
