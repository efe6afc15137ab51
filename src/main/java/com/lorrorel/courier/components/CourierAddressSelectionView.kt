/*
 * A bottom-sheet layout for choosing a courier address. It holds a search field, a list of search
 * or last-used addresses, a strip of saved locations, and an address confirmation form with
 * contact, note, cash and security-code cards. The host must call initBottomSheetCallBacks,
 * setSearchList and setNearByAddressList before any sheet callback, click or empty-state check
 * runs, because those members are lateinit. The address lists are shared by reference with the
 * caller, who changes them and then calls the notify and update methods to refresh adapters and
 * empty states. User actions and map-height changes go out through
 * OnCourierAddressSelectionListener, mostly as resetMap calls with a pixel height.
 */
package com.lorrorel.courier.components

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.LetterOvalDrawable
import com.lorrorel.core.decoration.HorizontalSpacingDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.updateScaleXYAndAlpha
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.databinding.CourierAddressSelectionViewBinding
import com.lorrorel.courier.models.TransportUserType

import kotlin.jvm.JvmOverloads

/**
 * The view is its own click, editor-action and focus listener, so onClick, onEditorAction and
 * onFocusChange below handle events from several child views and tell them apart by view id.
 */
@StabilityInferred(parameters = 0)
class CourierAddressSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {

    /**
     * Height of the whole display from system resources, not of this view's window. Two thirds of
     * it is the sheet's full height in several places; for example, 2400px gives 1584px.
     */
    private val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Peek height used when the search list has entries. onStateChanged also compares the current
     * peek against it before re-fitting the map on collapse.
     */
    private val defaultPeakHeight by lazy { resources.getDimension(R.dimen.dimen_350dp_src).toInt() }

    /**
     * Recomputed on every read, so it includes the root's current bottom padding. It is the peek
     * height used when the search list is empty.
     */
    private val baseHeight
        get() = resources.getDimension(R.dimen.bottom_sheet_base_height_courier).toInt() + binding.root.getPaddingBottom()

    /**
     * Assigned only in initBottomSheetCallBacks; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
        private set


    /**
     * Every call site uses a safe call, so while this is null, events and map requests are
     * dropped.
     */
    var addressSelectionListener: OnCourierAddressSelectionListener? = null
    /**
     * While true, a settle to collapsed calls resetMap(0) instead of resetMap with the peek
     * height, and onStateChanged skips its collapse re-fit. showAddressConfirmUi and
     * showShimmerLoading both reset it to false.
     */
    private var isMerchantInfoVisible: Boolean = false
    /**
     * The same list instance passed to setSearchList. setLastUsedAddressList refills it in place,
     * so the caller sees the new contents.
     */
    private lateinit var searchAddressList: ArrayList<AddressItem>
    /**
     * Set by setNearByAddressList and cleared in place only when the address card is clicked.
     */
    private lateinit var nearByAddressList: ArrayList<NearByLocation>

    /**
     * Inflating with this view as parent attaches the layout during construction, so the child
     * views exist when init runs.
     */
    val binding = CourierAddressSelectionViewBinding.inflate(LayoutInflater.from(context), this)

   private val editTextView: EditText
        get() = binding.searchView.editTextView


    init {
        binding.searchView.setOnClickListener (this)
        binding.cvAddress.setOnClickListener (this)
        binding.cvContact.setOnClickListener (this)
        binding.cvNote.setOnClickListener (this)
        binding.cvCashCollect.setOnClickListener (this)
        binding.cvCashReturn.setOnClickListener (this)
        binding.tvSecurity.setOnClickListener (this)
        // Each delete action first clears the card's shown values with removeUpdates and then
        // notifies the listener, so the card empties even when no listener is set.
        binding.cvNote.setDeleteClickListener { binding.cvNote.removeUpdates(); addressSelectionListener?.onDeleteNote() }
        binding.cvCashCollect.setDeleteClickListener { binding.cvCashCollect.removeUpdates(); addressSelectionListener?.onDeleteCashCollection() }
        binding.cvCashReturn.setDeleteClickListener { binding.cvCashReturn.removeUpdates(); addressSelectionListener?.onDeleteCashReturn() }

        context.obtainStyledAttributes(
            attrs, com.lorrorel.courier.R.styleable.CourierAddressSelectionView, 0, 0
        ).recycle()

        // Resolves the theme's selectableItemBackground to a resource id, so the address form
        // shows the standard touch feedback as a foreground drawn over its content.
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        binding.clAddressForm.foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
        // With nested scrolling off, the address list does not dispatch its scrolls as nested
        // scrolls to its scrolling parents.
        binding.rcvAddress.isNestedScrollingEnabled = false
        // Focus on the search field expands the sheet through onFocusChange.
        editTextView.onFocusChangeListener = this
    }


    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun addAddressSelectionListener(listener: OnCourierAddressSelectionListener) {
        this.addressSelectionListener = listener
    }

    fun getBottomSheetState(): Int = bottomSheetBehavior.state

    /**
     * Two thirds of the display height, truncated toward zero. For example, 1000px gives 666.
     */
    fun getDeviceHeight(): Int = (deviceHeight * 0.66).toInt()

    fun getNote(): String? = binding.cvNote.subTitle

    /**
     * Returns true only when it has handled a back press by collapsing an expanded sheet while the
     * bottom button is hidden. In every other case the caller must handle back itself.
     */
    fun checkGoBack(isBottomButtonHidden: Boolean): Boolean {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && isBottomButtonHidden) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Scrolls the content back to the top so the collapsed peek shows the start of the
            // content.
            binding.cvSearchLocation.smoothScrollTo(0, 0)
            return true
        } else {
            return false
        }
    }

    fun getSearchEditTextView(): EditText {
        return editTextView
    }

    /**
     * Call once the view has layout params and sits in a CoordinatorLayout with a bottom-sheet
     * behavior, since BottomSheetBehavior.from throws otherwise. Each call adds one more callback.
     */
    fun initBottomSheetCallBacks() {
        // The sheet is fixed at two thirds of the display height before the behavior is fetched.
        layoutParams.height = (deviceHeight * 0.66).toInt()

        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // slideOffset runs from 0 when collapsed to 1 when expanded. The saved-locations
                // strip follows the offset only while the search text is empty and an adapter is
                // set. It becomes visible at full expansion unless the confirm form is showing,
                // and is hidden at full collapse.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (TextUtils.isEmpty(editTextView.text) && binding.rcvSavedLocations.adapter != null) {
                        binding.rcvSavedLocations.apply {
                            updateScaleXYAndAlpha(slideOffset)
                            if (slideOffset == 1f && binding.clAddressForm.visibility == GONE) {
                                visibility = VISIBLE
                            } else if (slideOffset == 0f) {
                                visibility = GONE
                            }
                        }
                    } else {
                        binding.rcvSavedLocations.visibility = GONE
                    }
                    // The empty-location image follows the same offset only when there are no
                    // addresses and the empty-search block is hidden, so the two empty states
                    // never animate together.
                    if (searchAddressList.isEmpty() && binding.llEmptySearch.visibility == GONE) {
                        binding.ivEmptyLocation.apply {
                            updateScaleXYAndAlpha(slideOffset)
                            if (slideOffset == 1f && binding.clAddressForm.visibility == GONE) {
                                visibility = VISIBLE
                            } else if (slideOffset == 0f) {
                                visibility = GONE
                            }
                        }
                    }

                    // At offset 0 during a settle, the map is re-fitted. It gets 0 while merchant
                    // info is visible, otherwise the current peek height.
                    if (slideOffset == 0f && bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                        if (isMerchantInfoVisible) {
                            addressSelectionListener?.resetMap(0)
                        } else addressSelectionListener?.resetMap(bottomSheetBehavior.peekHeight)
                    }
                }

                // Ignores callbacks after detach, since every branch touches views or the
                // listener. The branches read bottomSheetBehavior.state rather than newState.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (!this@CourierAddressSelectionView.isAttachedToWindow) return
                    // On collapse, fill-viewport is turned off, the content scrolls to the top,
                    // and focus and keyboard are dropped, so no keyboard stays open over a
                    // collapsed sheet.
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.cvSearchLocation.setFillViewport(false)
                        binding.cvSearchLocation.smoothScrollTo(0, 0)
                        editTextView.clearFocus()
                        addressSelectionListener?.hideKeyboard()

                        // If the empty-search block is showing, its image hides on collapse. With
                        // no addresses, the empty-location image and message come back at full
                        // scale instead.
                        if (binding.llEmptySearch.visibility == VISIBLE) {
                            binding.ivEmptySearch.visibility = GONE
                            if (searchAddressList.isEmpty()) {
                                binding.ivEmptyLocation.apply {
                                    visibility = VISIBLE
                                    binding.tvEmptyLocationMsg.visibility = VISIBLE
                                    updateScaleXYAndAlpha(1f)
                                    binding.cvSearchLocation.setFillViewport(false)
                                }
                            }
                        }

                        // Only with the default peek height and no merchant info. A custom peek,
                        // such as the one set by showAddressConfirmUi, gets its map update through
                        // resetPeekHeight's notify flag instead.
                        if (bottomSheetBehavior.peekHeight == defaultPeakHeight && !isMerchantInfoVisible) {
                            addressSelectionListener?.resetMap(bottomSheetBehavior.peekHeight)
                        }
                    } else {
                        // Any state other than collapsed restores the empty-search image and lets
                        // the content fill the viewport. When expanded, the map is told the root's
                        // full height.
                        if (binding.llEmptySearch.visibility == VISIBLE) binding.ivEmptySearch.visibility = VISIBLE
                        binding.cvSearchLocation.setFillViewport(true)
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) addressSelectionListener?.resetMap(binding.root.height)
                    }
                }
            })

            // Scrolling the content down expands the sheet
            binding.cvSearchLocation.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    // Only a rising scrollY expands the sheet; scrolling back up never collapses
                    // it.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    fun isCodeActivated(): Boolean = binding.swSecurityCode.isChecked

    /** Empties the search field, which brings back the idle list. */
    fun clearSearch() {
        editTextView.setText("")
        // Runs the empty-term branch of updateSearchView directly, whether or not anything reacts
        // to setText.
        updateSearchView(null)
    }

    /** Shows the last used addresses in the list while nothing is searched. */
    fun setLastUsedAddressList(addresses: List<AddressItem>) {
        // Ignored while a term is typed, so search results are not replaced by last-used
        // addresses.
        if (!editTextView.text.isNullOrEmpty()) return
        // clear and addAll keep the shared list instance rather than replacing it.
        searchAddressList.clear()
        searchAddressList.addAll(addresses)
        updateSearchView(null)
    }

    /**
     * Only the saved-locations adapter is refreshed; a missing adapter is skipped.
     */
    fun notifySavedAddressList() {
        binding.rcvSavedLocations.adapter?.notifyDataSetChanged()
    }

    /** The sheet's current height in pixels. */
    fun bottomSheetHeight(): Int = height

    fun notifyAllAddressesList() {
        binding.rcvSavedLocations.adapter?.apply {
            notifyDataSetChanged()
        }

        binding.rcvAddress.adapter?.apply {
            notifyDataSetChanged()
        }
    }

    /**
     * Stops the search progress and refreshes results. The empty-search block shows only when
     * there are no results and the confirm form is hidden. For example, 0 results with the form
     * visible keeps it hidden.
     */
    fun notifyListAndUiEmptyUiForSearch() {
        binding.searchView.hideProgress()
        binding.rcvAddress.adapter?.apply {
            notifyDataSetChanged()
        }
        if (searchAddressList.isEmpty() && binding.clAddressForm.visibility == GONE) {
            binding.llEmptySearch.visibility = VISIBLE
            binding.ivEmptySearch.visibility = VISIBLE
        } else {
            binding.llEmptySearch.visibility = GONE
            binding.ivEmptySearch.visibility = GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the search bar only expands the sheet; focus handling is left to
            // onFocusChange.
            com.lorrorel.courier.R.id.searchView -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // After clearing the text, the saved-locations strip is shown at full scale, but only
            // if the sheet is expanded and an adapter exists.
            com.lorrorel.courier.R.id.ivClear -> {
                addressSelectionListener?.showKeyboard()
                editTextView.setText("")
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
                    binding.rcvSavedLocations.visibility = VISIBLE
                    binding.rcvSavedLocations.updateScaleXYAndAlpha(1f)
                }
            }
            // Switches from the confirm form back to search mode. Shimmer, form, divider and
            // recent header are hidden, and the result container is shown.
            com.lorrorel.courier.R.id.cvAddress -> {
                nearByAddressList.clear()
                binding.shimmerAddress.visibility = GONE
                binding.clAddressForm.visibility = GONE
                binding.divider.visibility = GONE
                binding.tvRecentAddress.visibility = GONE
                binding.clRcvAddress.visibility = VISIBLE
                if (searchAddressList.isEmpty()) {
                    binding.tvEmptyLocationMsg.visibility = VISIBLE
                    binding.ivEmptyLocation.apply {
                        visibility = VISIBLE
                        updateScaleXYAndAlpha(1f)
                    }
                }
                binding.cvSearchLocation.setFillViewport(true)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The state is read back right after being set. If the behavior does not yet
                // report EXPANDED, the strip is hidden instead.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
                    binding.rcvSavedLocations.visibility = VISIBLE
                    binding.rcvSavedLocations.updateScaleXYAndAlpha(1f)
                } else binding.rcvSavedLocations.visibility = GONE
                binding.searchView.visibility = VISIBLE
                binding.cvSearchLocation.apply {
                    setFillViewport(false)
                    smoothScrollTo(0, 0)
                }
                // Peek becomes baseHeight for an empty list, otherwise the 350dp default, and
                // animates when it differs from the current peek by 10px or more.
                if (searchAddressList.isEmpty()) resetPeekHeight(baseHeight) else resetPeekHeight(defaultPeakHeight)
                // Restores the two-thirds height that showAddressConfirmUi shrinks to the form's
                // height.
                binding.root.layoutParams.height = (deviceHeight * 0.66).toInt()
                bottomSheetBehavior.isDraggable = true
                editTextView.setText(null)
                addressSelectionListener?.showKeyboard()
            }
            com.lorrorel.courier.R.id.cvContact -> {
                addressSelectionListener?.onClickAddContact()
            }
            com.lorrorel.courier.R.id.cvNote -> {
                addressSelectionListener?.onClickAddNote()
            }
            com.lorrorel.courier.R.id.tvSecurity -> {
                addressSelectionListener?.onClickSecurityPinInfo()
            }
            com.lorrorel.courier.R.id.cvCashCollect -> {
                addressSelectionListener?.onClickCashCollection()
            }
            com.lorrorel.courier.R.id.cvCashReturn -> {
                addressSelectionListener?.onClickCashReturn()
            }
        }
    }

    /**
     * Done hides the keyboard and drops focus. Returning false leaves the action unconsumed, so
     * default editor handling still runs. updateSearchView attaches this handler only while a term
     * is present.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addressSelectionListener?.hideKeyboard()
            editTextView.clearFocus()
        }
        return false
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // etSearch comes from the core R class. Only gaining focus acts: the sheet grows to two
        // thirds of the display, the map is told that height, and the sheet expands.
        if (view?.id == R.id.etSearch && hasFocus) {
            binding.root.getLayoutParams().height = (deviceHeight * 0.66).toInt()
            if (binding.rcvSavedLocations.adapter != null)
                binding.rcvSavedLocations.visibility = VISIBLE
            addressSelectionListener?.resetMap(getDeviceHeight())
            // Needed because the height was written straight into the existing layout params,
            // which alone does not trigger a new layout.
            binding.root.requestLayout()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Clears the contact card and puts back the placeholder icon.
     */
    fun removeContactDetails() {
        binding.cvContact.removeUpdates()
        binding.cvContact.iconView.setImageResource(R.drawable.ic_user_placeholder)
    }

    // Animates the peek height only when it changes by at least 10px
    fun resetPeekHeight(peekHeight: Int, notify: Boolean = false) {
        // Changes under 10px are applied without animation. For example, 350 to 355 is set
        // directly, while 350 to 420 animates over 500ms, writing each frame into peekHeight.
        if (Math.abs(bottomSheetBehavior.peekHeight - peekHeight) >= 10) {
            // The animation starts from the live peek height, and every frame writes its value
            // back into the behavior.
            val va = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, peekHeight)
            va.duration = 500
            va.start()
            va.addUpdateListener { updateAnimation ->
                bottomSheetBehavior.peekHeight = updateAnimation.animatedValue as Int
            }
        } else bottomSheetBehavior.peekHeight = peekHeight
        // The map gets the target height at once, not the animated frames. For example, an
        // animation from 350 to 420 notifies resetMap(420) immediately.
        if (notify) addressSelectionListener?.resetMap(peekHeight)
    }

    /**
     * Each call adds another 6dp spacing decoration. A null saved-locations adapter keeps the
     * strip hidden, because every show path checks for an adapter.
     */
    fun setAddressAdapters(searchAddressAdapter: RecyclerView.Adapter<*>, favouriteLocationAdapter: RecyclerView.Adapter<*>?) {
        binding.rcvSavedLocations.addItemDecoration(
            HorizontalSpacingDecoration(getDpToPx(6))
        )
        binding.rcvAddress.adapter = searchAddressAdapter
        binding.rcvSavedLocations.adapter = favouriteLocationAdapter
    }

    fun setCashCollectionAmount(amount: Int) {
        // The amount goes through CurrencyUtils.getAmount for display under a fixed title string.
        binding.cvCashCollect.setTitleAndSubTitle(
            context.getString(com.lorrorel.courier.R.string.courier_title_amount_to_be_collect),
            CurrencyUtils.getInstance().getAmount(amount)
        )
    }

    fun setCashCollectionVisibility(isVisible: Boolean) {
        binding.cvCashCollect.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setCashReturnAmount(amount: Int) {
        binding.cvCashReturn.setTitleAndSubTitle(
            context.getString(com.lorrorel.courier.R.string.courier_title_amount_to_return),
            CurrencyUtils.getInstance().getAmount(amount)
        )
    }

    fun setCashReturnVisibility(isVisible: Boolean) {
        binding.cvCashReturn.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setCodeActivated(activated: Boolean) {
        binding.swSecurityCode.isChecked = activated
    }

    /**
     * Picks the contact icon. MY_SELF loads the profile picture with the placeholder as fallback.
     * A non-empty name gets a letter-oval drawable with fixed fill and text colors. A null or
     * empty name gets the placeholder.
     */
    fun setContactDetails(
        title: String,
        name: String?,
        contact: String?,
        transportUserType: TransportUserType?,
        appImageLoader: AppImageLoader,
        preferenceHelper: PreferenceHelper
    ) {
        if (transportUserType == TransportUserType.MY_SELF) {
            appImageLoader.load(
                binding.cvContact.iconView, preferenceHelper.getProfilePic(), R.drawable.ic_user_placeholder
            )
        }else name?.let {
            if(it.isNotEmpty()) {
                binding.cvContact.iconView.apply {
                    val font = FontCache.get(R.font.medium, context)
                    val colorCode = "#D1E6F8"
                    val drawable = LetterOvalDrawable(
                        resources.getDimension(R.dimen.font_size_18sp),
                        font!!
                    )
                    // The name is trimmed only after the emptiness check, so a name of only spaces
                    // reaches setLetter as an empty string.
                    drawable.setLetter(it.trim())
                    drawable.setColorFilter(PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN))
                    drawable.setTextColorFilter(Color.parseColor("#0A67B1"))
                    setImageDrawable(drawable)
                }
            }else binding.cvContact.iconView.setImageResource(R.drawable.ic_user_placeholder)
        } ?: binding.cvContact.iconView.setImageResource(R.drawable.ic_user_placeholder)
        // Title and contact text are set whichever icon branch ran.
        binding.cvContact.setTitleAndSubTitle(title, contact)
    }

    /**
     * Read by the sheet callbacks to choose how the map is re-fitted.
     */
    fun setMerchantInfoVisibility(isMerchantInfoVisible: Boolean) {
        this.isMerchantInfoVisible = isMerchantInfoVisible
    }


    fun setNearByAddressList(nearByAddressList: ArrayList<NearByLocation>) {
        this.nearByAddressList = nearByAddressList
    }

    fun setNote(note: String) {
        binding.cvNote.setTitleAndSubTitle(
            context.getString(com.lorrorel.courier.R.string.courier_notes_section_title),
            note
        )
    }

    fun setPickUp(isPick: Boolean) {

    }

    /**
     * Stores the caller's list by reference. It must be set before the sheet callbacks, the
     * address-card click or any emptiness check runs.
     */
    fun setSearchList(searchAddressList: ArrayList<AddressItem>) {
        this.searchAddressList = searchAddressList
    }

    fun setSecurityPinVisibility(isVisible: Boolean) {
        binding.gvSecurity.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Hides all search UI and shows the confirm form. After layout, the sheet is sized to clTop's
     * height plus 70dp plus bottom padding. That size becomes the peek and the sheet collapses.
     * For example, 400 + 210 + 60 gives 670px at density 3.
     */
    fun showAddressConfirmUi() {
        addressSelectionListener?.hideKeyboard()
        addressSelectionListener?.hideMerchantInfoWindow()
        setMerchantInfoVisibility(false)

        binding.searchView.editTextView.clearFocus()
        binding.clRcvAddress.visibility = GONE
        binding.rcvSavedLocations.visibility = GONE
        binding.searchView.visibility = GONE
        binding.shimmerAddress.visibility = GONE
        binding.clAddressForm.visibility = VISIBLE

        addressSelectionListener?.hideAddressLoading()

        binding.root.requestLayout()
        // Posting runs this after the requested layout, so clTop's height reflects the now-visible
        // form.
        binding.root.post {
            val height =
                (binding.clTop.getHeight() + getDpToPx(70) + binding.root.getPaddingBottom())
            binding.root.layoutParams.height = height
            // notify is true, so the map is re-fitted to the new height here. onStateChanged skips
            // that step unless the height equals the default peek.
            resetPeekHeight(height, true)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.isDraggable = true
        }
    }

    /**
     * Shows only the shimmer placeholder and clears the merchant-info flag, so later collapses
     * re-fit the map to the peek height.
     */
    fun showShimmerLoading() {
        binding.clRcvAddress.visibility = GONE
        binding.rcvSavedLocations.visibility = GONE
        binding.divider.visibility = GONE
        binding.tvRecentAddress.visibility = GONE

        binding.searchView.visibility = GONE
        binding.shimmerAddress.visibility = VISIBLE
        binding.clAddressForm.visibility = GONE

        setMerchantInfoVisibility(false)
    }

    fun updateAddressIconAndTitle(@DrawableRes icon: Int, title: String) {
        binding.ivDeliveryPin.setImageResource(icon)
        binding.tvMapDeliveryAddress.setText(title)
    }

    fun updateAddressOnBottomSheet(
        addressItem: AddressItem?, favouriteAddressList: ArrayList<AddressItem>? = null
    ) {
        // A favourite matches only with exactly equal latitude and longitude and locationType 3.
        // With a null addressItem, a type-3 favourite with a null latLng still matches, because
        // both sides are null.
        val favLocation = favouriteAddressList?.find {
            it.latLng?.latitude == addressItem?.latLng?.latitude && it.latLng?.longitude == addressItem?.latLng?.longitude && it.locationType == 3
        }
        favLocation?.let {
            val isNearBy = addressItem?.isNearByLocation == true
            // For a nearby address, the title is formatted with the distance and the favourite's
            // title; otherwise the plain favourite title is used.
            binding.cvAddress.setTitleAndSubTitle(
                title = if (isNearBy) context.getString(
                    R.string.transport_address_at_distance, addressItem?.nearestDistance.toString(), it.title
                ) else it.title,
                subTitle = it.address
            )
            return
        }

        // Falls back to the item's own title and address pair. Nothing changes when the item or
        // its pair is null.
        addressItem?.getTitleAndAddress()?.apply {
            binding.cvAddress.setTitleAndSubTitle(
                title = if (addressItem.isNearByLocation == true) context.getString(
                    R.string.transport_address_at_distance, addressItem.nearestDistance.toString(), first
                ) else first,
                subTitle = second
            )
        }
    }

    /**
     * Bottom padding is the button height plus the horizontal padding dimension. For example, 150
     * + 48 gives 198px, so content clears the bottom button.
     */
    fun updateBottomSheetPadding(bottomButtonHeight: Int) {
        binding.llMain.setPadding(
            0,
            0,
            0,
            bottomButtonHeight + context.resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
        )
    }

    fun updateBottomSheetState(state: Int) {
        // Dragging and settling are transient states that BottomSheetBehavior rejects in setState,
        // so they are dropped here.
        if (state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING) return
        bottomSheetBehavior.state = state
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.rcvSavedLocations.visibility = VISIBLE

            if (!editTextView.hasFocus()) {
                // Scrolls to index childCount - 1, where childCount counts the attached child
                // views, not the adapter's items.
                binding.rcvSavedLocations.layoutManager?.let { layoutManager ->
                    layoutManager.scrollToPosition(layoutManager.childCount - 1)
                }
            }
        }
    }

    /**
     * Refreshes results. With no addresses and no form visible, it shows the message and posts the
     * image's full-scale update until after layout. It does not change the image's visibility.
     */
    fun updateEmptyUiForDestination() {
        binding.rcvAddress.adapter?.apply {
            notifyDataSetChanged()
        }

        if (searchAddressList.isEmpty() && binding.clAddressForm.visibility == GONE) {
            binding.tvEmptyLocationMsg.visibility = VISIBLE
            binding.tvEmptyLocationMsg.post {
                binding.ivEmptyLocation.updateScaleXYAndAlpha(1f)
            }
        }
    }

    /**
     * An empty or null term restores the idle state: actions hidden, list refreshed, empty message
     * shown, the image shown only when expanded, the editor listener detached, the strip shown if
     * expanded, and the empty-search block hidden.
     */
    fun updateSearchView(searchTerm: String?) {
        if (searchTerm.isNullOrEmpty()) {
            binding.searchView.hideActions()

            binding.rcvAddress.adapter?.apply {
                notifyDataSetChanged()
            }

            if (searchAddressList.isEmpty() && binding.clAddressForm.visibility == GONE) {
                binding.tvEmptyLocationMsg.visibility = VISIBLE

                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.ivEmptyLocation.visibility = VISIBLE
                }
            }
            editTextView.setOnEditorActionListener(null)
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.rcvSavedLocations.adapter != null) {
                binding.rcvSavedLocations.visibility = VISIBLE
            }
            binding.llEmptySearch.visibility = GONE
            return
        }
        // Progress shows only from three characters. For example, "ab" hides the actions and "abc"
        // shows progress.
        if (searchTerm.length > 2) {
            binding.searchView.showProgress()
        } else {
            binding.searchView.hideActions()
        }
        // With text present, Done routes to onEditorAction, and the idle strip and empty-location
        // views are hidden.
        editTextView.setOnEditorActionListener(this)
        binding.rcvSavedLocations.visibility = GONE

        binding.tvEmptyLocationMsg.visibility = GONE
        binding.ivEmptyLocation.visibility = GONE
    }
}
