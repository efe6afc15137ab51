/*
 * Shows a bottom sheet for one product where the user picks option choices and a quantity, then
 * adds the product to the cart or updates an existing cart entry. onViewCreated reads the product
 * from the arguments, builds one vertical block per product option (a tappable header plus one row
 * per choice) and sums a starting subtotal from the choices already selected on the model. The
 * choice rows and headers call back into onCheckedChanged and onClick, which change the same
 * Products instance in place, redraw the touched row and rebuild the submit label from
 * productSubtotal times count. View tags link views to data: each option block carries its option
 * id, each choice row its choice id and each header the HEADER tag. The caller gets the changed
 * product through onSubmit or onClick, and onDismissCallback, if set, runs whenever the sheet is
 * dismissed.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.children
import androidx.fragment.app.viewModels

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogProductDetailsBinding
import com.lorrorel.user.databinding.ItemProductChoiceCountableBinding
import com.lorrorel.user.databinding.ItemProductChoiceMultiBinding
import com.lorrorel.user.databinding.ItemProductChoiceSingleBinding
import com.lorrorel.user.databinding.ItemProductHeaderBinding
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.ProductDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Hilt generates the Hilt_ProductDetailsDialog superclass from this annotation, so the class must
 * extend it rather than the base sheet directly. The class is its own checked-change and click
 * listener, and every choice row and header routes its events back here.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ProductDetailsDialog :
    Hilt_ProductDetailsDialog<DialogProductDetailsBinding>(DialogProductDetailsBinding::inflate),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * These keys and the factory are the only supported way to build the dialog, because onCreate
     * reads its state from requireArguments and would throw if no arguments were set.
     */
    companion object {
        /**
         * Passed to AppLog when the cart row delete fails in onClick.
         */
        const val TAG = "ProductDetailsDialog"
        /**
         * Key under which the Products model is stored as a Parcelable and read back in onCreate.
         */
        const val ARG_PRODUCT = "argProduct"
        /**
         * Key for the add-versus-update mode. It changes the button label, whether the count is
         * raised on open and what the delete action at count 1 does.
         */
        const val ARG_IS_UPDATE = "argIsUpdate"

        // Tag of the option header row
        private const val HEADER = "HEADER"

        /**
         * Only the product and the mode go into the arguments bundle. The three lambdas are kept
         * in plain fields, so a fragment that the system re-creates from its arguments gets the
         * empty default lambdas and a null dismiss callback.
         */
        @JvmStatic
        fun newInstance(
            product: Products,
            isUpdate: Boolean = false,
            onDismissCallback: (() -> Unit)? = null,
            onClick: (Products) -> Unit = {},
            onSubmit: (Products) -> Unit = {}
        ) = ProductDetailsDialog().apply {
            // bundleOf needs Products to be a type a Bundle can hold, and it is read back with
            // BundleCompat.getParcelable.
            arguments = bundleOf(
                ARG_PRODUCT to product,
                ARG_IS_UPDATE to isUpdate
            )
            // Runs when the add or update button is pressed, and also after the delete path at
            // count 1 while in update mode.
            this.onSubmit = onSubmit
            // Runs from the image, the close icon and the show-all icon, each time just before
            // dismiss.
            this.onClick = onClick
            // Invoked from onDismiss, so it fires after every close path, including a back press
            // or an outside tap, as well as after onSubmit and onClick.
            this.onDismissCallback = onDismissCallback
        }
    }

    /**
     * Filled in by the generated Hilt superclass during attach. Reading it before then throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * The single model every handler changes in place: choice isChecked and count, the product
     * count and productSubtotal. It is null only if the bundle lacks a readable product, and in
     * that case most UI steps are skipped through the null-safe calls.
     */
    private var product: Products? = null
    /**
     * True when editing an existing cart entry. It is read once from the arguments and never
     * changed afterwards.
     */
    private var isUpdate: Boolean = false
    private var onSubmit: (Products) -> Unit = {}
    private var onClick: (Products) -> Unit = {}
    /**
     * Scoped to this fragment. It supplies cartUtils, productsDao, a CompositeDisposable and
     * showWarningMsg.
     */
    private val detailsViewModel: ProductDetailsViewModel by viewModels()
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Units of the same product already in the cart under other entries. Set once in onViewCreated
     * and added to the dialog's own count in isMaxOrderReached.
     */
    private var currentTotalInCart: Int = 0

    /**
     * Reads the mode and the product from the arguments before any view exists, so onViewCreated
     * can rely on both fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets a back press or an outside tap close the sheet. That path fires onDismissCallback
        // but never onSubmit.
        isCancelable = true
        isUpdate = requireArguments().getBoolean(ARG_IS_UPDATE, false)
        product = BundleCompat.getParcelable(requireArguments(), ARG_PRODUCT, Products::class.java)
    }

    /**
     * The superclass call runs first so the dialog is already closing when the caller's callback
     * runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Builds the whole sheet. Order matters here: the cart total is computed before any limit
     * check, the option views are built before the subtotal is stored, and the count is raised
     * before the count label and button label are drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding becomes the larger of the view's existing bottom padding and the
        // bottom window inset. For example, a padding of 16 px and a navigation bar inset of 48 px
        // give 48 px, so the button stays above the system bar.
        setUpEdgeToEdge(binding.clBottomMain) { v, windowInsets, paddingBottom ->
            val bottomPadding = maxOf(paddingBottom, windowInsets.bottom)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
        }

        // Count the other cart entries of this product
        currentTotalInCart = detailsViewModel.cartUtils.getCartItemsById(product?.id)
            .filter { product == null || it.uuid != product?.uuid }
            .sumOf { it.count }

        binding.tvTitle.text = product?.name
        val radius =
            resources.getDimensionPixelSize(R.dimen.product_list_radius).toFloat()

        // The image and its tap action exist only when the product has at least one image.
        // Otherwise the image view keeps its layout default and has no click listener.
        if (!product?.images.isNullOrEmpty()) {
            // Load view with glide
            appImageLoader.load(
                binding.ivImage,
                product?.images?.firstOrNull(),
                com.lorrorel.core.R.drawable.ic_lorrorel_default,
                GranularRoundedCorners(radius, radius, radius, radius)
            )
            // A tap on the image hands the product to onClick and closes the sheet, the same as
            // the close and show-all icons do.
            binding.ivImage.setOnClickListener {
                product?.let { onClick(it) }
                dismiss()
            }
        }

        // Everything inside this block, including the stored subtotal, runs only when
        // productOptions is non-null. With no options the button label is still drawn later from
        // whatever productSubtotal the model already holds.
        product?.productOptions?.let { productOptions ->

            var productSubTotal = product!!.discountedPrice

            // One vertical LinearLayout per option. Its tag holds the option id, and the handlers
            // later use that tag to find the option again from a tapped row's grandparent.
            productOptions.forEach { productOption ->
                val llMainLayout = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    // The handlers compare this tag with ProductOption.id using ==, so the tag
                    // must keep the same value and type as the id.
                    tag = productOption.id
                }
                /**Product option header */
                ItemProductHeaderBinding.inflate(layoutInflater, llMainLayout, false).apply {
                    // The header root must be a RelativeLayout containing tvErrorMsg and
                    // ivDropDown, because the handlers fetch it with
                    // findViewWithTag<RelativeLayout>(HEADER).
                    root.setMargins(marginTop = 0)
                    tvPOptionName.text = productOption.name
                    // The type string picks both the hint text here and the row layout below. Any
                    // value other than "single" or "countable" is treated as multiple choice.
                    if (productOption.type == "single") {
                        tvPOption.text = getString(R.string.choice_single)
                    } else if (productOption.type == "countable") {
                        // The countable hint shows maxCountable when it is set and above zero, and
                        // otherwise falls back to maxChoice. Example: maxCountable null and
                        // maxChoice 3 give "3".
                        val maxText = if ((productOption.maxCountable ?: 0) > 0) productOption.maxCountable.toString() else productOption.maxChoice.toString()
                        tvPOption.text = getString(R.string.choice_countable_with_multiple_quantity, maxText)
                    } else {
                        tvPOption.text = getString(R.string.choice_multiple, productOption.maxChoice.toString())
                    }
                    // Set tag
                    root.tag = HEADER
                    // Header taps reach onClick, which has no case for its id and only acts on it
                    // through the HEADER tag check after the when.
                    root.setOnClickListener(this@ProductDetailsDialog)
                    llMainLayout.addView(root)
                }

                /**Product options */
                productOption.choices?.let { pChoices ->
                    if (pChoices.isNotEmpty()) {
                        // Single-choice rows use radio buttons that each sit in their own row, so
                        // they share no RadioGroup. onCheckedChanged enforces one selection per
                        // option by hand.
                        if (productOption.type == "single") {
                            pChoices.forEachIndexed { i, pChoice ->
                                ItemProductChoiceSingleBinding.inflate(
                                    layoutInflater,
                                    llMainLayout,
                                    false
                                ).apply {
                                    rbChoice.text = pChoice.name
                                    // This is set before the listener is attached. The listener
                                    // would ignore it anyway, because it only handles pressed
                                    // buttons.
                                    rbChoice.isChecked = pChoice.isChecked
                                    rbChoice.setOnCheckedChangeListener(this@ProductDetailsDialog)

                                    // The discount is kept only when it is positive and strictly
                                    // below price. Otherwise discountedPrice is overwritten with
                                    // price on the model. Example: price 5 with discount 0 or 6
                                    // both become 5, while a discount of 4 stays 4. All later
                                    // price math relies on this rewrite.
                                    if (pChoice.discountedPrice != pChoice.price && pChoice.discountedPrice < pChoice.price && pChoice.discountedPrice > 0.0) {
                                    } else {
                                        pChoice.discountedPrice = pChoice.price
                                    }

                                    // Set up choice pricing with strikethrough for original prices
                                    if (pChoice.price > 0) {
                                        // When there is a real discount, the original price is
                                        // shown struck through in a muted colour next to the
                                        // discounted price. Otherwise only the plain price is
                                        // shown. Choices priced at zero skip this block entirely
                                        // and keep the layout's default text.
                                        if (pChoice.price > pChoice.discountedPrice) {
                                            tvChoicePrice.text = buildSpannedString {
                                                inSpans(StrikethroughSpan(), ForegroundColorSpan(Color.parseColor("#5E665F"))) {
                                                    append((requireActivity() as BaseAppCompatActivity).setCurrencyPlace(pChoice.price))
                                                }
                                            }
                                            tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.regular,
                                                requireActivity()
                                            )
                                            tvDiscountedPrice.text = formatCurrency(pChoice.discountedPrice)
                                            tvDiscountedPrice.visibility = View.VISIBLE
                                            tvDot.visibility = View.VISIBLE
                                        } else {
                                            tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.medium,
                                                requireActivity()
                                            )
                                            tvDiscountedPrice.visibility = View.GONE
                                            tvDot.visibility = View.GONE
                                            tvChoicePrice.text = formatCurrency(pChoice.price)
                                            tvChoicePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
                                        }

                                        if (pChoice.isChecked) {
                                            // Only checked choices with a positive price add to
                                            // the opening subtotal. For example, a product
                                            // discounted to 10 with a checked single choice at 2
                                            // starts from 12.
                                            productSubTotal += pChoice.discountedPrice
                                        }
                                    }

                                    // The row's choice id tag is what onCheckedChanged reads from
                                    // the button's parent to know which choice was tapped.
                                    root.tag = pChoice.id
                                    // Set margin to the last item
                                    if (i == pChoices.lastIndex) {
                                        // Only the last row of an option gets the 8sdp bottom
                                        // margin, which spaces it from the next option block.
                                        root.setMarginsExt(
                                            bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt()
                                        )
                                        llMainLayout.addView(root)
                                    } else llMainLayout.addView(root)
                                }
                            }
                        } else if (productOption.type == "countable") {
                            // Countable rows carry no checkbox. Selection is the count alone, and
                            // the plus, minus and add taps are handled by updateCountableChoice.
                            pChoices.forEachIndexed { i, pChoice ->
                                ItemProductChoiceCountableBinding.inflate(layoutInflater, llMainLayout, false)
                                    .apply {
                                        tvChoice.text = pChoice.name

                                        // This applies the same discount rewrite as for single
                                        // choices, so discountedPrice equals price unless it is a
                                        // positive value below price.
                                        if (pChoice.discountedPrice != pChoice.price && pChoice.discountedPrice < pChoice.price && pChoice.discountedPrice > 0.0) {
                                        } else {
                                            pChoice.discountedPrice = pChoice.price
                                        }

                                        // A positive count shows the gvChoice group and hides the
                                        // add icon. A zero count shows only the add icon.
                                        // updateCountableChoice toggles the same pair when the
                                        // count crosses zero.
                                        if (pChoice.count > 0) {
                                            gvChoice.visibility = View.VISIBLE
                                            ivAddChoice.visibility = View.GONE
                                        } else {
                                            gvChoice.visibility = View.GONE
                                            ivAddChoice.visibility = View.VISIBLE
                                        }

                                        tvItemCount.text = pChoice.count.toString()
                                        // All three icons share this dialog as their listener, and
                                        // onClick sends them to updateCountableChoice by view id.
                                        ivAddChoice.setOnClickListener(this@ProductDetailsDialog)
                                        ivMinusChoice.setOnClickListener(this@ProductDetailsDialog)
                                        ivPlusChoice.setOnClickListener(this@ProductDetailsDialog)

                                        // Set up choice pricing with strikethrough for original prices
                                        if (pChoice.price > 0) {
                                            if (pChoice.count > 0) {
                                                // A selected countable adds its unit price times its
                                                // count. Example: discount 1.5 and count 2 add 3 to
                                                // the subtotal.
                                                productSubTotal += pChoice.discountedPrice * pChoice.count
                                                // A selected row shows its line total, price times
                                                // count, in bold black. When there is a discount,
                                                // the struck-through original total sits beside the
                                                // discounted total.
                                                tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.bold,
                                                    requireActivity()
                                                )
                                                tvChoicePrice.setTextColor(Color.BLACK)
                                                if (pChoice.price > pChoice.discountedPrice) {
                                                    tvChoicePrice.text = buildSpannedString {
                                                        inSpans(StrikethroughSpan()) {
                                                            append((requireActivity() as BaseAppCompatActivity).setCurrencyPlace(pChoice.price * pChoice.count))
                                                        }
                                                    }
                                                    tvDiscountedPrice.text = formatCurrency(
                                                        pChoice.discountedPrice * pChoice.count
                                                    )
                                                    tvDiscountedPrice.visibility = View.VISIBLE
                                                    tvDot.visibility = View.VISIBLE
                                                } else {
                                                    tvDiscountedPrice.visibility = View.GONE
                                                    tvDot.visibility = View.GONE
                                                    tvChoicePrice.text = formatCurrency(
                                                        pChoice.price * pChoice.count
                                                    )
                                                }
                                            } else {
                                                // An unselected row shows the unit price in medium
                                                // weight and the delivery colour.
                                                // updateCountableChoice uses the same styling when
                                                // the count drops back to zero.
                                                tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.medium,
                                                    requireActivity()
                                                )
                                                tvChoicePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ecommerce_delivery))
                                                if (pChoice.price > pChoice.discountedPrice) {
                                                    tvChoicePrice.text = buildSpannedString {
                                                        inSpans(StrikethroughSpan()) {
                                                            append((requireActivity() as BaseAppCompatActivity).setCurrencyPlace(pChoice.price))
                                                        }
                                                    }
                                                    tvDiscountedPrice.text = formatCurrency(pChoice.discountedPrice)
                                                    tvDiscountedPrice.visibility = View.VISIBLE
                                                    tvDot.visibility = View.VISIBLE
                                                } else {
                                                    tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.medium,
                                                        requireActivity()
                                                    )
                                                    tvDiscountedPrice.visibility = View.GONE
                                                    tvDot.visibility = View.GONE
                                                    tvChoicePrice.text = formatCurrency(pChoice.price)
                                                }
                                            }

                                            // The per-unit label always shows the undiscounted
                                            // price and appears only from a count of 2 upward,
                                            // where the row total differs from the unit price.
                                            tvChoicePricePerUnit.text = getString(R.string.choice_price_per_unit, formatCurrency(pChoice.price))
                                            tvChoicePricePerUnit.visibility = if (pChoice.count >= 2) View.VISIBLE else View.GONE
                                        }

                                        // updateCountableChoice reads this tag from the tapped
                                        // icon's parent, so the icons must sit directly in this
                                        // root.
                                        root.tag = pChoice.id
                                        // Set margin to the last item
                                        if (i == pChoices.lastIndex) {
                                            root.setMarginsExt(
                                                bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt()
                                            )
                                            llMainLayout.addView(root)
                                        } else llMainLayout.addView(root)
                                    }
                            }
                        } else {
                            // The multiple-choice rows follow the same price and discount path as
                            // single choices, but their limits are checked when a box is ticked or
                            // unticked in onCheckedChanged.
                            pChoices.forEachIndexed { i, pChoice ->
                                ItemProductChoiceMultiBinding.inflate(
                                    layoutInflater,
                                    llMainLayout,
                                    false
                                ).apply {
                                    cbChoice.text = pChoice.name

                                    if (pChoice.discountedPrice != pChoice.price && pChoice.discountedPrice < pChoice.price && pChoice.discountedPrice > 0.0) {
                                    } else {
                                        pChoice.discountedPrice = pChoice.price
                                    }

                                    // The listener is attached before isChecked is set on the
                                    // checkbox. The isPressed guard in onCheckedChanged keeps that
                                    // setter from counting as a user selection.
                                    cbChoice.setOnCheckedChangeListener(this@ProductDetailsDialog)

                                    // Set up choice pricing with strikethrough for original prices
                                    if (pChoice.price > 0) {
                                        if (pChoice.price > pChoice.discountedPrice) {
                                            tvChoicePrice.text = buildSpannedString {
                                                inSpans(StrikethroughSpan(), ForegroundColorSpan(Color.parseColor("#5E665F"))) {
                                                    append((requireActivity() as BaseAppCompatActivity).setCurrencyPlace(pChoice.price))
                                                }
                                            }
                                            tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.regular,
                                                requireActivity()
                                            )
                                            tvDiscountedPrice.text = formatCurrency(pChoice.discountedPrice)
                                            tvDiscountedPrice.visibility = View.VISIBLE
                                            tvDot.visibility = View.VISIBLE
                                        } else {
                                            tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.medium,
                                                requireActivity()
                                            )
                                            tvDiscountedPrice.visibility = View.GONE
                                            tvDot.visibility = View.GONE
                                            tvChoicePrice.text = formatCurrency(pChoice.price)
                                            tvChoicePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
                                        }

                                        if (pChoice.isChecked) {
                                            // Checked multi choices add their discounted price
                                            // just like single choices. For example, two checked
                                            // extras at 1 and 2 add 3.
                                            productSubTotal += pChoice.discountedPrice
                                        }
                                    }

                                    cbChoice.isChecked = pChoice.isChecked

                                    root.tag = pChoice.id
                                    // Set margin to the last item
                                    if (i == pChoices.lastIndex) {
                                        root.setMarginsExt(
                                            bottom = resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt()
                                        )
                                        llMainLayout.addView(root)
                                    } else llMainLayout.addView(root)
                                }
                            }
                        }
                    }
                }

                // Add the filled view
                binding.llProductOptions.addView(llMainLayout)
            }

            // This stores the summed starting subtotal on the model. updateAddItemButton
            // multiplies it by the count, and the handlers later recompute it through
            // calculateSubTotal.
            product?.productSubtotal = productSubTotal
            product?.let {
                updateAddItemButton(it)
            }
        }


        // In add mode the count is raised once on open. In update mode the cart entry's existing
        // count is kept as it is.
        if (!isUpdate) product?.increaseCount()
        // This must run after the count change so the minus icon reflects the count actually
        // shown.
        setItemCountButton()
        binding.tvItemCount.text = product?.count?.toString()
        // Both quantity buttons are routed to onClick by view id.
        binding.ivPlus.setOnClickListener(this)
        binding.ivMinus.setOnClickListener(this)

        // The close and show-all icons both pass the current, possibly changed, product to onClick
        // before dismissing, rather than to onSubmit.
        binding.ivClose.setOnClickListener {
            product?.let { onClick(it) }
            dismiss()
        }

        binding.ivShowAll.setOnClickListener {
            product?.let { onClick(it) }
            dismiss()
        }

        // Submitting passes the changed product to the caller and then dismisses, so
        // onDismissCallback runs after onSubmit.
        binding.btnAddOrUpdate.setOnClickListener {
            product?.let {
                onSubmit(it)
                dismiss()
            }
        }

        // This draws the button label for every product, including those without options, which
        // skipped the earlier call.
        product?.let {
            updateAddItemButton(it)
        }
    }

    // Check if max order exceed
    private fun checkMaxOrderReached(isStrict: Boolean): Boolean {
        // Wraps isMaxOrderReached and shows a warning snackbar anchored to the quantity card when
        // the limit is hit. The caller uses the result to cancel the increase.
        val maxReached = isMaxOrderReached(isStrict)
        if (maxReached) {
            binding.clMain.showCustomSnackBar(
                SnackMsg(getString(R.string.stock_reach_limit), "WARNING", -1),
                binding.cardQty
            )
        }
        return maxReached
    }

    // Check max order
    private fun isMaxOrderReached(isStrict: Boolean): Boolean {
        // Prevent from adding the quantity
        // above the stock quantity
        val productStockQuantity: Int = product?.quantity ?: return false
        // Returns false whenever the stock quantity is missing, so products without a quantity
        // never hit the limit. A missing count is treated as 0.
        val productCount = product?.count ?: 0

        // In non-strict mode the limit is reached once the count equals stock. In strict mode it
        // is reached only when the count goes past stock. Example with stock 5: a count of 5 is
        // reached when non-strict and not reached when strict.
        val isItemCountReached = if (isStrict) productCount > productStockQuantity
        else productCount >= productStockQuantity

        // This adds units held in other cart entries. Example: stock 5, count 3 and 2 elsewhere in
        // the cart give 5 >= 5, which is reached when non-strict, so the plus press is blocked.
        val isSubTotalReached = if (isStrict) currentTotalInCart + productCount > productStockQuantity
        else currentTotalInCart + productCount >= productStockQuantity

        return isItemCountReached || isSubTotalReached
    }

    /**
     * Handles both radio and checkbox rows. Each handler walks up from the button: the parent
     * ConstraintLayout holds the choice id, and its parent LinearLayout holds the option id and
     * the HEADER row with the error text.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user-pressed changes are handled, so setting isChecked from code while building or
        // unchecking rows does not re-run the selection logic.
        if (!buttonView.isPressed) return

        if (buttonView is AppCompatRadioButton) {
            if (buttonView.parent is ConstraintLayout) {
                val parentCl = buttonView.parent as ConstraintLayout
                val choiceId = parentCl.tag
                if (parentCl.parent is LinearLayout) {
                    val parentLl = parentCl.parent as LinearLayout
                    val tvErrorMessage =
                        parentLl.findViewWithTag<RelativeLayout>(HEADER).findViewById<TextView>(R.id.tvErrorMsg)
                    val productOptionId = parentLl.tag
                    val productOption = product?.productOptions?.find { it.id == productOptionId }
                    productOption?.let {
                        // UnChecked other options
                        val uncheckedProductChoices = it.choices?.filter { choice -> choice.id != choiceId }
                        uncheckedProductChoices?.forEach { choice -> choice.isChecked = false }

                        it.choices?.find { choice -> choiceId == choice.id }?.isChecked = true

                        // Remove error label
                        tvErrorMessage.visibility = View.GONE

                        // Uncheck last checked item
                        parentLl.children.toList().forEach { child ->
                            if (child is ConstraintLayout) {
                                for (subChild in child.children.toList()) {
                                    if (subChild is AppCompatRadioButton && child.tag != choiceId) {
                                        subChild.isChecked = false
                                        break
                                    }
                                }
                            }
                        }
                        // After each change the model's subtotal calculation is run, and the
                        // button is redrawn from the resulting productSubtotal times count.
                        product?.calculateSubTotal()
                        product?.let { updateAddItemButton(it) }
                    }
                }
            }
        } else if (buttonView is AppCompatCheckBox) {
            if (buttonView.parent is ConstraintLayout) {
                val parentCl = buttonView.parent as ConstraintLayout
                val choiceId = parentCl.tag
                if (parentCl.parent is LinearLayout) {
                    val parentLl = parentCl.parent as LinearLayout
                    val tvErrorMessage =
                        parentLl.findViewWithTag<RelativeLayout>(HEADER).findViewById<TextView>(R.id.tvErrorMsg)
                    val productOptionId = parentLl.tag
                    val productOption = product?.productOptions?.find { it.id == productOptionId }
                    productOption?.let {
                        if (isChecked) {
                            // The count is taken before the tapped choice is marked, so it counts
                            // the selections already made. Example: with maxChoice 2 and two
                            // already checked, a third tick gives 2 >= 2, so a warning is shown
                            // and the box is unticked again.
                            val totalCounted = it.choices?.count { choice -> choice.isChecked } ?: 0
                            // Check the total of max option
                            if (totalCounted >= it.maxChoice) {
                                detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max))
                                buttonView.isChecked = false
                            } else {
                                it.choices?.find { choice -> choiceId == choice.id }?.isChecked = true

                                // Remove error label when min option attained
                                if (totalCounted + 1 >= it.minChoice) {
                                    tvErrorMessage.visibility = View.GONE
                                }
                            }
                        } else {
                            it.choices?.find { choice -> choiceId == choice.id }?.apply {
                                this.isChecked = false
                            }

                            // Check the total of min option
                            val totalCounted = it.choices?.count { choice -> choice.isChecked } ?: 0
                            if (totalCounted < it.minChoice) {
                                tvErrorMessage.visibility = View.VISIBLE
                                tvErrorMessage.text = getString(
                                    R.string.msg_choice_select_at_least,
                                    it.minChoice.toString()
                                )
                            }
                        }
                        product?.calculateSubTotal()
                        product?.let { updateAddItemButton(it) }
                    }
                }
            }
        }
    }

    /**
     * Dispatches by view id for the quantity and countable icons. Header rows have no matching id
     * and are handled afterwards through their HEADER tag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPlus -> {
                // This checks before the increase in non-strict mode, so the count can reach the
                // stock but never go beyond it. Example: stock 5 and count 4 pass and become 5.
                // The next press hits 5 >= 5 and shows the warning.
                if (checkMaxOrderReached(isStrict = false)) return

                product?.increaseCount()
                binding.tvItemCount.text = product?.count?.toString()
                product?.let {
                    updateAddItemButton(it)
                }

                setItemCountButton()

                // After the increase, the plus icon is dimmed when the count now equals stock or
                // the combined cart limit is reached. Its colour is set to alpha 76 out of 255 as
                // a visual hint. The next press is still blocked by the check above.
                val isPlusBtnDimmed = product?.count == product?.quantity ||
                        isMaxOrderReached(isStrict = false)

                val plusBtnColor = ContextCompat.getColor(requireContext(), R.color.lorrorel_100)
                val plusBtnColorDimmed = ColorUtils.setAlphaComponent(plusBtnColor, 76)

                binding.ivPlus.setColorFilter(
                    if (isPlusBtnDimmed) plusBtnColorDimmed else plusBtnColor,
                    PorterDuff.Mode.SRC_IN
                )

            }
            R.id.ivMinus -> {
                product?.let {
                    // Above 1, minus just lowers the count. At 1 it acts as delete, matching the
                    // delete icon that setItemCountButton shows at that count.
                    if (it.count > 1) {
                        product?.decreaseCount()
                        binding.tvItemCount.text = product?.count?.toString()
                        setItemCountButton()
                        product?.let { it1 ->
                            updateAddItemButton(it1)
                        }
                        binding.ivPlus.isEnabled = true
                        binding.ivPlus.setImageResource(R.drawable.add_circle_outline)
                    } else {
                        // In update mode, deleting removes the matching cart entry from the
                        // in-memory cart first and then from the database on the io scheduler.
                        // Errors are only logged. onSubmit still runs afterwards. In add mode the
                        // sheet just closes.
                        if (isUpdate) {
                            val cartUUID = detailsViewModel.cartUtils.getCartItemByUUID(it.uuid)
                            if (cartUUID != null) {
                                // Remove cart item from list
                                detailsViewModel.cartUtils.removeCartItem(cartUUID)
                                // And then update database
                                detailsViewModel.compositeDisposable.add(
                                    detailsViewModel.productsDao.removeCartItemByUUID(cartUUID.uuid)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ }, { error ->
                                            AppLog.handleException(
                                                TAG, error
                                            )
                                        })
                                )
                            }

                            onSubmit(it)
                        }
                        dismiss()
                    }
                }
            }
            // The non-null assertion holds because the id was read from v, so v cannot be null
            // here.
            R.id.ivMinusChoice -> updateCountableChoice(v!!, false)
            // The plus and add icons share one path, since the add icon only appears on a row
            // whose count is zero.
            R.id.ivPlusChoice, R.id.ivAddChoice -> updateCountableChoice(v!!, true)
        }

        // Header taps fold or unfold their option. The arrow rotation flips between 270 and 0
        // degrees, and every non-header row in the block flips between VISIBLE and GONE.
        if (v?.tag == HEADER) {
            val llDropDown = v.parent as LinearLayout
            val ivDropDown = llDropDown.findViewById<AppCompatImageView>(R.id.ivDropDown).apply {
                rotation = if (rotation == 270f) 0f else 270f
            }

            // Update header margin
            val rlHeader = llDropDown.findViewWithTag<RelativeLayout>(HEADER)
            // The header gets the 8sdp bottom margin only while the arrow is at 0 degrees, and a
            // zero bottom margin at 270.
            rlHeader.setMarginsExt(
                top = resources.getDimension(com.lorrorel.core.R.dimen._1sdp).toInt(),
                bottom = if (ivDropDown.rotation == 0f) resources.getDimension(com.lorrorel.core.R.dimen._8sdp).toInt() else 0
            )
            llDropDown.children.forEach {
                if (it.tag != HEADER) it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    // Format a price with the currency placement of the activity
    private fun formatCurrency(price: Double?): String? =
        (requireActivity() as BaseAppCompatActivity).setCurrencyPlace(price)

    // Set the item action button e.g delete, minus
    private fun setItemCountButton() {
        // At count 1 the minus button shows the delete icon, because a further press removes the
        // item or closes the sheet. Any other count shows the minus icon and resets the plus tint
        // to full colour.
        if (product?.count == 1) {
            binding.ivMinus.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_ecommerce_delete
                )
            )
        } else {
            binding.ivMinus.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_ecommerce_minus
                )
            )

            binding.ivPlus.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.lorrorel_100),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    // Update add button view text
    private fun updateAddItemButton(product: Products) {
        // The label reads the add or update text, then a separator, then the bold total of
        // productSubtotal times count. Example: a subtotal of 15 and count 2 show 30, formatted
        // with the activity's currency placement.
        binding.btnAddOrUpdate.setText(buildSpannedString {
            append(getString(if (isUpdate) R.string.ecommerce_btn_update_cart else R.string.ecommerce_btn_add_to_cart))
            append(" • ")
            inSpans(StyleSpan(Typeface.BOLD)) {
                append(formatCurrency(
                    product.productSubtotal * product.count
                ))
            }
        })
    }

    // Updating Countable choices
    private fun updateCountableChoice(view: View, isPlus: Boolean) {
        // The tapped icon must sit directly in the row's ConstraintLayout, whose tag holds the
        // choice id. The row's parent LinearLayout holds the option id and the header with the
        // error text.
        val parentCl = view.parent as ConstraintLayout
        val choiceId = parentCl.tag
        if (parentCl.parent is LinearLayout) {
            val parentLl = parentCl.parent as LinearLayout
            val tvErrorMessage =
                parentLl.findViewWithTag<RelativeLayout>(HEADER).findViewById<TextView>(R.id.tvErrorMsg)
            val productOptionId = parentLl.tag
            val productOption = product?.productOptions?.find { it.id == productOptionId }
            productOption?.let {
                val choice = it.choices?.find { choice ->
                    choiceId == choice.id
                }
                choice?.let { fChoice ->
                    if (!isPlus) {
                        // Minus lowers the count with no lower bound here. A negative result is
                        // clamped to 0 further down, before anything is drawn.
                        fChoice.count = fChoice.count - 1
                        // Check the total of min option
                        val totalCounted = it.choices?.count { choice ->
                            choice.isChecked || choice.count > 0
                        } ?: 0
                        if (totalCounted < it.minChoice) {
                            tvErrorMessage.visibility = View.VISIBLE
                            tvErrorMessage.text = getString(
                                R.string.msg_choice_select_at_least,
                                it.minChoice.toString()
                            )
                        }
                    } else {
                        // totalCounted is the number of distinct active choices, and
                        // totalCountableCount is their summed units. Example: A=3 and B=2 give 2
                        // choices and 5 units.
                        val totalCounted = it.choices?.count { choice ->
                            choice.isChecked || choice.count > 0
                        } ?: 0
                        val totalCountableCount = it.choices?.filter { choice ->
                            choice.isChecked || choice.count > 0
                        }?.sumOf { choice -> choice.count } ?: 0
                        // Check if we reach the limit of the max option
                        if (totalCounted >= it.maxChoice && fChoice.count == 0) {
                            detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max))
                        } else if (it.maxCountable != null && it.maxCountable != 0 &&
                            totalCountableCount >= (it.maxCountable ?: 0)
                        ) {
                            detailsViewModel.showWarningMsg(getString(R.string.msg_choice_reached_max_countable))
                        } else {
                            fChoice.count = fChoice.count + 1
                            if (totalCounted + 1 >= it.minChoice) tvErrorMessage.visibility =
                                View.GONE
                        }
                    }

                    val tvChoicePrice = parentCl.findViewById<TextView>(R.id.tvChoicePrice)
                    val tvDiscountedPrice = parentCl.findViewById<TextView>(R.id.tvDiscountedPrice)
                    // Once the count is zero, the row returns to its unselected look: add icon
                    // shown, unit price in medium weight and the delivery colour. A count of 1 or
                    // more shows the line total in bold black.
                    if (fChoice.count <= 0) {
                        fChoice.count = 0

                        parentCl.findViewById<Group>(R.id.gvChoice).apply {
                            visibility = View.GONE
                        }
                        parentCl.findViewById<AppCompatImageView>(R.id.ivAddChoice).apply {
                            visibility = View.VISIBLE
                        }
                        tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.medium, requireActivity())
                        tvChoicePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ecommerce_delivery))
                        if (fChoice.price > fChoice.discountedPrice) {
                            tvChoicePrice.text = buildSpannedString {
                                inSpans(StrikethroughSpan()) {
                                    append(formatCurrency(fChoice.price))
                                }
                            }
                            tvDiscountedPrice.text = formatCurrency(fChoice.discountedPrice)
                        } else {
                            tvChoicePrice.text = formatCurrency(fChoice.price)
                        }
                    } else {
                        parentCl.findViewById<Group>(R.id.gvChoice).apply {
                            visibility = View.VISIBLE
                        }
                        parentCl.findViewById<AppCompatImageView>(R.id.ivAddChoice).apply {
                            visibility = View.GONE
                        }
                        tvChoicePrice.typeface = FontCache.get(com.lorrorel.core.R.font.bold, requireActivity())
                        tvChoicePrice.setTextColor(Color.BLACK)
                        if (fChoice.price > fChoice.discountedPrice) {
                            // The line totals multiply both prices by the count. Example: price 2,
                            // discount 1.5 and count 3 show 6 struck through beside 4.5.
                            tvDiscountedPrice.text = formatCurrency(fChoice.discountedPrice * fChoice.count)
                            tvChoicePrice.text = buildSpannedString {
                                inSpans(StrikethroughSpan()) {
                                    append(formatCurrency(fChoice.price * fChoice.count))
                                }
                            }
                        } else {
                            tvChoicePrice.text = formatCurrency(fChoice.price * fChoice.count)
                        }
                    }

                    // The count label and the per-unit label are refreshed whether or not the
                    // change was blocked, so they always show the model's current count.
                    parentCl.findViewById<TextView>(R.id.tvItemCount).text = fChoice.count.toString()
                    parentCl.findViewById<TextView>(R.id.tvChoicePricePerUnit).visibility = if (fChoice.count >= 2) View.VISIBLE else View.GONE
                }

                // This runs after every countable tap, even a blocked one, so the button total
                // always matches the model.
                product?.calculateSubTotal()
                product?.let { updateAddItemButton(it) }
            }
        }
    }
}
