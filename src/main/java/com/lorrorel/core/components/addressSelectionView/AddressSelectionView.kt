/*
 * Drives a map-style bottom sheet for picking an address, with a search field and RecyclerViews
 * for search results, nearby places, saved places and pickup points; the host supplies their
 * adapters and backing lists. The host must call initBottomSheetCallBacks and pass both lists
 * through setSearchList and setNearByAddressList before any show or update method runs or the
 * sheet moves, because those lateinit fields are read throughout. The show*Ui methods switch the
 * sheet between loading, search/history, nearby, address-confirm and pickup-point modes by setting
 * visibilities, peek height and sheet state. The sheet callbacks then refine visibility by slide
 * offset and state, and report heights and keyboard or loading requests to
 * OnAddressSelectionListener. State shared across calls is the isKiosk and isMerchantInfoVisible
 * flags plus the two stored lists, which some modes clear in place, so the caller's own list
 * objects are emptied.
 */
package com.lorrorel.core.components.addressSelectionView

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.R
import com.lorrorel.core.databinding.AddressSelectionViewBinding
import com.lorrorel.core.decoration.HorizontalSpacingDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.updateScaleXYAndAlpha
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import kotlin.math.absoluteValue

/**
 * Implements the click, editor-action and focus-change listener interfaces so the view can
 * register itself on its own children instead of creating separate listener objects.
 */
class AddressSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defstyle: Int = 0
) : ConstraintLayout(context, attrs, defstyle), View.OnClickListener, TextView.OnEditorActionListener,
    View.OnFocusChangeListener {

    /**
     * Full display height in pixels taken from system resources, not from the window. Every sheet
     * height set here is 66 percent of it: with 2400 px, (2400 * 0.66).toInt() gives 1584.
     */
    private val deviceHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Selects the resetMap argument when the sheet settles collapsed: 0 while true, otherwise the
     * peek height. Every show*Ui method except showDefaultHistoryUi resets it to false.
     */
    private var isMerchantInfoVisible = false
    /**
     * In kiosk mode the nearby list is kept and may stay visible in the search/history mode, the
     * empty-location icon and message are suppressed, and the nearby mode hides the
     * selected-address card.
     */
    private var isKiosk = false
    val binding: AddressSelectionViewBinding = AddressSelectionViewBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Assigned only in initBottomSheetCallBacks; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Only its emptiness is checked here, so the element type is left open; the caller's list is
     * kept by reference.
     */
    private lateinit var searchAddressList: ArrayList<*>
    /**
     * Kept by reference, so the clear() calls in showDefaultHistoryUi,
     * showPickupInterestPointConfirmUi and showSelectedSearchAndHistoryListUi empty the caller's
     * list.
     */
    private lateinit var nearByAddressList: ArrayList<NearByLocation>
    private var addressSelectionListener: OnAddressSelectionListener? = null
    /**
     * Computed once on first use as the sum of two dimensions. It is the peek height used when
     * search results exist, and onStateChanged compares against it before reporting to the map.
     */
    private val defaultPeakHeight: Int by lazy {
        with(resources) {
            getDimension(R.dimen.bottom_sheet_peak_height).toInt() +
                    getDimension(R.dimen.bottom_sheet_peak_icon_height).toInt()
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AddressSelectionView, 0, 0).recycle()
        binding.searchView.setOnClickListener(this)
        binding.ivEditAddress.setOnClickListener(this)
        binding.fSelectedAddress.setOnClickListener(this)
        // Ripple feedback on the selected address card
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.fSelectedAddress.foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
        // Turns off nested scrolling on the search-result and nearby lists.
        binding.rcvAddress.isNestedScrollingEnabled = false
        binding.rcvNearByLocations.isNestedScrollingEnabled = false
        // The search field lives inside searchView, so its focus changes are routed to
        // onFocusChange through this getter.
        editTextView.onFocusChangeListener = this
    }

    fun addAddressSelectionListener(listener: OnAddressSelectionListener) {
        this.addressSelectionListener = listener
    }

    /**
     * A getter rather than a stored value so it is recomputed on every read; padding changed by
     * updateBottomSheetPadding is therefore included the next time the peek height is reset.
     */
    private val baseHeight: Int
        get() = (resources.getDimension(R.dimen.bottom_sheet_base_height_courier).toInt()
                + binding.root.paddingBottom + binding.llMain.paddingBottom)

    private val editTextView: EditText
        get() = binding.searchView.getEditTextView()


    /**
     * Returns true when it handled back by collapsing an expanded sheet and scrolling the content
     * to the top. It does this only when the caller says the bottom button is hidden; otherwise it
     * returns false so the caller handles back.
     */
    fun checkGoBack(isBottomButtonHidden: Boolean): Boolean {
        return if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && isBottomButtonHidden) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.cvSearchLocation.smoothScrollTo(0, 0)
            true
        } else {
            false
        }
    }

    fun getBottomSheetState(): Int {
        return bottomSheetBehavior.state
    }

    /**
     * Same 66 percent figure used for the sheet height, exposed so the host can size the map to
     * match.
     */
    fun getDeviceHeight(): Int {
        return (deviceHeight * 0.66).toInt()
    }

    fun getSearchEditTextView(): EditText {
        return editTextView
    }

    /**
     * Must run before any other method that touches bottomSheetBehavior. BottomSheetBehavior.from
     * throws IllegalArgumentException unless this view's parent params are CoordinatorLayout
     * params carrying a BottomSheetBehavior. The sheet height is fixed at 66 percent of the
     * display first.
     */
    fun initBottomSheetCallBacks() {

        binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Saved places animate with the slide only while the search text is empty and a
                // saved-places adapter was given; otherwise they stay hidden.
                if (TextUtils.isEmpty(editTextView.text) && binding.rcvSavedLocations.adapter != null) {
                    binding.rcvSavedLocations.updateScaleXYAndAlpha(slideOffset)
                    when {
                        // Offset 1f means fully expanded and 0f means collapsed. Only those exact
                        // values toggle visibility; offsets in between just rescale the list.
                        slideOffset == 1f && binding.fSelectedAddress.visibility == View.GONE -> {
                            binding.rcvSavedLocations.visibility = View.VISIBLE
                        }
                        slideOffset == 0f -> {
                            binding.rcvSavedLocations.visibility = View.GONE
                        }
                    }
                } else binding.rcvSavedLocations.visibility = View.GONE

                // The empty-location icon follows the slide only outside kiosk mode, when there
                // are no search results and the empty-search panel is hidden.
                if (searchAddressList.isEmpty() && !isKiosk) {
                    if (binding.llEmptySearch.visibility == View.GONE) {
                        binding.ivEmptyLocation.updateScaleXYAndAlpha(slideOffset)
                        when {
                            slideOffset == 1f && binding.fSelectedAddress.visibility == View.GONE -> {
                                binding.ivEmptyLocation.visibility = View.VISIBLE
                            }
                            slideOffset == 0f -> {
                                binding.ivEmptyLocation.visibility = View.GONE
                            }
                        }
                    }
                }
                // When the sheet reaches the collapsed position while settling, the map is told
                // about the visible sheet height: 0 while merchant info is shown, the peek height
                // otherwise.
                if (slideOffset == 0f && bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    if (isMerchantInfoVisible) {
                        addressSelectionListener?.resetMap(0)
                    } else addressSelectionListener?.resetMap(
                        bottomSheetBehavior.peekHeight
                    )
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Skips state handling while detached, because it touches the keyboard and child
                // views.
                if (isAttachedToWindow) {
                    // Reads the behavior's current state rather than newState. Collapsing drops
                    // fill-viewport, scrolls to the top, removes focus and hides the keyboard.
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.cvSearchLocation.isFillViewport = false
                        binding.cvSearchLocation.smoothScrollTo(0, 0)
                        editTextView.clearFocus()
                        addressSelectionListener?.hideKeyboard()
                        if (binding.llEmptySearch.visibility == View.VISIBLE) {
                            binding.ivEmptySearch.visibility = View.GONE
                            if (searchAddressList.isEmpty()) {
                                if (binding.llEmptySearch.visibility == View.GONE) {
                                    binding.ivEmptyLocation.visibility = View.VISIBLE
                                    binding.tvEmptyLocationMsg.visibility = View.VISIBLE
                                    binding.ivEmptyLocation.updateScaleXYAndAlpha(1f)
                                    binding.cvSearchLocation.isFillViewport = false
                                }
                            }
                        }
                        // The map is re-padded on collapse only at the default peek height and
                        // with no merchant info; other peek heights are reported by
                        // resetPeekHeight itself.
                        if (bottomSheetBehavior.peekHeight == defaultPeakHeight && !isMerchantInfoVisible) {
                            addressSelectionListener?.resetMap(
                                bottomSheetBehavior.peekHeight
                            )
                        }
                    } else {
                        if (binding.llEmptySearch.visibility == View.VISIBLE)
                            binding.ivEmptySearch.visibility = View.VISIBLE
                        // Any state other than collapsed lets the scroll content fill the taller
                        // sheet.
                        binding.cvSearchLocation.isFillViewport = true
                        // When fully expanded, the map receives the sheet's whole measured height.
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                            addressSelectionListener?.resetMap(
                                binding.root.height
                            )
                    }
                }
            }
        })

        // Any scroll of the sheet content dismisses the keyboard.
        binding.cvSearchLocation.setOnScrollChangeListener { _, _, _, _, _ ->
            addressSelectionListener?.hideKeyboard()
        }
    }


    fun notifyAllAddressesList() {
        binding.rcvSavedLocations.adapter?.notifyDataSetChanged()

        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()

        binding.rcvAddress.adapter?.notifyDataSetChanged()
    }

    /**
     * Called when search results arrive. It stops the progress indicator, swaps the pickup panel
     * back to the search list and shows the empty-search panel only when there are no results and
     * no selected address card.
     */
    fun notifyListAndUiEmptyUiForSearch() {
        binding.searchView.hideProgress()
        updateCustomPickupPointVisibility(false)
        binding.rcvAddress.adapter?.notifyDataSetChanged()

        // In kiosk mode with nearby places, a typed query hides the nearby list so only search
        // results show.
        if (isKiosk && nearByAddressList.isNotEmpty()) {
            if (editTextView.text?.isNotEmpty() == true)
                binding.rcvNearByLocations.visibility = View.GONE
        }
        if (searchAddressList.isEmpty() && binding.fSelectedAddress.visibility == View.GONE) {
            binding.llEmptySearch.visibility = View.VISIBLE
            binding.ivEmptySearch.visibility = View.VISIBLE
        } else {
            binding.llEmptySearch.visibility = View.GONE
            binding.ivEmptySearch.visibility = View.GONE
        }
    }

    fun notifyNearByAddressList() {
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
    }

    fun notifyRecentAddressList() {
        binding.rcvAddress.adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the collapsed search bar expands the sheet.
            R.id.searchView -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            R.id.ivEditAddress -> {
                // The edit icon opens search/history mode with an empty query.
                showDefaultHistoryUi(null)
            }
            // Clears the query but keeps the keyboard up, and brings saved places back at full
            // scale if the sheet is expanded.
            R.id.ivClear -> {
                addressSelectionListener?.showKeyboard()
                editTextView.setText("")
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
                    binding.rcvSavedLocations.visibility = View.VISIBLE
                    binding.rcvSavedLocations.updateScaleXYAndAlpha(1f)
                }
            }
            // Tapping the selected-address card reopens search prefilled with its title.
            R.id.fSelectedAddress -> showDefaultHistoryUi(binding.tvSelectedAddress.text?.toString())
        }
    }

    /**
     * Done only hides the keyboard and clears focus. It returns false so the editor's default
     * handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addressSelectionListener?.hideKeyboard()
            editTextView.clearFocus()
        }
        return false
    }

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        // Reacts only to the search field gaining focus, which re-applies the 66 percent height,
        // reports it to the map, relayouts and expands the sheet.
        if (view?.id == R.id.etSearch && isFocused) {
                binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
                if (binding.rcvSavedLocations.adapter != null)
                    binding.rcvSavedLocations.visibility = View.VISIBLE
                addressSelectionListener?.resetMap(getDeviceHeight())
                binding.root.requestLayout()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun resetBasePeekHeight() {
        resetPeekHeight(baseHeight, true)
    }

    /**
     * Animates the peek height over 500 ms only when it differs by at least 10 px. For example,
     * 300 to 500 animates, while 300 to 305 leaves the peek height at 300. When requested, the map
     * receives the target height either way.
     */
    fun resetPeekHeight(height: Int, updateGoogleMap: Boolean) {
        // Animate only noticeable peek height changes
        if ((bottomSheetBehavior.peekHeight - height).absoluteValue >= 10) {
            val animation = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, height)
            animation.duration = 500
            animation.start()
            // Each animation frame writes the interpolated value back to the behavior's peek
            // height.
            animation.addUpdateListener { updatedAnimation ->
                bottomSheetBehavior.peekHeight = updatedAnimation.animatedValue as Int
            }
        }
        if (updateGoogleMap)
            addressSelectionListener?.resetMap(height)
    }

    /**
     * Saved-places and pickup adapters may be null; the adapter != null checks elsewhere treat a
     * null saved-places adapter as meaning the list is never shown. Saved places also get 6 dp
     * horizontal spacing between items.
     */
    fun setAddressAdapters(
        searchAddressAdapter: RecyclerView.Adapter<*>,
        nearByAddressListAdapter: RecyclerView.Adapter<*>,
        favouriteLocationAdapter: RecyclerView.Adapter<*>?,
        pickupPointsAdapter: RecyclerView.Adapter<*>?
    ) {
        binding.rcvSavedLocations.addItemDecoration(
            HorizontalSpacingDecoration(
                getDpToPx(
                    6
                )
            )
        )
        binding.rcvAddress.adapter = searchAddressAdapter
        binding.rcvNearByLocations.adapter = nearByAddressListAdapter
        binding.rcvSavedLocations.adapter = favouriteLocationAdapter
        binding.rcvPickupPoints.adapter = pickupPointsAdapter
    }

    fun setKioskMerchant(isKiosk:Boolean){
        this.isKiosk = isKiosk
    }

    fun setMerchantInfoVisibility(isVisible: Boolean) {
        this.isMerchantInfoVisible = isVisible
    }


    fun setNearByAddressList(nearByAddressList: ArrayList<NearByLocation>) {
        this.nearByAddressList = nearByAddressList
    }

    fun setSearchList(searchList: ArrayList<*>) {
        searchAddressList = searchList
    }

    /**
     * Address-confirm mode shows the selected-address card and nearby list, hides search and
     * loading, then collapses at the base peek height. The peek height is reset before the state
     * change so the collapse lands at the new height.
     */
    fun showAddressConfirmUi() {
        addressSelectionListener?.hideKeyboard()
        addressSelectionListener?.hideMerchantInfoWindow()
        setMerchantInfoVisibility(false)
        editTextView.clearFocus()
        binding.clRcvAddress.visibility = View.VISIBLE
        binding.rcvSavedLocations.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        binding.fshimmerAddress.visibility = View.GONE
        binding.tvEmptyLocationMsg.visibility = View.GONE
        binding.tvSelectedAddress2.visibility = View.VISIBLE
        binding.fSelectedAddress.visibility = View.VISIBLE
        binding.rcvNearByLocations.visibility = View.VISIBLE
        updateDividerAndAddressTitleVisibility()
        addressSelectionListener?.hideAddressLoading()
        binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
        resetBasePeekHeight()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isDraggable = true
    }

    /**
     * Search/history mode: hides the selected card, shows the search field, scrolls to the top,
     * sets the query to text and raises the keyboard. A null text leaves the field empty;
     * otherwise the cursor goes to its end.
     */
    fun showDefaultHistoryUi(text: String?) {
        // Outside kiosk mode the nearby list is emptied in place, which also empties the caller's
        // list.
        if (!isKiosk)nearByAddressList.clear()
        binding.fshimmerAddress.visibility = View.GONE
        binding.fSelectedAddress.visibility = View.GONE
        if (!isKiosk) {
            binding.rcvNearByLocations.visibility = View.GONE
        } else {
            // Kiosk mode shows nearby places only while the query is empty.
            binding.rcvNearByLocations.visibility =
                if (editTextView.text?.toString().isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        binding.divider.visibility = View.GONE
        binding.tvRecentAddress.visibility = View.GONE
        binding.clRcvAddress.visibility = View.VISIBLE
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()


        // With no search results outside kiosk mode, the empty-location icon and message appear at
        // full scale.
        if (searchAddressList.isEmpty() && !isKiosk) {
            binding.tvEmptyLocationMsg.visibility = View.VISIBLE
            binding.ivEmptyLocation.visibility = View.VISIBLE
            binding.ivEmptyLocation.updateScaleXYAndAlpha(1f)
        }
        binding.cvSearchLocation.isFillViewport = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
            binding.rcvSavedLocations.visibility = View.VISIBLE
            binding.rcvSavedLocations.updateScaleXYAndAlpha(1f)
        } else binding.rcvSavedLocations.visibility = View.GONE
        binding.searchView.visibility = View.VISIBLE
        binding.cvSearchLocation.isFillViewport = false
        binding.cvSearchLocation.smoothScrollTo(0, 0)

        when {
            // The peek height is chosen by result count without touching the map: no results uses
            // baseHeight, any results use defaultPeakHeight.
            searchAddressList.isEmpty() -> resetPeekHeight(baseHeight, false)
            else -> resetPeekHeight(defaultPeakHeight, false)
        }
        binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
        bottomSheetBehavior.isDraggable = true
        editTextView.setText(text)
        addressSelectionListener?.showKeyboard()
        if (!text.isNullOrEmpty()) {
            editTextView.setSelection(editTextView.length())
        }
    }

    /**
     * Nearby mode shows the nearby list and hides search, loading and the pickup panel. In kiosk
     * mode it also hides the selected card and shows a no-kiosk message when the nearby list is
     * empty.
     */
    fun showNearByAddressUi() {
        binding.clRcvAddress.visibility = View.VISIBLE
        binding.rcvSavedLocations.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        binding.fshimmerAddress.visibility = View.GONE
        binding.ivEmptyLocation.visibility = View.GONE

        binding.tvSelectedAddress2.visibility = View.VISIBLE
        binding.fSelectedAddress.visibility = if (isKiosk) View.GONE else View.VISIBLE
        binding.rcvNearByLocations.visibility = View.VISIBLE
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        if (isKiosk) {
            binding.ivEmptyNearBy.visibility = if (nearByAddressList.isEmpty()) View.VISIBLE else View.GONE
            binding.tvEmptyLocationMsg.visibility = if (nearByAddressList.isEmpty()) View.VISIBLE else View.GONE
            binding.tvEmptyLocationMsg.text = context.getString(R.string.gmoney_text_no_kiosk_at_your_location)
        }
        addressSelectionListener?.hideMerchantInfoWindow()
        addressSelectionListener?.hideAddressLoading()
        setMerchantInfoVisibility(false)
        updateCustomPickupPointVisibility(false)
        updateDividerAndAddressTitleVisibility()
        // Posted so the height and peek work runs after the visibility changes above instead of in
        // the same call. An expanded sheet reports its root height to the map; otherwise a peek at
        // or below the default is moved to the default and reported.
        binding.rcvNearByLocations.post {
            binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
            bottomSheetBehavior.isDraggable = true
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                addressSelectionListener?.resetMap(binding.root.height)
            } else if (bottomSheetBehavior.peekHeight <= defaultPeakHeight) {
                resetPeekHeight(defaultPeakHeight, true)
            }
        }
        addressSelectionListener?.hideKeyboard()
    }

    /**
     * Pickup-point mode shows the pickup list in place of search results, hides nearby places and
     * empties the nearby list in place. A null buttonHeight is treated as 0.
     */
    fun showPickupInterestPointConfirmUi(buttonHeight: Int? = 0) {
        addressSelectionListener?.hideKeyboard()
        addressSelectionListener?.hideMerchantInfoWindow()
        setMerchantInfoVisibility(false)
        updateCustomPickupPointVisibility(true)
        nearByAddressList.clear()
        editTextView.clearFocus()
        binding.clRcvAddress.visibility = View.VISIBLE
        binding.rcvSavedLocations.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        binding.fshimmerAddress.visibility = View.GONE
        binding.tvSelectedAddress2.visibility = View.VISIBLE
        binding.fSelectedAddress.visibility = View.VISIBLE
        binding.rcvNearByLocations.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.tvRecentAddress.visibility = View.GONE
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        binding.rcvPickupPoints.adapter?.notifyDataSetChanged()
        addressSelectionListener?.hideAddressLoading()
        // The padding is applied before resetBasePeekHeight because baseHeight reads llMain's
        // bottom padding. The new button height is therefore included in the base peek height and
        // in the height reported to the map.
        binding.rcvPickupPoints.post {
            updateBottomSheetPadding(buttonHeight ?: 0)
            resetBasePeekHeight()
        }
    }

    /**
     * Shows the selected address with the search-result list after a pick, empties the nearby list
     * in place and collapses at the base peek height.
     */
    fun showSelectedSearchAndHistoryListUi() {
        addressSelectionListener?.hideKeyboard()
        nearByAddressList.clear()
        editTextView.clearFocus()
        binding.clRcvAddress.visibility = View.VISIBLE
        binding.rcvSavedLocations.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        binding.fshimmerAddress.visibility = View.GONE
        binding.tvSelectedAddress2.visibility = View.VISIBLE
        binding.fSelectedAddress.visibility = View.VISIBLE
        binding.rcvNearByLocations.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.tvRecentAddress.visibility = View.GONE
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        updateCustomPickupPointVisibility(false)
        addressSelectionListener?.hideMerchantInfoWindow()
        setMerchantInfoVisibility(false)
        addressSelectionListener?.hideAddressLoading()
        binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
        resetBasePeekHeight()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Loading mode hides every list, the search field and the selected card, leaving only the
     * shimmer. It does not change sheet state or peek height.
     */
    fun showShimmerLoading() {
        binding.clRcvAddress.visibility = View.GONE
        binding.rcvSavedLocations.visibility = View.GONE
        binding.rcvNearByLocations.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.tvRecentAddress.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        binding.fshimmerAddress.visibility = View.VISIBLE
        binding.fSelectedAddress.visibility = View.GONE
        setMerchantInfoVisibility(false)
    }

    fun updateAddressIconAndTitle(@DrawableRes iconRes: Int, title: String) {
        binding.ivDeliveryPin.setImageResource(iconRes)
        binding.tvMapDeliveryAddress.text = title
    }

    /**
     * Fills the selected-address card. A saved address with the same coordinates and locationType
     * 3 takes priority over the location's own title and address. For a nearby location, the title
     * is wrapped in a distance string.
     */
    fun updateAddressOnBottomSheet(
        selectedLocation: AddressItem?,
        savedAddressList: ArrayList<AddressItem>? = null,
    ) {
        // Coordinates are compared for exact equality on nullable values, so a null on both sides
        // also counts as equal.
        var address = savedAddressList?.firstOrNull {
            it.latLng?.latitude == selectedLocation?.latLng?.latitude &&
                    it.latLng?.longitude == selectedLocation?.latLng?.longitude &&
                    it.locationType == 3
        }
        val formattedAddress = selectedLocation?.getTitleAndAddress()
        when {
            address != null -> {
                binding.tvSelectedAddress.text =
                    if (selectedLocation?.isNearByLocation == true) {
                        context.getString(
                            R.string.transport_address_at_distance,
                            selectedLocation.nearestDistance.toString(),
                            address.title
                        )
                    } else address.title
                binding.tvSelectedAddress2.text = address.address
            }
            formattedAddress != null -> {
                binding.tvSelectedAddress.text =
                    if (selectedLocation?.isNearByLocation == true) {
                        context.getString(
                            R.string.transport_address_at_distance,
                            selectedLocation.nearestDistance.toString(),
                            formattedAddress.first
                        )
                    } else formattedAddress.first

                binding.tvSelectedAddress2.text = formattedAddress.second
            }
            else -> {
                // With neither a matching saved address nor a formatted address, the card is
                // hidden.
                binding.fSelectedAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Bottom padding is the button height plus the horizontal-padding dimension. Because
     * baseHeight includes this padding, a later base peek reset grows by the same amount.
     */
    fun updateBottomSheetPadding(bottomButtonHeight: Int) {
        binding.llMain.setPadding(
            0,
            0,
            0,
            bottomButtonHeight + resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
        )
    }

    /**
     * DRAGGING and SETTLING are transient states that setState rejects, so they are ignored. On
     * reaching expanded, saved places show, and if the field is not focused they scroll to
     * position childCount minus one of the layout manager.
     */
    fun updateBottomSheetState(it: Int) {
        if (it != BottomSheetBehavior.STATE_DRAGGING && it != BottomSheetBehavior.STATE_SETTLING) {
            bottomSheetBehavior.state = it
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                binding.rcvSavedLocations.visibility = View.VISIBLE
                if (!editTextView.hasFocus())
                    binding.rcvSavedLocations.layoutManager?.let { manager ->
                        manager.scrollToPosition(manager.childCount - 1)
                    }
            }
        }
    }

    /**
     * The pickup panel and the search-result list replace each other: showing one always hides the
     * other.
     */
    fun updateCustomPickupPointVisibility(show: Boolean) {
        binding.tvCustomPickup.visibility = if (show) VISIBLE else GONE
        binding.cvPickupPoints.visibility = if (show) VISIBLE else GONE
        binding.rcvAddress.visibility = if (!show) VISIBLE else GONE
    }

    /**
     * The divider and recent-address title appear only when both nearby places and search results
     * exist.
     */
    fun updateDividerAndAddressTitleVisibility() {
        binding.divider.visibility =
            if (nearByAddressList.isEmpty() || searchAddressList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvRecentAddress.visibility =
            if (nearByAddressList.isEmpty() || searchAddressList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Called when destination results update. With no results, no selected card and not kiosk, it
     * shows the empty message and, after posting, resets to the base peek height and reports it to
     * the map.
     */
    fun updateEmptyUiForDestination() {
        updateCustomPickupPointVisibility(false)
        binding.rcvAddress.adapter?.notifyDataSetChanged()
        if (searchAddressList.isEmpty() && binding.fSelectedAddress.visibility == View.GONE && !isKiosk) {
            binding.tvEmptyLocationMsg.visibility = View.VISIBLE
            binding.tvEmptyLocationMsg.post {
                resetBasePeekHeight()
            }
        }
    }

    /**
     * An empty query restores the default list state and detaches the editor-action listener. A
     * non-empty query attaches it and hides saved places and empty-state views.
     */
    fun updateSearchView(searchQuery: String?) {
        if (searchQuery.isNullOrEmpty()) {
            binding.searchView.hideActions()
            updateCustomPickupPointVisibility(false)
            binding.rcvAddress.adapter?.notifyDataSetChanged()
            if (searchAddressList.isEmpty() && binding.fSelectedAddress.visibility == View.GONE && !isKiosk) {
                binding.tvEmptyLocationMsg.visibility = View.VISIBLE
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.ivEmptyLocation.visibility = View.VISIBLE
                }
            }

            editTextView.setOnEditorActionListener(null)
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
                binding.rcvSavedLocations.visibility = View.VISIBLE
            }
            binding.llEmptySearch.visibility = View.GONE
        } else {
            // The progress indicator shows only from three characters: "ab" hides the actions,
            // while "abc" shows progress.
            if (searchQuery!!.length > 2) {
                binding.searchView.showProgress()
            } else binding.searchView.hideActions()
            editTextView.setOnEditorActionListener(this)
            binding.rcvSavedLocations.visibility = View.GONE
            binding.tvEmptyLocationMsg.visibility = View.GONE
            binding.ivEmptyLocation.visibility = View.GONE
        }
    }
}
