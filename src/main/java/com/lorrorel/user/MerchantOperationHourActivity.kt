/*
 * Shows one merchant's detail screen, filled from a Merchant read from the launching intent: its
 * name, address, categories, minimum order, rating and today's closing time, plus a MapView with a
 * custom pin at its location. Each activity lifecycle callback passes its event on to the MapView.
 * The favourite icon changes the merchant's favourite state through MerchantListViewModel. It asks
 * for confirmation only when removing a favourite, and shows an error instead when there is no
 * connection. Tapping the opening-time text or its chevron expands or collapses the list of
 * operating hours.
 */
package com.lorrorel.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.user.adapter.MerchantOperatingHourAdapter
import com.lorrorel.user.databinding.ActivityMerchantOperationHourBinding
import com.lorrorel.user.databinding.LayoutMerchantPinBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.MerchantListViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * appImageLoader is injected during super.onCreate, so it can be used anywhere after that call in
 * onCreate.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantOperationHourActivity : Hilt_MerchantOperationHourActivity(), OnMapReadyCallback, OnClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Assigned first thing in onCreate; every later lifecycle callback reaches the MapView through
     * this binding.
     */
    lateinit var binding: ActivityMerchantOperationHourBinding

    /**
     * Stays null if the intent has no "merchant" extra; every read below is null-safe, so the
     * screen then shows blank fields.
     */
    private var merchant: Merchant? = null

    private val merchantListViewModel: MerchantListViewModel by viewModels()
    /**
     * Uses the device locale's short time style, so 21:30 shows as "9:30 PM" or "21:30" depending
     * on the locale.
     */
    val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantOperationHourBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Moves the back and favourite buttons below the status bar by the top inset plus 16dp,
        // keeping their other margins; both must have CoordinatorLayout params or the cast in
        // updateLayoutParams throws.
        setUpEdgeToEdge(binding.ivBack) { view, insets ->
            view.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(
                    leftMargin,
                    insets.top + 16.dpToPx,
                    rightMargin,
                    bottomMargin
                )
            }
            binding.ivFav.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                setMargins(
                    leftMargin,
                    insets.top + 16.dpToPx,
                    rightMargin,
                    bottomMargin
                )
            }
        }

        binding.clMain.setUpSnackBar(this, merchantListViewModel.snackbarMessage)

        merchant = IntentCompat.getParcelableExtra(intent, "merchant", Merchant::class.java)
        // The MapView needs onCreate with the saved state before getMapAsync; onMapReady then runs
        // once the map is available.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        binding.tvMAddress.text = merchant?.address
        binding.tvMName.text = merchant?.name
        // Categories "Food" and "Drinks" give "Food • Drinks"; a category with a null name adds an
        // empty entry.
        binding.tvMerchantCategory.text =
            merchant?.merchantCategories?.joinToString(" \u2022 ") { it.name ?: "" }

        val priceAndName = SpannableStringBuilder()    // Chaining Spannables
        // append returns the same builder, so amountDue and priceAndName are one object and the
        // spans set below show in the text assigned later.
        val amountDue = priceAndName
            .append(getString(R.string.ecommerce_txt_min_amount_order)).append(" ")

        val amountDueSpan = ForegroundColorSpan(Color.BLACK)
        // Both start offsets are taken after the label and space. With a label of "Min order "
        // they are both 10, so only the appended amount, from 10 to the end, becomes bold and
        // black.
        val minimumOrderLength = priceAndName.length
        val boldStyle = StyleSpan(Typeface.BOLD)
        val boldLength = priceAndName.length
        priceAndName.append(setCurrencyPlace(merchant?.minimumAmount))
        priceAndName.setSpan(
            boldStyle,
            boldLength,
            priceAndName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        priceAndName.setSpan(
            amountDueSpan,
            minimumOrderLength,
            priceAndName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvOrderMinimumAmount.text = amountDue

        // With no hours the adapter gets an empty list and the closing-time line is cleared below.
        val operatingHours = merchant?.operatingHours ?: arrayListOf()
        binding.rcvOperationHour.adapter = MerchantOperatingHourAdapter(operatingHours)

        // A missing average rating is formatted as 0.0.
        val rating: String = Const.RATING_FORMAT.format(merchant?.averageRating ?: 0.0)
        val ratings = getString(R.string.ecommerce_merchant_ratings, rating, merchant?.numberOfRatings?.toString())
        binding.tvMerchantRating.text = ratings

        if (operatingHours.isNotEmpty()) {
            // Matching day + 1 to Calendar's DAY_OF_WEEK (Sunday = 1 to Saturday = 7) means day
            // counts from 0 for Sunday; on a Monday (2) the entry with day 1 is chosen.
            val todayOperation = operatingHours.firstOrNull { it.day + 1 == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) }
            // to is read as seconds since midnight, taken from the day's last interval; if today
            // has no entry, 0 (midnight) is used.
            val time = todayOperation?.hours?.lastOrNull()?.to ?: 0
            // The seconds are split into hours and minutes. For example, 77400 gives hour 21 and
            // minute (77400 % 3600) / 60 = 30, so the text shows 21:30 in the locale's short
            // style.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, (time / 3600))
                set(Calendar.HOUR, (time / 3600))
                set(Calendar.MINUTE, ((time % 3600) / 60))
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                set(Calendar.AM_PM, 0)
            }
            binding.tvMerchantOpenedTime.text =
                getString(R.string.ecommerce_merchant_open_until_time, timeFormat.format(calendar.time))
        } else {
            binding.tvMerchantOpenedTime.text = ""
        }

        // The logo URL is checked first; without one the avatar view is hidden and no image load
        // starts.
        if (!merchant?.getMerchantLogoOrImageUrl().isNullOrEmpty()) {
            appImageLoader.load(binding.ivMerchantCircle, merchant?.getMerchantLogoOrImageUrl(), R.drawable.ic_avatar)
        } else {
            binding.ivMerchantCircle.visibility = View.GONE
        }

        binding.ivFav.setOnClickListener {
            // isFavorite is read when the tap happens, so it reflects any earlier toggles on this
            // screen.
            merchant?.let {
                // 1. check for internet connection
                if (Utils.isInternetConnected(this@MerchantOperationHourActivity)) {
                    // Only removal asks for confirmation; adding a favourite happens at once.
                    if (it.isFavorite) {
                        val imagePlaceholder = it.getMerchantLogoOrImageUrl()

                        // 2.1. ask for confirmation
                        val dialog = DialogErrorBottomSheet.newInstance(
                            title = resources.getString(
                                com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                                it.name
                            ),
                            message = resources.getString(
                                com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant
                            ),
                            enable = resources.getString(com.lorrorel.core.R.string.text_yes),
                            disable = resources.getString(com.lorrorel.core.R.string.text_no),
                            imageUrl = imagePlaceholder,
                            isCancellable = true,
                            onClickEnable = {
                                // 3. toggle the favourite state
                                addOrRemoveFavouriteMerchant(it)
                            },
                            onClickDisable = {
                            }
                        )
                        // The tag names this confirmation dialog in the fragment manager.
                        dialog.show(supportFragmentManager, "dialog_confirm_remove_fav")
                    } else {
                        // 2.2 toggle the favourite state directly
                        addOrRemoveFavouriteMerchant(it)
                    }
                } else {
                    // 2.3 show no internet msg
                    merchantListViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }
        }

        binding.ivShowOpeningHours.setOnClickListener(this)
        binding.tvMerchantOpenedTime.setOnClickListener(this)

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // On first display only the icon is set; passing false means no success message appears
        // when the screen opens.
        updateFavouriteUi(merchant?.isFavorite == true, false)
    }

    private fun addOrRemoveFavouriteMerchant(merchant: Merchant) {
        // The requested state is the opposite of the current one, sent before the flag is flipped;
        // a current favourite sends false.
        merchantListViewModel.addOrRemoveMerchantFavourite(merchant.id, !merchant.isFavorite, merchant.name)

        // Invert isFavorite state for real time changes, whether it added or removed from favorites
        merchant.isFavorite = !merchant.isFavorite
        // The icon and success message change right away; nothing here waits for a result from the
        // view model.
        updateFavouriteUi(merchant.isFavorite, true)
    }

    /**
     * Shared by the opening-time text and the chevron; other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvMerchantOpenedTime, R.id.ivShowOpeningHours -> {
                // The chevron's rotation shows the list state: 0 when collapsed, -180 when
                // expanded.
                if (binding.rcvOperationHour.isVisible) {
                    binding.rcvOperationHour.isGone = true
                    binding.ivShowOpeningHours.rotation = 0f
                } else {
                    binding.rcvOperationHour.isVisible = true
                    binding.ivShowOpeningHours.rotation = -180f
                }
            }
        }
    }

    /**
     * toastMsg separates a user's toggle, which shows "added" or "removed" with the merchant name,
     * from the silent setup in onCreate.
     */
    private fun updateFavouriteUi(isFav: Boolean, toastMsg: Boolean) {
        binding.ivFav.setImageResource(if (isFav) R.drawable.ic_shopping_fav_fill else R.drawable.ic_shopping_fav_holo)
        if (toastMsg) {
            val text = if (isFav) com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite else com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite
            merchantListViewModel.showSuccessMsg(getString(text, merchant?.name))
        }
    }

    // onMapReady callback (GoogleMap object)
    @SuppressLint("MissingInflatedId")
    override fun onMapReady(googleMap: GoogleMap) {
        // Removes existing markers so a repeated callback does not add a second pin.
        googleMap.clear()
        merchant?.latLng?.let { latLng ->
            val text = merchant?.name ?: ""
            // Inflated with clMain as parent but not attached, so the pin view gets layout params
            // without entering the screen; it is then drawn to a bitmap for the marker icon.
            val pinBinding = LayoutMerchantPinBinding.inflate(layoutInflater, binding.clMain, false)
            pinBinding.tvAddress.text = text
            val customMarkerView = pinBinding.root
            googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(customMarkerView.getMarkerBitmap()))
            )

            // The camera centres on the pin at zoom 17, a close view; a merchant without latLng
            // leaves the map at its default position.
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(17f)
                .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Each lifecycle callback calls super first and then passes the same event to the MapView.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Letting the MapView add its state to the bundle gives it that state back in onCreate after
     * the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
