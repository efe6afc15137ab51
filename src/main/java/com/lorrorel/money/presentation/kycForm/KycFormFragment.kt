/*
 * Collects a KYC form (names, birth date, gender, document expiry date, a profile photo, and an
 * identity and a residency document) and sends it through KycFormViewModel, which holds every
 * chosen value so the view can be rebuilt from it. A profile photo comes from the camera, or from
 * the gallery when a "picture" fragment result asks for it; either way it passes the cropper
 * before its path is stored. Documents are picked in two steps: a dialog chooses the document type
 * for a slot, then the slot's add button opens the system document picker. A refused permission
 * sends the user to the app settings screen, and the return from there resumes whichever flow was
 * waiting. After every change, updateSubmitButton enables confirm only when all fields and files
 * are present.
 */
package com.lorrorel.money.presentation.kycForm

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.ChooseGenderDialog
import com.lorrorel.core.components.DialogDatePicker
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.money.data.models.Document
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.money.databinding.FragmentKycFormBinding
import com.lorrorel.money.presentation.component.DocumentTypeDialog
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields below; the Hilt_ superclass leads to BaseFragment, named
 * in the annotation, which supplies binding, loading and edge-to-edge helpers.
 */
@AndroidEntryPoint(BaseFragment::class)
class KycFormFragment : Hilt_KycFormFragment<FragmentKycFormBinding>(FragmentKycFormBinding::inflate) {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    private val kycFormViewModel: KycFormViewModel by viewModels()

    /**
     * Read from the arguments on every access, so it is false when there are no arguments, as with
     * newInstance().
     */
    private val isFromOptIn: Boolean
        get() = arguments?.getBoolean("is_from_opt_in", false) ?: false

    /**
     * Lazy because requireContext() throws before the fragment is attached. It is built on first
     * use, after attachment, and receives the view model's stateHandle.
     */
    private val imageHelper by lazy {
        ImageHelper(requireContext(), kycFormViewModel.stateHandle)
    }

    /**
     * Camera permission result. On grant it calls checkForPermission again, which now finds the
     * permission and opens the camera. On refusal isPickingFromGallery stays false, so the
     * settings return handler checks CAMERA.
     */
    private val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) checkForPermission() else handleDeniedPermission(requireActivity())
        }

    private val requestStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                requestPickImage.launch("image/*")
            } else {
                // Set before leaving for settings so that activityResultForSettings checks the
                // storage permission rather than the camera.
                isPickingFromGallery = true
                handleDeniedPermission(requireActivity())
            }
        }

    /**
     * True only between a refused storage permission and the return from the settings screen.
     */
    private var isPickingFromGallery = false

    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A refused permission can only be granted again from the app's settings screen; coming back
     * from it goes through activityResultForSettings.
     */
    private fun handleDeniedPermission(activity: Activity) {
        // A "package" URI with this app's package name opens this app's own details page.
        activityResultForSettings.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
        )
    }

    private val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // After returning from the settings screen, the flow continues only if the permission
            // it was opened for was granted there.
            if (isPickingFromGallery) {
                // Cleared before the check so that a later camera refusal is not mistaken for a
                // gallery one.
                isPickingFromGallery = false
                if (isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)) requestPickImage.launch("image/*")
            } else if (isPermissionGranted(android.Manifest.permission.CAMERA)) {
                checkForPermission()
            }
        }

    /**
     * Both the camera and gallery paths end here through beginCrop. A failed or cancelled crop
     * changes nothing, so any earlier photo and its capture time stay.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                kycFormViewModel.profileImagePath = result.getUriFilePath(requireContext())
                kycFormViewModel.profileImageCaptureTime = Date()
                updateProfile()
                updateSubmitButton()
            }
        }

    /**
     * TakePicture writes to imageHelper.pictureUri, so that URI is what goes to the cropper when
     * isSaved is true.
     */
    private val requestCaptureImage =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { isSaved -> if (isSaved) imageHelper.pictureUri?.let { beginCrop(it) } }

    /**
     * GetContent gives a null uri when the picker is cancelled, and no crop is started then.
     */
    private val requestPickImage =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
        ) { uri -> uri?.let { beginCrop(it) } }

    /**
     * The result is routed by the view model's requiredDocument, which must be set before launching. A null uri
     * (picker cancelled) is ignored. false means a local file, so a preview image is loaded.
     */
    private val requestDocument =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument(),
        ) { uri ->
            when (kycFormViewModel.requiredDocument) {
                is RequiredDocument.Identity ->
                    uri?.let {
                        kycFormViewModel.identityDocumentFilePath = imageHelper.getFilePathFromUri(requireContext(), it, true)
                        updateIdentityDocument(false)
                    }
                is RequiredDocument.Residency ->
                    uri?.let {
                        kycFormViewModel.residencyDocumentFilePath = imageHelper.getFilePathFromUri(requireContext(), it, true)
                        updateResidencyDocument(false)
                    }
                else -> {}
            }
            // Runs even for a cancelled picker or an unset slot, which only re-evaluates the same
            // state.
            updateSubmitButton()
        }

    /**
     * The camera opens only with CAMERA granted; otherwise the request goes through
     * requestPermission, whose grant callback comes back here.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imageHelper.takePictureFromCamera(
                lorrorelNavigation.applicationId,
                requestCaptureImage,
            ) { }
        } else {
            requestPermission.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * The confirm button shows its own loading state together with the base loading UI, and
     * hideLoading clears both.
     */
    override fun showLoading() {
        super.showLoading()
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.btnConfirm.hideLoading()
    }

    /**
     * Runs once per fragment instance, not on each view recreation. A non-empty kyc id loads that
     * KYC for editing; a missing or empty id loads only the list of accepted documents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kycId = arguments?.getString("lorrorel_money_kyc_id", null)
        if (!kycId.isNullOrEmpty()) {
            kycFormViewModel.getKycDetails(arguments?.getString("lorrorel_money_kyc_id", null).orEmpty())
        } else {
            kycFormViewModel.getKycDocuments()
        }

        // The callback is enabled only when isFromOptIn is true; back then finishes the whole
        // activity instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, isFromOptIn) {
            if (isFromOptIn) requireActivity().finish()
            else requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clMain) {}
        setUpLoading(kycFormViewModel)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, kycFormViewModel.snackbarMessage)

        binding.apply {
            // Tapping the photo area always goes to the camera; the gallery is reached only
            // through the "picture" result listener below.
            clAddPhoto.setOnSingleClickListener { checkForPermission() }
            clAddIdentity.setOnSingleClickListener {
                openDocumentTypeDialog(RequiredDocument.Identity)
            }
            clAddResidency.setOnSingleClickListener {
                openDocumentTypeDialog(RequiredDocument.Residency)
            }
            // Each add button picks the file of the document type chosen for its slot.
            btnAddDocument.setOnSingleClickListener {
                kycFormViewModel.requiredDocument = RequiredDocument.Identity
                imageHelper.chooseDocument(requestDocument)
            }
            btnResidency.setOnSingleClickListener {
                kycFormViewModel.requiredDocument = RequiredDocument.Residency
                imageHelper.chooseDocument(requestDocument)
            }
            btnConfirm.setText(if (isFromOptIn) getString(R.string.btn_next) else getString(R.string.text_submit))
            btnConfirm.setOnClickListener {
                // Sends the form; with a kyc id the existing KYC is updated instead of created.
                kycFormViewModel.uploadKycDocuments(
                    etFirstName.text?.toString(),
                    etLastName.text?.toString(),
                    arguments?.getString("lorrorel_money_kyc_id"),
                )
            }
            // Restores values kept in the view model after the view is recreated. Gender goes
            // through updateGenderDetails with true, so it fills the text rather than the hint.
            kycFormViewModel.birthDate?.let { tvBirthDate.text = it.time.toDOBString() }
            kycFormViewModel.gender?.let { updateGenderDetails(it, true) }
            kycFormViewModel.documentExpiryDate?.let { tvExpiryDate.text = it.time.toDOBString() }
            // "Later" is shown only in the opt-in flow, where it closes the activity.
            btnLater.isVisible = isFromOptIn
            btnLater.setOnSingleClickListener {
                if (isFromOptIn) requireActivity().finish() else requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            tvBirthDate.setOnSingleClickListener {
                DialogDatePicker.newInstance(
                    selectedDate = kycFormViewModel.birthDate?.time,
                    onSelectDate = { birthDate ->
                        this@KycFormFragment.kycFormViewModel.birthDate =
                            if (birthDate == null || birthDate == 0L) Date(365L * 24 * 60 * 60 * 1000 * -18L)
                            else Date(birthDate)
                        tvBirthDate.text = this@KycFormFragment.kycFormViewModel.birthDate?.time?.toDOBString()
                        updateSubmitButton()
                    },
                ).show(childFragmentManager, "DialogDatePicker")
            }
            tvGender.setOnSingleClickListener {
                // Without a stored gender, the dialog preselects the first entry of
                // gender_english.
                val genderArray = resources.getStringArray(R.array.gender_english)
                ChooseGenderDialog.newInstance(
                    kycFormViewModel.gender ?: genderArray[0],
                ) {
                    // false means only the hint shows the choice, while the tag and view model
                    // still store the raw value.
                    updateGenderDetails(it, false)
                }.show(childFragmentManager, "ChooseGenderDialog")
            }
            tvExpiryDate.setOnSingleClickListener {
                DialogDatePicker.newInstance(
                    title = getString(R.string.text_expiry_date),
                    selectedDate = kycFormViewModel.documentExpiryDate?.time,
                    onSelectDate = { expiryDate ->
                        this@KycFormFragment.kycFormViewModel.documentExpiryDate =
                            if (expiryDate == null || expiryDate == 0L) Date(365L * 24 * 60 * 60 * 1000 * -10L)
                            else Date(expiryDate)
                        tvExpiryDate.text = this@KycFormFragment.kycFormViewModel.documentExpiryDate?.time?.toDOBString()
                        updateSubmitButton()
                    },
                ).show(childFragmentManager, "DialogDatePicker")
            }
            // Both name fields re-evaluate the submit state after every edit; only
            // afterTextChanged does anything.
            etLastName.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {}

                    override fun afterTextChanged(p0: Editable?) {
                        updateSubmitButton()
                    }
                }
            )
            etFirstName.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {}

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {}

                    override fun afterTextChanged(p0: Editable?) {
                        updateSubmitButton()
                    }
                }
            )
        }

        kycFormViewModel.uploadDocumentsResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // The response is first passed to the view model, then the slot to refresh is
                // chosen by whichever requiredDocument was set last.
                kycFormViewModel.updateUploadedDocuments(it)
                // The upload response updates the slot named by requiredDocument. true marks
                // it as an uploaded PDF. Any other type is treated as the profile photo.
                when (kycFormViewModel.requiredDocument) {
                    is RequiredDocument.Identity -> {
                        updateIdentityDocument(true)
                    }
                    is RequiredDocument.Residency -> {
                        updateResidencyDocument(true)
                    }
                    else -> {
                        updateProfile()
                    }
                }
                // From opt-in the result goes to the activity's fragment manager and this screen
                // stays; otherwise it goes to the parent and the form closes.
                if (isFromOptIn) {
                    // The result is posted to the activity's fragment manager under
                    // "kyc_completed" with the response id, and this fragment is not closed.
                    requireActivity().supportFragmentManager.setFragmentResult("kyc_completed", bundleOf("lorrorel_money_kyc_id" to it.id))
                } else {
                    setFragmentResult("kyc_completed", bundleOf("lorrorel_money_kyc_id" to it.id))
                    // The parent receives the id under "kyc_completed" before the form is popped
                    // off the navigation stack.
                    findNavController().navigateUp()
                }
            },
        )

        // Rebuilds the previews after view recreation. false loads each stored path as a local
        // image preview, and it also rewrites the view model's PDF flags to false.
        if (!kycFormViewModel.identityDocumentFilePath.isNullOrEmpty()) {
            updateIdentityDocument(false)
        }

        if (!kycFormViewModel.residencyDocumentFilePath.isNullOrEmpty()) {
            updateResidencyDocument(false)
        }

        if (!kycFormViewModel.profileImagePath.isNullOrEmpty()) {
            updateProfile()
        }

        // Opens a support ticket tagged with the app_currency string followed by a fixed suffix,
        // with an empty list passed as the last argument.
        binding.btnContactSupport.setOnSingleClickListener {
            lorrorelNavigation.goToZendeskRequestTicket("${getString(R.string.app_currency)}SENDA", arrayListOf())
        }
        binding.rcvAlerts.addItemDecoration(
            HorizontalSpaceItemDecoration(
                requireContext(),
                R.dimen.activity_horizontal_margin,
                R.dimen.dimen_address_padding,
                true,
            ),
        )
        // The alerts list starts empty and its item click does nothing.
        binding.rcvAlerts.adapter =
            AlertMessagesAdapter(appImageLoader, arrayListOf()) {
            }
        // Each KYC details response is handed to the view model, which applies it to its own
        // state.
        kycFormViewModel.kycDetailsResponse.observe(
            viewLifecycleOwner,
        ) {
            kycFormViewModel.updateKycResponse(it)
        }

        // Evaluated once after the view is set up, so values restored above can enable confirm
        // right away.
        updateSubmitButton()
        // Option 0 opens the camera flow. Option 1 picks from the gallery, asking for storage
        // permission first if needed. Any other option is ignored.
        setFragmentResultListener("picture") { _, bundle ->
            when (bundle.getInt("option")) {
                0 -> checkForPermission()
                1 ->
                    run {
                        if (isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            requestPickImage.launch("image/*")
                        } else {
                            requestStoragePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                    }
            }
        }
    }

    /**
     * Guidelines stay visible while cropping, and the output is compressed at quality 80 out of
     * 100.
     */
    private fun beginCrop(source: Uri) {
        cropImage.launch(
            CropImageContractOptions(
                source,
                CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressQuality = 80,
                ),
            ),
        )
    }

    /**
     * With no path, File("") is passed along with the user placeholder drawable; the image is
     * drawn circle-cropped.
     */
    private fun updateProfile() {
        binding.btnAddPhoto.text = getString(R.string.text_modifier)
        appImageLoader.load(
            binding.ivProfile,
            File(kycFormViewModel.profileImagePath.orEmpty()),
            R.drawable.ic_user_placeholder,
            CircleCrop(),
        )
    }

    /**
     * The flag is stored in the view model so later code can tell an uploaded PDF (a fixed icon)
     * from a local file (a loaded preview).
     */
    private fun updateResidencyDocument(isPdfUploaded: Boolean) {
        binding.btnResidency.text = getString(R.string.text_modifier)
        kycFormViewModel.isResidencyPdfDocument = isPdfUploaded
        if (isPdfUploaded) {
            binding.ivResidency.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_document_picked)
        } else {
            appImageLoader.load(
                binding.ivResidency,
                File(kycFormViewModel.residencyDocumentFilePath.orEmpty()),
                com.lorrorel.money.R.drawable.gmoney_ic_document,
                CircleCrop(),
            )
        }
    }

    /**
     * Same as updateResidencyDocument, but for the identity slot, its button and its image.
     */
    private fun updateIdentityDocument(isPdfUpdated: Boolean) {
        binding.btnAddDocument.text = getString(R.string.text_modifier)
        kycFormViewModel.isIdentityPdfDocument = isPdfUpdated
        if (isPdfUpdated) {
            binding.ivIdentity.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_document_picked)
        } else {
            appImageLoader.load(
                binding.ivIdentity,
                File(kycFormViewModel.identityDocumentFilePath.orEmpty()),
                com.lorrorel.money.R.drawable.gmoney_ic_document,
                CircleCrop(),
            )
        }
    }

    /**
     * The label is chosen by comparison with the first gender_english entry: an equal value shows
     * text_male, and any other string, the second entry included, shows text_female. saveOnDb true
     * writes the label as text; false writes it as hint. Either way the raw value goes to the tag
     * and the view model, and the submit state is re-evaluated.
     */
    private fun updateGenderDetails(
        genderResource: String,
        saveOnDb: Boolean,
    ) {
        val genderArray = resources.getStringArray(R.array.gender_english)
        if (saveOnDb) {
            binding.tvGender.text = if (genderResource == genderArray[0]) getString(R.string.text_male) else getString(R.string.text_female)
        } else {
            binding.tvGender.hint = if (genderResource == genderArray[0]) getString(R.string.text_male) else getString(R.string.text_female)
        }
        binding.tvGender.tag = genderResource
        kycFormViewModel.gender = genderResource
        updateSubmitButton()
    }

    /**
     * Lists the view model's documents accepted for the slot. A choice stores a Document with only
     * its type and slot, records the slot in requiredDocument, shows the name and description, and
     * reveals the slot's add button. That button therefore stays hidden until a type is chosen.
     */
    private fun openDocumentTypeDialog(document: RequiredDocument) {
        DocumentTypeDialog
            .newInstance(kycFormViewModel.getRequiredDocuments(document).toArrayList()) {
                when (document) {
                    is RequiredDocument.Identity -> {
                        kycFormViewModel.setSelectedIdentityDocument(Document(type = it.type, requiredDocument = document))
                        kycFormViewModel.requiredDocument = document
                        binding.apply {
                            tvIdentity.text = it.getName()
                            tvIdentityDescription.text = it.getDescription()
                            btnAddDocument.isVisible = true
                        }
                    }
                    is RequiredDocument.Residency -> {
                        kycFormViewModel.setSelectedResidencyDocument(Document(type = it.type, requiredDocument = document))
                        kycFormViewModel.requiredDocument = document
                        binding.apply {
                            tvResidency.text = it.getName()
                            tvResidencyDescription.text = it.getDescription()
                            btnResidency.isVisible = true
                        }
                    }
                }
                updateSubmitButton()
            }.show(childFragmentManager, "DocumentTypeDialog")
    }

    /**
     * Enabled only when all ten checks pass. Example: both names and all three files set, birth
     * and expiry dates chosen, but no gender yet; gender == null is true, so the button stays
     * disabled until updateGenderDetails stores one.
     */
    private fun updateSubmitButton() {
        binding.btnConfirm.isEnabled =
            !(
                binding.etFirstName.text?.toString().isNullOrEmpty() ||
                    binding.etLastName.text?.toString().isNullOrEmpty() ||
                    kycFormViewModel.selectedIdentityDocument == null ||
                    kycFormViewModel.identityDocumentFilePath.isNullOrEmpty() ||
                    kycFormViewModel.selectedResidencyDocument == null ||
                    kycFormViewModel.residencyDocumentFilePath.isNullOrEmpty() ||
                    kycFormViewModel.profileImagePath.isNullOrEmpty() ||
                    kycFormViewModel.birthDate == null ||
                    kycFormViewModel.documentExpiryDate == null ||
                    kycFormViewModel.gender == null
            )
    }

    /**
     * newInstance passes no arguments, so a fragment made this way has no kyc id and is not in
     * opt-in mode.
     */
    companion object {
        @JvmStatic
        fun newInstance() = KycFormFragment()

        const val DIALOG_KYC_SUCCESS = "dialog_kyc_success"

        const val KYC_INFO_DIALOG = "kyc_info_dialog"
    }
}
