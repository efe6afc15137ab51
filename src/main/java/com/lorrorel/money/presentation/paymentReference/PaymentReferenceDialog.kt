/*
 * Shows a bottom sheet where the user enters a payment reference number and attaches a photo or
 * document, or views one already stored. The arguments set by newInstance are read back in
 * onViewCreated, which picks one of two layouts. A read-only view is used when both a stored
 * reference and a payment id are given; an editable form is used otherwise. Camera, gallery,
 * document and crop launchers all write the chosen attachment into the view model's
 * referenceDocumentFilePath and isReferencePdfDocument, so later callbacks and the confirm button
 * see the same state. On confirm, without a payment id the result goes back through the ON_CONFIRM
 * fragment result; with one, the view model updates the payment and the transactionDetailsResponse
 * observer sends the result and closes the dialog.
 */
package com.lorrorel.money.presentation.paymentReference

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.databinding.DialogAddPaymentReferenceBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

/**
 * Hilt injects appImageLoader and lorrorelNavigation. The base class inflates the layout through
 * the binding's inflate reference passed here.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PaymentReferenceDialog :
    Hilt_PaymentReferenceDialog<DialogAddPaymentReferenceBinding>(
        DialogAddPaymentReferenceBinding::inflate
    ) {

    /**
     * Scoped to this dialog. It holds the attachment path and PDF flag across launcher callbacks,
     * and its stateHandle is handed to imageHelper.
     */
    val paymentReferenceViewModel: PaymentReferenceViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Lazy because requireContext() only works once the fragment is attached. It is first touched
     * from click handlers and result callbacks, never during construction.
     */
    private val imageHelper by lazy {
        ImageHelper(requireContext(), paymentReferenceViewModel.stateHandle)
    }

    companion object {
        const val TAG = "PaymentReferenceDialog"
        /**
         * Extra key set to true in the Intent sent to a target fragment after the payment update
         * succeeds.
         */
        const val ON_UPLOAD_SUCCESS = "on_upload_success"
        /**
         * Fragment result key used both when confirming without a payment id and after the view
         * model update succeeds.
         */
        const val ON_CONFIRM = "on_confirm"
        const val ARG_PAYMENT_CONFIG = "argPaymentConfig"
        const val ARG_PAYMENT_REFERENCE = "argPaymentReference"
        @JvmStatic
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            paymentReferenceConfig: AuthorizeTransactionResponse.PaymentReferenceConfig? = null,
            paymentId: String? = null,
            paymentReference: PaymentReference? = null
        ): PaymentReferenceDialog {
            // The "argTitle", "argSubTitle" and "argPaymentId" literals are repeated in
            // onViewCreated and must stay identical there. Null arguments are stored as null
            // entries and read back as null.
            return PaymentReferenceDialog()
                .apply {
                    arguments = Bundle().apply {
                        putString("argTitle", title)
                        putString("argSubTitle", subTitle)
                        putString("argPaymentId", paymentId)
                        putParcelable(ARG_PAYMENT_CONFIG, paymentReferenceConfig)
                        putParcelable(ARG_PAYMENT_REFERENCE, paymentReference)
                    }
                }
        }
    }

    /**
     * When granted, checkForPermission runs again and now takes its granted branch. When denied
     * but a rationale is still allowed, it asks again. When denied with no rationale, nothing
     * happens.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when (isGranted) {
                true -> checkForPermission()
                false -> {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        checkForPermission()
                    }
                }
            }
        }

    /**
     * Coming back from the app settings screen with RESULT_OK re-runs the permission check, so a
     * permission enabled there starts the camera flow.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkForPermission()
            }
        }

    /**
     * Null, cancelled and unsuccessful crops leave the state untouched. A successful crop replaces
     * any earlier attachment, marks it as not a PDF, shows a circular preview and relabels the
     * button to its modify text.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { cropImageResult ->
            cropImageResult?.let { result ->
                if (result !is CropImage.CancelledResult) {
                    if (result.isSuccessful) {
                        paymentReferenceViewModel.referenceDocumentFilePath =
                            result.getUriFilePath(requireContext(), true)
                        paymentReferenceViewModel.isReferencePdfDocument = false
                        appImageLoader.load(
                            binding.ivAddReference,
                            File(paymentReferenceViewModel.referenceDocumentFilePath ?: ""),
                            CoreR.drawable.ic_lorrorel_default,
                            CircleCrop()
                        )
                        binding.btnAddDocument.text = getString(CoreR.string.text_modifier)
                    }
                }
            }
        }

    /**
     * TakePicture writes into the URI that imageHelper prepared. On success that same pictureUri
     * is sent to cropping, and nothing happens when it is null.
     */
    private val requestCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            when (isSaved) {
                true -> {
                    imageHelper.pictureUri?.run {
                        beginCrop(this)
                    }
                }
                false -> { /* do nothing */
                }
            }
        }

    /**
     * The URI is null when the user leaves the picker without choosing, so cropping only starts
     * for a real selection.
     */
    private val requestPickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { beginCrop(it) }
        }

    private val requestDocument =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            // PDF detection runs on the original URI before its contents are resolved to a file
            // path.
            val isPdf = imageHelper.isPdf(requireContext(), uri)

            paymentReferenceViewModel.referenceDocumentFilePath =
                imageHelper.getFilePathFromUri(requireContext(), uri, true)

            paymentReferenceViewModel.isReferencePdfDocument = isPdf

            // A PDF gets a fixed icon instead of an image preview. Unlike the gallery and camera
            // paths, documents skip cropping.
            if (isPdf) {
                binding.ivAddReference.setImageResource(R.drawable.gmoney_ic_pdf)
            } else {
                appImageLoader.load(
                    binding.ivAddReference,
                    File(paymentReferenceViewModel.referenceDocumentFilePath ?: ""),
                    CoreR.drawable.ic_lorrorel_default,
                    CircleCrop()
                )
            }
            binding.btnAddDocument.text = getString(CoreR.string.text_modifier)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the larger of the minimum and the system inset. For example, a minimum
        // of 16 with a 48 inset gives 48.
        setUpEdgeToEdge(binding.clBottomMain) { targetView, windowInsets, minBottomPadding ->
            val bottomPadding = maxOf(minBottomPadding, windowInsets.bottom)
            targetView.setPadding(
                targetView.paddingLeft,
                targetView.paddingTop,
                targetView.paddingRight,
                bottomPadding
            )
        }
        val title = requireArguments().getString("argTitle")
        val subtitle = requireArguments().getString("argSubTitle")
        // BundleCompat gives a type-checked parcelable read that works on every API level.
        val paymentReference = BundleCompat.getParcelable(
            requireArguments(),
            ARG_PAYMENT_REFERENCE,
            PaymentReference::class.java
        )
        binding.apply {
            tvTitle.text = title.toHtml()
            tvSubTitle.text = subtitle.toHtml()
            // A null or empty subtitle hides its view instead of leaving a blank line.
            tvSubTitle.isVisible = !subtitle.isNullOrEmpty()

            etReference.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // do nothing
                    }

                    // Whitespace-only text trims to empty and keeps the regular font; any other
                    // text switches to semi-bold.
                    override fun afterTextChanged(editable: Editable?) {
                        val name = editable?.toString().orEmpty().trim()
                        binding.etReference.typeface = FontCache.get(
                            if (name.isEmpty()) CoreR.font.regular else CoreR.font.semi_bold,
                            requireContext()
                        )
                    }
                }
            )
        }
        // Set after the watcher is attached, so a prefilled refNumber gets the semi-bold font
        // straight away.
        binding.etReference.setText(paymentReference?.refNumber)

        // Loader visibility follows the view model's loading events, observed only while the view
        // lifecycle is active.
        paymentReferenceViewModel.isLoading
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, EventObserver { isLoading ->
                binding.loader.isVisible = isLoading
            })
        setUpSnackBar(paymentReferenceViewModel.snackbarMessage)

        // Rounded top corners only
        binding.clHeader.background = GradientDrawable()
            .apply {
                shape = GradientDrawable.RECTANGLE
                // Eight values, one x/y pair per corner in the order top-left, top-right,
                // bottom-right, bottom-left. The first four round the top corners by 16dp; the
                // zeros keep the bottom square.
                cornerRadii = floatArrayOf(
                    getDpToPx(16).toFloat(),
                    getDpToPx(16).toFloat(),
                    getDpToPx(16).toFloat(),
                    getDpToPx(16).toFloat(),
                    0f,
                    0f,
                    0f,
                    0f
                )
                setColor(ColorStateList.valueOf(Color.WHITE))
            }
        val paymentId = requireArguments().getString("argPaymentId", null)
        // The text is locked only when both a payment id and a stored reference exist, which is
        // the same condition that selects the read-only layout below.
        binding.etReference.isEnabled = paymentId.isNullOrEmpty() || paymentReference == null
        val paymentConfig = BundleCompat.getParcelable(
            requireArguments(),
            ARG_PAYMENT_CONFIG,
            AuthorizeTransactionResponse.PaymentReferenceConfig::class.java
        )
        paymentConfig?.let { config ->
            val format = config.formatExample.orEmpty()
            // formatExample is shown as the hint, falling back to the config label when the
            // example is null or empty.
            binding.etReference.hint = format.ifEmpty { config.label }
        }
        // Read-only layout: adding and confirming are hidden and the stored reference is only
        // displayed.
        if (paymentReference != null && !paymentId.isNullOrEmpty()) {
            binding.apply {
                clAddReference.isVisible = false
                btnConfirm.isVisible = false
                ivReference.isVisible = true
                // With no download URL, a generic icon is shown at its natural height.
                if (paymentReference.downloadUrl == null) {
                    ivReference.setImageResource(R.drawable.gmoney_ic_reference)
                    ivReference.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    ivDownload.isVisible = true

                    // Any mimetype containing "pdf", such as "application/pdf", counts as a PDF. A
                    // null mimetype counts as an image.
                    val isPdf = paymentReference.mimetype?.contains("pdf") == true
                    ivReference.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // Keeps a fixed aspect ratio. For example, a 1080px screen with 32dp =
                        // 96px gives (1080 - 96) / 1.84 ≈ 534.8, truncated to 534px.
                        height = ((Utils.screenWidth - getDpToPx(32)) / 1.84).toInt()
                    }
                    if (isPdf) {
                        ivReferencePdf.isVisible = true
                    } else {
                        appImageLoader.load(
                            binding.ivReference,
                            paymentReference.downloadUrl,
                            CoreR.drawable.ic_lorrorel_default,
                            CenterCrop()
                        )
                    }
                    // Tapping a PDF downloads it, since it has no inline preview; tapping an image
                    // opens it full screen.
                    ivReference.setOnClickListener {
                        if (isPdf) {
                            downloadReference(paymentReference.downloadUrl)
                        } else {
                            appImageLoader.showFullScreenImage(
                                childFragmentManager,
                                paymentReference.downloadUrl.toString()
                            )
                        }
                    }
                    ivDownload.setOnSingleClickListener {
                        downloadReference(paymentReference.downloadUrl)
                    }
                }
            }
        } else {
            // Editable layout, used for a new reference or for editing one that has not been tied
            // to a payment id.
            binding.apply {
                clAddReference.isVisible = true
                btnConfirm.isVisible = true
                paymentReference?.let { reference ->
                    btnAddDocument.text = getString(CoreR.string.text_modifier)
                    btnConfirm.text = getString(CoreR.string.text_modifier)
                    // Seeds the view model with the existing attachment, so it stays in place
                    // unless the user picks a new one.
                    paymentReferenceViewModel.referenceDocumentFilePath = reference.filePath
                    if (reference.mimetype?.contains("pdf") == true) {
                        paymentReferenceViewModel.isReferencePdfDocument = true
                        ivAddReference.setImageResource(R.drawable.gmoney_ic_pdf)
                    } else {
                        paymentReferenceViewModel.isReferencePdfDocument = false
                        // Prefers the remote URL for the preview; a local path is loaded only when
                        // it is non-empty.
                        if (reference.downloadUrl != null) {
                            appImageLoader.load(
                                binding.ivAddReference,
                                reference.downloadUrl,
                                CoreR.drawable.ic_lorrorel_default,
                                CircleCrop()
                            )
                        } else {
                            reference.filePath?.takeIf { it.isNotEmpty() }?.apply {
                                appImageLoader.load(
                                    binding.ivAddReference,
                                    File(this),
                                    CoreR.drawable.ic_lorrorel_default,
                                    CircleCrop()
                                )
                            }
                        }
                    }
                }

                btnConfirm.setOnClickListener {
                    // Empty input becomes null, so the checks below treat blank and missing the
                    // same way.
                    val reference =
                        binding.etReference.text?.toString().orEmpty().ifEmpty { null }

                    // In MANDATORY mode a reference is always required. When a format exists, the
                    // whole text must match it as a regex, because matches is anchored. With
                    // format "\d{6}", "123456" passes while "12345a" and empty input fail.
                    if (paymentConfig?.mode == AuthorizeTransactionResponse.Mode.MANDATORY) {
                        val format = paymentConfig.format
                        val isInvalid = if (format.isNullOrEmpty()) {
                            reference.isNullOrEmpty()
                        } else {
                            reference.isNullOrEmpty() || !reference.matches(Regex(format))
                        }
                        if (isInvalid) {
                            paymentReferenceViewModel.showErrorMsg(
                                getString(
                                    R.string.gmoney_invalid_reference_number_it_must_be_ex,
                                    paymentConfig.formatExample
                                )
                            )
                            return@setOnClickListener
                        }
                    } else {
                        // In other modes, validation applies only when a format is present. Then
                        // empty input is rejected as well as text that does not match.
                        val format = paymentConfig?.format
                        if (!format.isNullOrEmpty() && (
                                reference.isNullOrEmpty() || !reference.matches(
                                    Regex(format)
                                )
                                )
                        ) {
                            paymentReferenceViewModel.showErrorMsg(
                                getString(
                                    R.string.gmoney_invalid_reference_number_it_must_be_ex,
                                    paymentConfig?.formatExample
                                )
                            )
                            return@setOnClickListener
                        }
                    }
                    // Reuses the stored reference's uuid when editing, or passes null for a new
                    // one. The returned reference may be null.
                    val paymentReference = paymentReferenceViewModel.createPaymentReference(
                        reference,
                        paymentReference?.uuid
                    )
                    // Without a payment id, the result goes straight back to the caller and the
                    // dialog closes, even when no reference was created. With one, the dialog
                    // stays open until the update response arrives.
                    if (paymentId.isNullOrEmpty()) {
                        paymentReference?.let {
                            setFragmentResult(
                                ON_CONFIRM,
                                bundleOf(
                                    ARG_PAYMENT_REFERENCE to it
                                )
                            )
                        }
                        dismiss()
                    } else {
                        paymentReference?.let {
                            paymentReferenceViewModel.updatePaymentDetails(
                                paymentId,
                                arrayListOf(it)
                            )
                        }
                    }
                }
            }
        }
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        binding.clAddReference.setOnSingleClickListener {
            // When PDFs are allowed, the user chooses between the gallery and document pickers.
            // Otherwise the camera flow starts directly, through the permission check.
            if (paymentConfig?.allowPdf == true) {
                imageHelper.showPickORGallery(
                    galleryLauncher = requestPickImage,
                    pdfLauncher = requestDocument
                )
            } else {
                checkForPermission()
            }
        }

        // Notifies both a target fragment, if one is set, through onActivityResult and listeners
        // of the ON_CONFIRM fragment result, then closes the dialog.
        paymentReferenceViewModel.transactionDetailsResponse.observe(viewLifecycleOwner) { response ->
            Intent().apply {
                putExtra(ON_UPLOAD_SUCCESS, true)
            }.also { intent ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            setFragmentResult(ON_CONFIRM, bundleOf(ARG_PAYMENT_REFERENCE to response))
            dismiss()
        }
    }

    private fun beginCrop(uri: Uri) {
        // Crops with guidelines shown and compresses the output at quality 80. The result returns
        // to the cropImage callback.
        val cropImageOptions = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            outputCompressQuality = 80
        )
        val cropImageContractOptions = CropImageContractOptions(uri, cropImageOptions)
        cropImage.launch(cropImageContractOptions)
    }

    /**
     * When permission is granted, imageHelper starts the capture with the application id and the
     * capture launcher. The lambda opens this app's details settings page, and its result comes
     * back to activityResultForSettings. Without permission, the system prompt is shown and its
     * answer comes back to requestPermission.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imageHelper.takePictureFromCamera(
                lorrorelNavigation.applicationId,
                requestCaptureImage
            ) {
                activityResultForSettings.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                )
            }
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun downloadReference(uri: Uri) {
        val manager =
            ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
        val request = DownloadManager.Request(uri).apply {
            // A random UUID in the file name keeps repeated downloads of the same reference from
            // colliding in Downloads.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "payment_reference_${UUID.randomUUID()}")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(getString(R.string.gmoney_msg_downloading_reference))
        }
        val downloadID = manager?.enqueue(request)
        // A null manager or a -1 id means nothing was queued, so the message is shown only for a
        // queued download.
        if (downloadID != null && downloadID != -1L) {
            paymentReferenceViewModel.showSuccessMsg(getString(R.string.gmoney_msg_downloading_reference))
        }
    }
}
