/*
 * Lets the signed-in user edit their account: the form is filled from stored preferences and
 * session data, and the changes are sent through ProfileViewModel. A new picture comes from the
 * camera, after a permission check, or from the gallery, then passes through the cropper, which
 * sets imagePath. E-mail and phone changes happen on separate destinations, and their outcome
 * returns under the "account_update" fragment result. The pending edits live in imagePath, dob and
 * the gender view's tag, and isProfileModified compares them with the stored values. updateProfile
 * shows loading and sends the request, and the updateProfileResponse observer hides loading and,
 * on success, saves the profile and leaves the screen.
 */
package com.lorrorel.user.home.profile

import com.lorrorel.core.base.BaseFragment
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.components.DialogDatePicker
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.extensions.toDOBStringProfile
import com.lorrorel.core.extensions.toFileRequestBody
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.user.R
import com.lorrorel.user.components.ChooseGenderDialog
import com.lorrorel.user.components.ChoosePictureDialog
import com.lorrorel.user.components.PhoneDisclaimerDialog
import com.lorrorel.user.databinding.FragmentEditAccountBinding
import com.lorrorel.user.models.Mapper
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class EditAccountFragment : Hilt_EditAccountFragment<FragmentEditAccountBinding>(FragmentEditAccountBinding::inflate) {

    companion object {

        /**
         * Takes no arguments, because the screen reads all of its data from preferences and the
         * session.
         */
        @JvmStatic
        fun newInstance(): EditAccountFragment {
            return EditAccountFragment()
        }
    }

    /**
     * File path of the cropped picture waiting to be uploaded; null means no new picture. Any
     * non-empty value counts as a change in isProfileModified, and a successful save clears it.
     */
    private var imagePath: String? = null

    /**
     * Scoped to this fragment; it supplies the saved-state handle, the shared request map,
     * snackbar messages and the update response.
     */
    val profileViewModel by viewModels<ProfileViewModel>()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Date of birth in milliseconds picked in this session but not yet saved; null means the date
     * was not touched. updateProfile prefers it over the stored date.
     */
    private var dob: Long? = null

    /**
     * Cancelled and failed crops are ignored, so any earlier pending picture is kept.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result !is CropImage.CancelledResult) {
            if (result.isSuccessful) {
                // updateProfile turns this path into the upload body; the circle preview below is
                // only for display.
                imagePath = result.getUriFilePath(requireContext(), true)
                Glide.with(this)
                    .load(imagePath)
                    .transform(CircleCrop())
                    .fallback(com.lorrorel.core.R.drawable.ic_user_placeholder)
                    .placeholder(com.lorrorel.core.R.drawable.ic_user_placeholder)
                    .into(binding.ivProfile)
                // The button is enabled directly, because a new picture always counts as a change.
                binding.btnConfirm.isEnabled = true
            }
        }
    }

    /**
     * Both the camera and gallery results end here, and both callers pass a non-null Uri. The crop
     * screen shows guidelines.
     */
    private fun beginCrop(selectedUri: Uri?) {
        cropImage.launch(
            CropImageContractOptions(
                selectedUri,
                CropImageOptions(guidelines = CropImageView.Guidelines.ON)
            )
        )
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached, so the helper is
     * first built on the first camera or gallery action.
     */
    private val imageHelper: ImageHelper by lazy {
        ImageHelper(requireActivity(), profileViewModel.stateHandle)
    }

    /**
     * TakePicture only reports whether it succeeded, so the picture's Uri is read back from
     * imageHelper, which prepared it.
     */
    private val requestCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && imageHelper.pictureUri != null) {
                beginCrop(imageHelper.pictureUri)
            }
        }

    /**
     * GetContent returns null when the user leaves the picker without choosing, and then nothing
     * is cropped.
     */
    private val requestPickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                beginCrop(uri)
            }
        }

    /**
     * On a grant, the camera opens at once; on a denial, the app's system settings page opens
     * instead. activityResultForSettings is declared further down but is only read when this
     * callback runs.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { validate ->
        if (validate) {
            // If permission is granted
            imageHelper.takePictureFromCamera(
                applicationId = requireContext().packageName,
                requestPicture = requestCaptureImage,
                onError = {
                    profileViewModel.showSomethingWentWrong()
                }
            )
        } else {
            activityResultForSettings.launch(requireActivity().getAppSettingsIntent())
        }
    }

    /**
     * If the permission is still denied on return, nothing happens.
     */
    private val activityResultForSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        // The settings page sets no result, so the permission itself is checked.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The permission is now granted, so this call goes straight to the camera.
            checkForPermission()
        }
    }

    /**
     * Entry point for the camera option: it shoots right away when CAMERA is granted and asks for
     * it otherwise.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            imageHelper.takePictureFromCamera(
                applicationId = requireContext().packageName,
                requestPicture = requestCaptureImage,
                onError = {
                    profileViewModel.showSomethingWentWrong()
                }
            )
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * The back callback and the fragment result listener are registered here, so they are set up
     * once per fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle. With no changes, back pops this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isProfileModified()) {
                // Unsaved changes lead to a save-or-discard prompt instead of leaving the screen.
                openConfirmEditDialog()
            } else {
                findNavController().popBackStack()
            }
        }

        setFragmentResultListener("account_update") { _, bundle ->
            val updatedEmail = bundle.getString("email")
            // When both values are non-empty, only the e-mail message is shown.
            val updatedPhone = bundle.getString("phone")

            if (!updatedEmail.isNullOrEmpty()) {
                // The message reads the e-mail from preferences, not the one in the bundle.
                val dialogBottomSheet = DialogBottomSheet.newInstance(
                    image = R.drawable.ic_success_animation,
                    title = getString(R.string.profile_title_email_changed_successfully),
                    message = getString(R.string.profile_your_new_email_linked_with_account, preferenceHelper.getEmail()),
                    isCancellable = true
                )
                dialogBottomSheet.show(childFragmentManager, "dialog_success")
            } else if (!updatedPhone.isNullOrEmpty()) {
                // The phone in the message is the session's full number, formatted.
                val dialogBottomSheet = DialogBottomSheet.newInstance(
                    image = R.drawable.ic_success_animation,
                    title = getString(R.string.profile_title_phone_changed_successfully),
                    message = getString(R.string.profile_your_new_phone_linked_with_account, homeActivity.homeViewModel.sessionManager.getFullPhone().formatAsPhoneNumber()),
                    isCancellable = true
                )
                dialogBottomSheet.show(childFragmentManager, "dialog_success")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header background grows by the top inset. For example, an 80 px status bar gives 80
        // px plus 120 dp, and the back arrow sits 16 dp below that inset.
        setUpEdgeToEdge(binding.viewBgProfile) { targetView, windowInsetsCompat ->
            targetView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = windowInsetsCompat.top + 120.dpToPx
            }

            binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(
                    leftMargin,
                    windowInsetsCompat.top + 16.dpToPx,
                    rightMargin,
                    bottomMargin
                )
            }

            // The bottom inset becomes bottom padding, so the form stays clear of the navigation
            // bar.
            binding.clEditMain.setPadding(
                binding.clEditMain.paddingLeft,
                binding.clEditMain.paddingTop,
                binding.clEditMain.paddingRight,
                windowInsetsCompat.bottom
            )
        }

        binding.clEditMain.setUpSnackBar(viewLifecycleOwner, profileViewModel.snackbarMessage)

        binding.tvFirstNameValue.setText(preferenceHelper.getFirstName())
        binding.tvLastNameValue.setText(preferenceHelper.getLastName())
        // With no stored registration date, the current time is shown.
        binding.tvRegister.text = getString(
            R.string.profile_user_registered_on_date,
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(preferenceHelper.getRegisteredDate() ?: System.currentTimeMillis()))
        )
        binding.tvFullName.text = profileViewModel.sessionManager.fullName
        binding.tvEmailValue.setText(preferenceHelper.getEmail())
        binding.tvCountryValue.text = preferenceHelper.getCountryName()
        // A stored 0 is treated the same as a missing date, and both leave the field as the layout
        // defines it.
        if (preferenceHelper.getDateOfBirth() != null && preferenceHelper.getDateOfBirth() != 0L) {
            binding.tvDOBValue.text = preferenceHelper.getDateOfBirth()?.toDOBStringProfile()
        }

        // With a verified e-mail, the tag is hidden, the info icon is swapped, and the phone text
        // takes the verified color.
        if (preferenceHelper.isEmailVerified()) {
            binding.tvEmailTag.isVisible = false
            binding.ivInfo.setImageResource(com.lorrorel.core.R.drawable.ic_edit_map)
            binding.tvPhoneValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
        } else {
            binding.ivInfo.setImageResource(com.lorrorel.core.R.drawable.ic_profile_info)
            // In this branch the tag is always shown. It asks to add an e-mail when none is stored
            // and says the address is unverified otherwise.
            binding.tvEmailTag.isVisible = preferenceHelper.getEmail().isNullOrEmpty() || !preferenceHelper.isEmailVerified()
            binding.tvEmailTag.text = if (preferenceHelper.getEmail().isNullOrEmpty()) getString(R.string.auth_label_add_email) else getString(R.string.auth_label_email_not_verified)
        }

        binding.tvPhoneValue.text = homeActivity.homeViewModel.sessionManager.getFullPhone().formatAsPhoneNumber()
        appImageLoader.load(
            imageView = binding.ivCountryFlag,
            relativeImageUrl = profileViewModel.sessionManager.countryFlag,
            placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default,
            transformations = RoundedCorners(10)
        )

        // Gender is stored as an English value. Only the array's first entry maps to male, and any
        // other value maps to female. The raw value goes into the tag for isProfileModified and
        // updateProfile.
        if (!preferenceHelper.getGender().isNullOrEmpty()) {
            val textArray = resources.getStringArray(com.lorrorel.core.R.array.gender_english)
            binding.tvGenderValue.text = getString(if (preferenceHelper.getGender() == textArray[0]) com.lorrorel.core.R.string.text_male else com.lorrorel.core.R.string.text_female)
            binding.tvGenderValue.tag = preferenceHelper.getGender()
        }

        appImageLoader.load(
            imageView = binding.ivProfile,
            relativeImageUrl = preferenceHelper.getProfilePic(),
            placeHolder = com.lorrorel.core.R.drawable.ic_user_placeholder,
            transformations = CircleCrop()
        )

        // The camera choice goes through the permission check, while the gallery choice opens the
        // picker directly.
        binding.cvEdit.setOnSingleClickListener {
            ChoosePictureDialog.newInstance(
                onClickCamera = {
                    checkForPermission()
                },
                onClickGallery = {
                    imageHelper.choosePhotoFromGallery(requestPickImage)
                }
            ).show(childFragmentManager, "ChoosePictureDialog")
        }

        binding.ivBack.setOnSingleClickListener {
            if (isProfileModified()) {
                openConfirmEditDialog()
            } else {
                // This routes through the dispatcher, where the callback from onCreate pops the
                // screen because nothing was changed.
                homeActivity.onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.btnConfirm.setOnSingleClickListener {
            updateProfile()
        }

        // Tapping a whole row moves focus into that row's edit field.
        binding.clFirstName.setOnSingleClickListener {
            binding.tvFirstNameValue.requestFocus()
        }

        binding.clLastName.setOnSingleClickListener {
            binding.tvLastNameValue.requestFocus()
        }

        binding.clEmail.setOnSingleClickListener {
            findNavController().navigate(R.id.navigation_update_email, null, getLorrorelNavOptions())
        }

        // Without a verified e-mail, the disclaimer offers the number's change or an e-mail first.
        binding.clPhone.setOnSingleClickListener {
            if (preferenceHelper.isEmailVerified()) {
                findNavController().navigate(R.id.navigation_update_phone, null, getLorrorelNavOptions())
            } else {
                // The dialog receives the registration date, and its action leads to the e-mail
                // screen, not the phone screen.
                PhoneDisclaimerDialog.newInstance(preferenceHelper.getRegisteredDate()) {
                    findNavController().navigate(R.id.navigation_update_email, null, getLorrorelNavOptions())
                }.show(childFragmentManager, PhoneDisclaimerDialog.TAG)
            }
        }

        binding.clDOB.setOnSingleClickListener {
            // The picker opens on the pending date, or on 0 when none was picked, not on the
            // stored date of birth.
            DialogDatePicker.newInstance(selectedDate = dob ?: 0) {
                // The picker may return null; that clears the text and the pending date, and the
                // confirm button is then re-evaluated.
                binding.tvDOBValue.text = it?.toDOBStringProfile()
                dob = it
                binding.btnConfirm.isEnabled = isProfileModified()
            }.show(childFragmentManager, DialogDatePicker.TAG)
        }

        binding.clGender.setOnSingleClickListener {
            // The picked gender is shown in the user's language and kept raw in the tag.
            ChooseGenderDialog.newInstance(binding.tvGenderValue.tag?.toString()) { gender ->
                val genders = resources.getStringArray(com.lorrorel.core.R.array.gender_english)
                // Uses the same first-entry-means-male mapping as the initial fill above.
                binding.tvGenderValue.text = getString(if (gender == genders[0]) com.lorrorel.core.R.string.text_male else com.lorrorel.core.R.string.text_female)
                binding.tvGenderValue.tag = gender
                binding.btnConfirm.isEnabled = isProfileModified()
            }.show(childFragmentManager, "ChooseGenderDialog")
        }

        // Opens a support request tagged for profile editing; this cast assumes the host is
        // HomeActivity.
        binding.ivInfo.setOnSingleClickListener {
            (requireActivity() as HomeActivity).apply {
                lorrorelNavigation.goToZendeskRequestTicket(null, arrayListOf("complaint/edit_profile"))
            }
        }

        binding.tvEmailTag.setOnSingleClickListener {
            findNavController().navigate(R.id.navigation_update_email, null, getLorrorelNavOptions())
        }

        // Loading is hidden for every answer. Only success saves the profile, refreshes home (the
        // user's details reloaded) and leaves this screen; the pending picture and date are then
        // cleared. Errors leave the user on the form.
        profileViewModel.updateProfileResponse.observe(viewLifecycleOwner) {
            homeActivity.hideLoading()
            if (it.isSuccess) {
                imagePath = null
                dob = null
                profileViewModel.showSuccessMsg(profileViewModel.getSuccessMsg(it.message))
                // The gender chosen on this screen is written to preferences from the tag, apart
                // from the mapped response.
                val selectedGender = binding.tvGenderValue.tag as? String
                if (!selectedGender.isNullOrEmpty()) preferenceHelper.setGender(selectedGender)
                preferenceHelper.updateUserProfile(Mapper.userDetailResponseToUser(it))
                // Reloads the user's details for the home screen before this screen is popped.
                homeActivity.homeViewModel.getUserDetails()
                findNavController().popBackStack()
            } else {
                profileViewModel.showErrorMsg(profileViewModel.getErrorMsg(it.errorCode))
            }
        }
    }

    /**
     * "Yes" saves through updateProfile and stays here until the response arrives. "Cancel"
     * finishes the whole host activity, not just this screen.
     */
    private fun openConfirmEditDialog() {
        val dialogBottomSheet = DialogBottomSheet.newInstance(
            title = getString(R.string.profile_do_you_want_to_save_this_changes),
            message = getString(R.string.profile_you_have_made_changes_to_information),
            enable = getString(com.lorrorel.core.R.string.btn_yes_save),
            disable = getString(com.lorrorel.core.R.string.text_cancel),
            isCancellable = true,
            onClickEnable = {
                updateProfile()
            },
            onClickDisable = {
                activity?.finish()
            }
        )

        dialogBottomSheet.show(childFragmentManager, "dialog_exit")
    }

    /**
     * Writes into the view model's request map. The phone number and country code come from the
     * session, because they are changed on their own screen. Gender uses the tag when one is set
     * and the stored value otherwise. The date of birth uses the pending date, then a non-zero
     * stored date, and is left out otherwise.
     */
    private fun updateProfile() {
        val requestParams = profileViewModel.requestParams
        requestParams.apply {
            put("first_name", binding.tvFirstNameValue.text.toString().trim())
            put("last_name", binding.tvLastNameValue.text.toString().trim())
            put("phone", homeActivity.homeViewModel.sessionManager.getPhone())
            put("email", binding.tvEmailValue.text.toString().trim())
            put("country_phone_code", homeActivity.homeViewModel.sessionManager.getRegisteredCountryPhoneCode())
            if (binding.tvGenderValue.tag == null) {
                put("gender", preferenceHelper.getGender())
            } else {
                put("gender", binding.tvGenderValue.tag)
            }
            val selectedDob = dob
            if (selectedDob != null) {
                put("date_of_birth", selectedDob.toDOBString())
            } else if (preferenceHelper.getDateOfBirth() != null && preferenceHelper.getDateOfBirth() != 0L) {
                put("date_of_birth", preferenceHelper.getDateOfBirth()?.toDOBString())
            }
        }
        // The observer in onViewCreated hides this loading state for both success and error.
        homeActivity.showLoading()
        profileViewModel.updateProfileDetail(
            requestParams,
            imagePath.toFileRequestBody()
        )
    }

    /**
     * Names are compared after trimming on both sides, so stored "Ann " and typed "Ann" count as
     * unchanged. Any pending picture or date counts as a change. E-mail and phone are not
     * compared, since they are edited elsewhere.
     */
    fun isProfileModified(): Boolean {
        return previousFirstName != binding.tvFirstNameValue.text.toString().trim() ||
            previousLastName != binding.tvLastNameValue.text.toString().trim() ||
            !TextUtils.isEmpty(imagePath) ||
            dob != null ||
            previousGender != binding.tvGenderValue.tag
    }

    /**
     * These getters read preferences on every call, so after a successful save they return the new
     * values.
     */
    private val previousFirstName: String? get() = preferenceHelper.getFirstName()?.trim()
    private val previousLastName: String? get() = preferenceHelper.getLastName()?.trim()
    private val previousGender: String? get() = preferenceHelper.getGender()?.trim()
    /**
     * Throws a ClassCastException if the fragment is hosted by any activity other than
     * HomeActivity.
     */
    private val homeActivity get() = (requireActivity() as HomeActivity)
}
