/*
 * Handles the results and events of several unrelated screens through one function object, picking
 * the body from a stored integer and the captured object. Code 0 takes a product-details result
 * and fills the product screen: it merges the merchant and product state, then the cart count, the
 * image pager, the texts, the enabled states, the price text and the cart, and finally starts a
 * database lookup. Code 3 fills or locks the KYC form from a KYC response. The other codes run a
 * Callable, open a courier trip, map a payment result, update a card widget's brands, or add
 * sealed-subclass descriptors. Each call casts both the captured object and the argument to the
 * types its code expects.
 */
package com.lorrorel.user

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.courier.home.CourierHomePageAdapter
import com.lorrorel.courier.models.CourierItem
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.money.databinding.FragmentKycFormBinding
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.money.presentation.kycForm.KycFormFragmentSelfieClickListener
import com.lorrorel.money.presentation.kycForm.KycFormFragmentLambda29
import com.lorrorel.money.presentation.kycForm.KycFormFragmentLambda30
import com.lorrorel.core.models.KycStatus
import com.lorrorel.user.adapter.ProductImagesAdapter
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse
import com.lorrorel.user.utils.Utils
import com.stripe.android.model.CardBrand
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.CardMultilineWidget
import kotlinx.coroutines.tasks.`TasksKt$$ExternalSyntheticLambda1`
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.webrtc.`JavaI420Buffer$$ExternalSyntheticLambda0`
import org.webrtc.`SurfaceEglRenderer$$ExternalSyntheticLambda0`
import java.util.concurrent.Callable

/** Shared callback that runs one of several merged lambda bodies, selected by [classId]. */
class ProductDetailsActivityLambda7(
    val captured: Any?,
    val classId: Int,
) : (Any?) -> Any? {
    /**
     * The only value returned is the Callable's result for code 1; every other code falls through
     * to Unit at the end, and a wrong captured or argument type fails with a ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            // Product-details result, with the activity captured; only a successful response with
            // isSuccess set fills the screen.
            0 -> {
                val activity = captured as ProductDetailsActivity
                val result = p1 as Result<ProductDetailsResponse>
                // A failed Result goes to the failure branch at the bottom, so getOrThrow below
                // never throws.
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val response = result.getOrThrow()
                    if (response.isSuccess) {
                        // The header, pager area, button, scroll view and app bar are shown and
                        // the shimmer hidden before any content is filled in, so a later exception
                        // in this block would leave the screen visible but partly filled.
                        activity.binding.clHeader.visibility = View.VISIBLE
                        activity.binding.flShimmer.visibility = View.GONE
                        activity.binding.btnAddOrUpdate.visibility = View.VISIBLE
                        activity.binding.nsView.visibility = View.VISIBLE
                        activity.binding.appBar.visibility = View.VISIBLE
                        // The first response sets the activity's merchant; after that only the
                        // open and product-instruction flags are copied, and a response without a
                        // merchant sets both flags to false.
                        val merchant = activity.merchant
                        if (merchant == null) {
                            activity.merchant = response.merchant
                        } else {
                            val responseMerchant = response.merchant
                            merchant.isOpen = responseMerchant != null && responseMerchant.isOpen
                            val responseMerchant1 = response.merchant
                            merchant.isProductInstruction =
                                responseMerchant1 != null && responseMerchant1.isProductInstruction
                        }
                        // With no product yet, a new one is built from the response using the id
                        // from the intent extra, or an empty id if the extra is missing; an
                        // existing product keeps its name and id and gets every other field
                        // refreshed.
                        val currentProduct = activity.product
                        if (currentProduct == null) {
                            val productId: String = activity.intent.getStringExtra("product_id") ?: ""
                            val merchantId = activity.merchant?.id
                            val productName = response.productName
                            val images = response.productImages
                            val description = response.productDescription
                            // The price falls back to the base price when no discount is sent, so
                            // a product without a discount ends up with both prices equal and
                            // shows no strike-through further down.
                            val discountedPrice = response.discountedPrice ?: response.productPrice ?: 0.0
                            val productPrice = response.productPrice ?: 0.0
                            val products =
                                Products(
                                    price = productPrice,
                                    discountedPrice = discountedPrice,
                                    name = productName,
                                    id = productId,
                                    merchantId = merchantId,
                                    count = 0,
                                    quantity = response.quantity ?: 100,
                                    images = images,
                                    description = description,
                                )
                            // Favourite and availability flags are not constructor parameters, so
                            // they are set after construction.
                            products.isFavorite = response.isFavorite
                            products.isAvailable = response.isAvailable
                            activity.product = products
                        } else {
                            currentProduct.images = response.productImages
                            currentProduct.description = response.productDescription
                            currentProduct.discountedPrice =
                                response.discountedPrice ?: response.productPrice ?: 0.0
                            // A missing quantity defaults to 100 in both branches, the same as for
                            // a new product.
                            currentProduct.quantity = response.quantity ?: 100
                            currentProduct.price = response.productPrice ?: 0.0
                            currentProduct.merchantId = activity.merchant?.id
                            currentProduct.isFavorite = response.isFavorite
                            currentProduct.isAvailable = response.isAvailable
                        }
                        // The favourite UI is refreshed from the merged product, so a missing
                        // product counts as not favourite.
                        val isFavorite = activity.product?.isFavorite == true
                        activity.updateFavouriteUi(isFavorite, false)
                        val productForCurrency = activity.product
                        if (productForCurrency != null) {
                            productForCurrency.currency = response.currency
                        }
                        // Cart rows with this product id are loaded, and the row with the same
                        // uuid as the product on screen is skipped, so only the other variants of
                        // this product are counted.
                        val products =
                            activity.detailsViewModel.cartUtils.getCartItemsById(activity.product?.id)
                        val additionProducts: MutableList<Products> = ArrayList()
                        for (products2 in products) {
                            val product = activity.product
                            if (product != null && products2.uuid == product.uuid) {
                                continue
                            }
                            additionProducts.add(products2)
                        }
                        // Example: cart rows with counts 2 and 3 and a different uuid, and a third
                        // row matching the screen product's uuid, give currentTotalInCart = 5.
                        var count = 0
                        for (it in additionProducts) {
                            count += it.count
                        }
                        activity.currentTotalInCart = count
                        // The count is increased only after the cart total is worked out, and
                        // setItemCountButton runs next so the button uses both values.
                        activity.product?.increaseCount()
                        activity.setItemCountButton()
                        // A null product or a null image list both go to the no-image branch.
                        val images = activity.product?.images.orEmpty()
                        if (images.isNotEmpty()) {
                            val productForFilter = activity.product
                            var colorMatrixColorFilter: ColorMatrixColorFilter? = null
                            // An unavailable item is shown in greyscale: saturation 0 removes all
                            // colour, while an available item gets no filter.
                            if (productForFilter != null && !productForFilter.isItemAvailable()) {
                                val matrix = ColorMatrix()
                                matrix.setSaturation(0.0f)
                                colorMatrixColorFilter = ColorMatrixColorFilter(matrix)
                            }
                            activity.binding.vpImages.visibility = View.VISIBLE
                            // The pager adapter gets the image list, the optional greyscale filter
                            // and a click callback bound to the activity.
                            activity.binding.vpImages.adapter =
                                ProductImagesAdapter(
                                    activity.appImageLoader,
                                    images,
                                    colorMatrixColorFilter,
                                    `TasksKt$$ExternalSyntheticLambda1`(activity, 4),
                                )
                            // The pager height is 35% of the screen height, truncated: a 2000 px
                            // screen gives 700 px; the layout params are assigned back so the new
                            // height takes effect.
                            val height =
                                Utils.screenHeight
                                    .times(0.35)
                                    .toInt()
                            val vpImages = activity.binding.vpImages
                            val layoutParams = vpImages.layoutParams
                            layoutParams!!.height = height
                            vpImages.layoutParams = layoutParams
                            // Dots and the page listener are added only with two or more images;
                            // the dots start at position 0.
                            if (images.size > 1) {
                                activity.binding.llDots.visibility = View.VISIBLE
                                activity.binding.llDots.addBottomDots(images.size, 0, R.color.color_app_green)
                                activity.binding.vpImages.addOnPageChangeListener(
                                    ProductDetailsPageChangeListener(activity),
                                )
                            }
                            // With images the toolbar is updated with false and an offset listener
                            // follows the app bar's collapse; without images it is updated with
                            // true instead.
                            activity.updateToolbar(false)
                            activity.binding.appBar.addOnOffsetChangedListener(
                                ProductDetailsAppBarListener(activity),
                            )
                        } else {
                            activity.updateToolbar(true)
                            activity.binding.vpImages.visibility = View.GONE
                            activity.binding.llDots.visibility = View.GONE
                            // This work is posted to the product-name view so it runs after that
                            // view's next layout pass, when its measured size is known.
                            activity.binding.tvPName.post(`SurfaceEglRenderer$$ExternalSyntheticLambda0`(activity, 3))
                        }
                        // Title, count, name and description come from the merged product, so
                        // values kept from an earlier screen win over the response where the merge
                        // left them.
                        activity.binding.tvTitle.text = activity.product?.name
                        activity.binding.tvItemCount.text = activity.product?.count?.toString()
                        activity.binding.tvPName.text = activity.product?.name
                        // An empty or missing description hides the description view rather than
                        // leaving an empty gap.
                        activity.binding.tvPDesc.visibility =
                            if (activity.product?.description.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        activity.binding.tvPDesc.text = activity.product?.description
                        val merchantForComment = activity.merchant
                        // The comment field appears only when the merchant takes product
                        // instructions.
                        activity.binding.etAdditionalComment.visibility =
                            if (merchantForComment != null && merchantForComment.isProductInstruction) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // A product counts as unavailable only when isAvailable is exactly false;
                        // a missing value leaves the controls enabled.
                        val shouldOverBag = activity.product?.isAvailable == false
                        val merchantForButton = activity.merchant
                        // Because && binds tighter than ||, the button is enabled when (the
                        // merchant exists and is open) or the product is a Gowin product or the
                        // screen was opened from a section, and in every case only if the product
                        // is available.
                        activity.binding.btnAddOrUpdate.isEnabled =
                            (
                                (
                                    merchantForButton != null &&
                                        merchantForButton.isOpen ||
                                        activity
                                            .detailsViewModel
                                            .isGowinProduct ||
                                        activity
                                            .isFromSection
                                ) &&
                                    !shouldOverBag
                            )
                        // xor(true) negates the flag, so plus, minus, the options, the comment
                        // field and the option views are all enabled only for an available
                        // product.
                        activity.binding.ivPlus.isEnabled =
                            (
                                shouldOverBag.xor(
                                    true,
                                )
                            )
                        activity.binding.ivMinus.isEnabled =
                            (
                                shouldOverBag.xor(
                                    true,
                                )
                            )
                        activity.binding.llProductOptions.isEnabled = !shouldOverBag
                        activity.binding.etAdditionalComment.isEnabled = (shouldOverBag.xor(true))
                        activity.enableDisableOptions(shouldOverBag.xor(true))
                        // The unavailable styling is only applied here and never undone, since
                        // each response rebuilds the screen state in this callback.
                        if (shouldOverBag) {
                            activity.binding.ivPlus.setImageResource(R.drawable.ic_plus_disable)
                            activity.binding.ivMinus.setImageResource(R.drawable.ic_minus_disable)
                            activity.binding.tvUnavailable.visibility = View.VISIBLE
                            activity.binding.tvItemCount.setTextColor(Color.parseColor("#D8D8D8"))
                            val background = PaintDrawable(ContextCompat.getColor(activity, R.color.grey_30))
                            background.setCornerRadius(32.0f)
                            activity.binding.tvPrice.background = background
                        }
                        // Missing prices count as 0.0 for the price text.
                        val productPrice = activity.product?.price ?: 0.0
                        val discountedPrice = activity.product?.discountedPrice ?: 0.0
                        val builder = SpannableStringBuilder()
                        // Example: price 10.0 and discount 8.0 give max = true, so the text is the
                        // formatted 8.0 in one colour, a space, then 10.0 in another colour and
                        // struck through; if the discount is not lower, only the base price is
                        // shown.
                        val max = if (productPrice > discountedPrice) true else false
                        val colorSpan =
                            ForegroundColorSpan(Color.parseColor(if (max) "#179138" else "#3d3d3e"))
                        // Each span covers the text appended since its start index was recorded,
                        // so the start has to be read before each append.
                        var length = builder.length
                        builder.append(activity.setCurrencyPlace(if (max) discountedPrice else productPrice))
                        builder.setSpan(colorSpan, length, builder.length, 17)
                        if (max) {
                            builder.append(" ")
                            val strikethroughSpan = StrikethroughSpan()
                            length = builder.length
                            val colorSpan2 = ForegroundColorSpan(Color.parseColor("#5E665F"))
                            val length2 = builder.length
                            builder.append(activity.setCurrencyPlace(productPrice))
                            builder.setSpan(colorSpan2, length2, builder.length, 17)
                            // The strike-through starts after the space, so only the original
                            // price is struck.
                            builder.setSpan(strikethroughSpan, length, builder.length, 17)
                        }
                        // The builder is copied into an immutable SpannedString before it is set
                        // on the view.
                        activity.binding.tvPrice.text = SpannedString(builder)
                        // A Gowin product clears the whole cart; otherwise the cart is updated for
                        // the merchant only when the screen came from a section, and nothing is
                        // done in any other case.
                        if (activity.detailsViewModel.isGowinProduct) {
                            activity.detailsViewModel.cartUtils.clearCart()
                        } else {
                            if (activity.isFromSection) {
                                activity
                                    .detailsViewModel
                                    .updateCartForMerchant(activity.merchant)
                            }
                        }
                        // The lookup by the product's uuid is added to the view model's composite
                        // disposable so it can be disposed with the view model; the three handlers
                        // get the activity, and two of them also the response.
                        activity.detailsViewModel.compositeDisposable.add(
                            activity.detailsViewModel
                                .getProductInDatabase(activity.product?.uuid)
                                .subscribe(
                                    ProductInDatabaseSuccess(
                                        activity,
                                        response,
                                    ),
                                    ProductInDatabaseError(activity),
                                    ProductDetailsActivityLambda13(activity, response),
                                ),
                        )
                    } else {
                        // When isSuccess is false, the error code is turned into a message and
                        // shown, and a task bound to the activity is posted to the main looper
                        // with a 3 ms delay.
                        activity.detailsViewModel.showErrorMsg(
                            activity.getErrorMsg(response.errorCode),
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            `JavaI420Buffer$$ExternalSyntheticLambda0`(activity, 4),
                            3L,
                        )
                    }
                } else {
                    // A failed Result is passed on with the exception and a retry-style callback
                    // bound to the activity.
                    activity.handleOnFailure(exception, ProductDetailsActivityLambda15(activity, 0))
                }
            }
            // Runs the captured Callable and returns its value as the result of invoke.
            1 -> return (captured as Callable<*>).call()
            // Passes the tapped courier item's id to the adapter's actions to open its ongoing
            // trip details.
            2 -> {
                (captured as CourierHomePageAdapter).courierHomeActions.goToOngoingTripDetails(
                    (p1 as CourierItem).id,
                )
            }
            // KYC details result, with the fragment captured; the REJECTED status reopens the
            // form, any other status shows the submitted data locked.
            3 -> {
                val fragment = captured as KycFormFragment
                val response = p1 as KycDetailsResponse
                // No extra message is passed, so the alert is built from the status and rejection
                // reasons alone; when no alert is built the list of alerts stays as it was.
                val kycAlert =
                    com.lorrorel.money.utils.Utils
                        .getKycAlert(
                            fragment.requireContext(),
                            null,
                            response.status,
                            response.rejectionReasons,
                        )
                // The alert is appended only if the list's adapter is an AlertMessagesAdapter;
                // with any other adapter the list is shown but nothing is added.
                if (kycAlert != null) {
                    with(fragment.binding as FragmentKycFormBinding) { rcvAlerts.visibility = View.VISIBLE }
                    with(fragment.binding as FragmentKycFormBinding) {
                        (
                                rcvAlerts
                                    .adapter as? AlertMessagesAdapter
                            )?.addMoreItems(listOf(kycAlert))
                    }
                }
                // The later button is hidden for every status.
                with(fragment.binding as FragmentKycFormBinding) { btnLater.visibility = View.GONE }
                // If the response has several documents of a type, the first identity proof and
                // the last residency proof are used; a null documents list makes both null.
                val identityDocument =
                    response.documents?.firstOrNull { documentInfo -> documentInfo.requiredDocument == RequiredDocument.IDENTITY_PROOF }
                val residencyDocument =
                    response.documents?.lastOrNull { documentInfo -> documentInfo.requiredDocument == RequiredDocument.PROOF_OF_RESIDENCY }
                // A rejected KYC fetches the documents again and shows the confirm button so the
                // user can submit again, and no images or values from this response are loaded.
                if (response.status === KycStatus.REJECTED) {
                    fragment.kycFormViewModel.getKycDocuments()
                    with(fragment.binding as FragmentKycFormBinding) { gvProblemOtp.visibility = View.GONE }
                    with(fragment.binding as FragmentKycFormBinding) { btnConfirm.visibility = View.VISIBLE }
                } else {
                    // Profile, identity and residency images are loaded cropped to circles, each
                    // with its own placeholder, so a missing document URL still shows an icon.
                    run {
                        fragment.appImageLoader.load(
                            with(
                                fragment
                                    .binding as FragmentKycFormBinding,
                            ) { ivProfile },
                            response.selfie?.url,
                            placeholder =
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    com.lorrorel.core.R.drawable.ic_user_placeholder,
                                ),
                            transformation = CircleCrop(),
                        )
                        run {
                            fragment.appImageLoader.load(
                                with(
                                    fragment
                                        .binding as FragmentKycFormBinding,
                                ) { ivIdentity },
                                identityDocument?.url,
                                placeholder =
                                    ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        com.lorrorel.money.R.drawable.gmoney_ic_document,
                                    ),
                                transformation = CircleCrop(),
                            )
                            fragment.appImageLoader.load(
                                with(
                                    fragment
                                        .binding as FragmentKycFormBinding,
                                ) { ivResidency },
                                residencyDocument?.url,
                                placeholder =
                                    ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        com.lorrorel.money.R.drawable.gmoney_ic_document,
                                    ),
                                transformation = CircleCrop(),
                            )
                        }
                    }
                    // Each image opens its item on a single click, passing the response or the
                    // chosen document, which may be null.
                    with(fragment.binding as FragmentKycFormBinding) { ivProfile.setOnSingleClickListener(KycFormFragmentSelfieClickListener(fragment, response)) }
                    with(
                        fragment
                            .binding as FragmentKycFormBinding,
                    ) { ivIdentity.setOnSingleClickListener(KycFormFragmentLambda29(0, fragment, identityDocument)) }
                    with(
                        fragment
                            .binding as FragmentKycFormBinding,
                    ) { ivResidency.setOnSingleClickListener(KycFormFragmentLambda30(0, fragment, residencyDocument)) }
                    // The response values are put into the hints, not the text, so fields show the
                    // submitted data while staying empty as input; a missing birthdate or expiry
                    // date gives an empty hint.
                    with(fragment.binding as FragmentKycFormBinding) {
                        gvProblemOtp.visibility =
                            View.VISIBLE
                    }
                    with(fragment.binding as FragmentKycFormBinding) {
                        etFirstName
                            .hint = response.firstName
                    }
                    with(fragment.binding as FragmentKycFormBinding) {
                        etLastName
                            .hint = response.lastName
                    }
                    with(fragment.binding as FragmentKycFormBinding) {
                        tvBirthDate
                            .hint = response.birthdate.orEmpty()
                    }
                    fragment
                        .updateGenderDetails(
                            response.gender.orEmpty(),
                            false,
                        )
                    with(fragment.binding as FragmentKycFormBinding) {
                        tvExpiryDate
                            .hint = identityDocument?.let { identity -> identity.expiryDate }.orEmpty()
                    }
                    // All input fields are then disabled, so the shown values cannot be edited.
                    with(fragment.binding as FragmentKycFormBinding) { etFirstName.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { etLastName.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { tvBirthDate.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { tvGender.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { tvExpiryDate.isEnabled = false }
                    // Removing the click listeners of the add areas and disabling the add buttons
                    // stops any new photo or document from being picked.
                    with(fragment.binding as FragmentKycFormBinding) { clAddPhoto.setOnClickListener(null) }
                    with(fragment.binding as FragmentKycFormBinding) { btnAddPhoto.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { clAddIdentity.setOnClickListener(null) }
                    with(fragment.binding as FragmentKycFormBinding) { clAddResidency.setOnClickListener(null) }
                    with(fragment.binding as FragmentKycFormBinding) { btnAddDocument.isEnabled = false }
                    with(fragment.binding as FragmentKycFormBinding) { btnResidency.isEnabled = false }
                    // The confirm button is hidden since there is nothing to submit for a
                    // non-rejected status.
                    with(fragment.binding as FragmentKycFormBinding) { btnConfirm.visibility = View.GONE }
                }
            }
            // Maps the internal payment result to the public PaymentResult and hands it to the
            // captured callback; Failed passes its throwable on unchanged.
            4 -> {
                val onResult = captured as (PaymentResult) -> Unit
                // The when covers Completed, Failed and Canceled; any other subtype does nothing.
                when (val internalPaymentResult = p1 as InternalPaymentResult) {
                    is InternalPaymentResult.Completed -> onResult(PaymentResult.Completed)
                    is InternalPaymentResult.Failed -> onResult(PaymentResult.Failed(internalPaymentResult.throwable))
                    is InternalPaymentResult.Canceled -> onResult(PaymentResult.Canceled)
                }
            }
            // Card widget update for a new list of possible card brands.
            5 -> {
                val widget = captured as CardMultilineWidget
                (p1 as List<CardBrand>).let { possibleCardBrands ->
                    val cardBrandView = widget.cardBrandView
                    // The selected brand is read before the possible brands are replaced, so it
                    // can be checked against the new list.
                    val brand = cardBrandView.brand
                    cardBrandView.setPossibleBrands(possibleCardBrands)
                    // A selected brand that is no longer possible is reset to Unknown; one still
                    // in the list is kept.
                    if (!possibleCardBrands.contains(brand)) {
                        cardBrandView.brand = CardBrand.Unknown
                    }
                    // The CVC field follows the first possible brand, or Unknown when the list is
                    // empty, with the widget's custom label, placeholder and input layout.
                    widget.cvcEditText.updateBrand(
                        possibleCardBrands.firstOrNull() ?: CardBrand.Unknown,
                        widget.customCvcLabel,
                        widget.customCvcPlaceholderText,
                        widget.cvcInputLayout,
                    )
                }
            }
            else -> {
                // Every classId outside 0 to 5, including negative ones, lands here and fills a
                // sealed class's descriptor.
                val serializer = captured as SealedClassSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Each subclass is added as an element named by its serial name with its
                // serializer's descriptor, in the map's iteration order.
                for (entry in serializer.serialName2Serializer.entries) {
                    builder.element(entry.key, entry.value.descriptor)
                }
            }
        }
        // All branches except code 1 end here, so their callers get Unit.
        return Unit
    }
}
