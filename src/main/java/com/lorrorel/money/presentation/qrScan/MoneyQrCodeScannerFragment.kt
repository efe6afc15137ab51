/*
 * Lets the user pick a payment partner by scanning a QR code with the camera or by typing an
 * 8-digit account number, then routes the payment request onward. A scanned code goes from
 * CameraManager to createCameraManager, which parses it after a delay and stores it with
 * setScanResult. The scanResult observer and the confirm button both call retrieveUserInfo, and
 * the userInfo observer then chooses an account and an action. viewModel.paymentRequest is filled
 * from the arguments in onCreate, read throughout, and changed just before navigating. Focus on
 * the account field stops the camera, and losing focus starts it again through the permission
 * check.
 */
package com.lorrorel.money.presentation.qrScan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.FragmentQrCodeScannerBinding
import com.lorrorel.money.utils.navigateToTransactionSummary
import com.lorrorel.money.utils.navigateToValidateAmount
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

@AndroidEntryPoint(BaseFragment::class)
class MoneyQrCodeScannerFragment :
    Hilt_MoneyQrCodeScannerFragment<FragmentQrCodeScannerBinding>(FragmentQrCodeScannerBinding::inflate),
    View.OnFocusChangeListener {

    private val viewModel by viewModels<MoneyQrCodeScannerViewModel>()

    private lateinit var cameraManager: CameraManager

    /**
     * Set while a scanned code waits out its delay, so codes reported in that window are dropped.
     */
    private val isProcessingScan = AtomicBoolean(false)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set when the permission request is refused; onResume reads it to avoid asking again unless
     * the permission has since been granted.
     */
    private var isPermissionDenied = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again for each view and tied to viewLifecycleOwner; onDestroyView destroys it, and
        // every camera start and stop goes through it.
        cameraManager =
            CameraManager(
                context = requireContext(),
                previewView = binding.cameraPreview,
                scannerOverlayView = binding.baseScanView,
                lifecycleOwner = viewLifecycleOwner,
                onSuccessCallback = { code -> createCameraManager(code) },
            )

        // Runs whenever insets change. The bottom panel's padding is the larger of the keyboard
        // height and the bottom inset: an 800 px keyboard with a 48 px bar gives 800, and a closed
        // keyboard gives 48.
        setUpEdgeToEdge(binding.toolbarScan) { view, insets, keyboardHeight ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            val layoutParams = binding.baseScanView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                insets.bottom
            )

            binding.baseScanView.layoutParams = layoutParams
            val clBottomMain = binding.layoutCustomerAccountField.clBottomMain
            clBottomMain.setPadding(
                clBottomMain.paddingLeft,
                clBottomMain.paddingTop,
                clBottomMain.paddingRight,
                max(keyboardHeight, insets.bottom)
            )
            // When the keyboard closes while the field is empty, focus is cleared so that
            // onFocusChange starts the camera again.
            if (keyboardHeight == 0 && input.isEmpty() && binding.layoutCustomerAccountField.etAccountNumber.hasFocus()) {
                binding.layoutCustomerAccountField.etAccountNumber.clearFocus()
            }
            // Attaches this fragment again as the focus listener, posted to the panel. The
            // userInfo observer removes it, and this is where it comes back.
            postSafe(binding.layoutCustomerAccountField.root) {
                binding.layoutCustomerAccountField.etAccountNumber.onFocusChangeListener = this@MoneyQrCodeScannerFragment
            }
            binding.clSuggestion.visibility = if (keyboardHeight > 0) View.GONE else View.VISIBLE
        }
        // Clearing focus here goes through onFocusChange, which checks the permission and restarts
        // the camera.
        binding.layoutCustomerAccountField.clBottomMain.setOnSingleClickListener {
            binding.layoutCustomerAccountField.etAccountNumber.clearFocus()
        }
        // With 8 digits already typed, a tap moves to manual entry; otherwise it tries to start
        // the camera.
        binding.baseScanView.setOnSingleClickListener { checkPermissionOrFocusInput() }

        viewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                showErrorDialog(it.msg)
            },
        )
        setUpLoading(viewModel)

        binding.toolbarScan.setNavigationOnClickListener { findNavController().popBackStack() }
        // Picks the account in this order: the request's customerAccount, then its beneficiary
        // mapped to an Account, then an Account holding only the phone number from the user-info
        // response.
        viewModel.userInfo.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver { currentUser ->
            val account = viewModel.paymentRequest.customerAccount
                ?: viewModel.paymentRequest.beneficiary?.run {
                    Account(phoneNumber = phoneNumber, accountNumber = accountNumber, icon = contactPicture, customerName = name)
                } ?: Account(accountNumber = currentUser.getOrNull()?.response?.account?.phoneNumber.orEmpty())
            // The focus listener is removed before the dialog opens or navigation happens; the
            // insets handler attaches it again.
            binding.layoutCustomerAccountField.etAccountNumber.onFocusChangeListener = null
            // A request without an action (the scan service, a payment link) offers the actions the
            // scanned wallet takes.
            val response = currentUser.getOrNull()?.response
            // With no preset action, the dialog lists the actions from the response and calls
            // navigateToAction with the one chosen.
            if (viewModel.paymentRequest.action == null) {
                ScanQrCodeActionDialog.newInstance(response?.account, response?.getActions(), onClickAction = { navigateToAction(it, account) })
                    .show(childFragmentManager, ScanQrCodeActionDialog.TAG)
            } else navigateToAction(viewModel.paymentRequest.action, account)
        })
        viewModel.scanResult.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver { scannedUserPhone ->
            viewModel.retrieveUserInfo(scannedUserPhone)
        })

        binding.layoutCustomerAccountField.btnConfirm.setOnSingleClickListener {
            viewModel.retrieveUserInfo(input)
        }
        binding.layoutCustomerAccountField.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The confirm button is enabled only at exactly MAX_ACCOUNT_DIGIT characters, so 7
                // or 9 leave it disabled.
                binding.layoutCustomerAccountField.btnConfirm.isEnabled = input.length == MAX_ACCOUNT_DIGIT
            }
        })
        // A preset recipient number fills the field. At exactly 8 digits it is submitted at once
        // and cleared so it is used only once. Clearing it also lets onResume start the camera on
        // later resumes.
        if (!viewModel.paymentRequest.rcpAccountNumber.isNullOrEmpty()) {
            binding.layoutCustomerAccountField.etAccountNumber.setText(viewModel.paymentRequest.rcpAccountNumber)
            binding.layoutCustomerAccountField.etAccountNumber.requestFocus()
            if (input.length == MAX_ACCOUNT_DIGIT) {
                viewModel.paymentRequest.rcpAccountNumber = null
                binding.layoutCustomerAccountField.btnConfirm.isEnabled = true
                binding.layoutCustomerAccountField.btnConfirm.performClick()
            }
        }
        postSafe(binding.layoutCustomerAccountField.etAccountNumber) {
            // In landscape the panel width is set to width_60, rounded to the nearest pixel; for
            // example 412.6 + 0.5 gives 413.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.layoutCustomerAccountField.root.layoutParams =
                    (binding.layoutCustomerAccountField.root.layoutParams as FrameLayout.LayoutParams).apply {
                        width = (resources.getDimension(R.dimen.width_60) + 0.5f).toInt()
                    }
            }
        }
    }
    /**
     * Runs 300 ms later on the preview. Gaining focus updates the confirm button and stops the
     * camera; losing it goes back to the permission check, which restarts the camera.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.etAccountNumber -> {
                postSafe(binding.cameraPreview, 300) {
                    if (hasFocus) {
                        binding.layoutCustomerAccountField.btnConfirm.isEnabled = input.length == MAX_ACCOUNT_DIGIT
                        stopCamera()
                    } else {
                        checkForPermission()
                    }
                }
            }
        }
    }
    /**
     * Handles a scanned code; further scans are ignored until this one has been processed.
     *
     * @param code raw content of the scanned QR code
     */
    private fun createCameraManager(code: String) {
        if (isProcessingScan.compareAndSet(false, true)) {
            // The code is parsed 3 seconds after the scan, on the main thread. The subscription is
            // kept in compositeDisposable, so onDestroyView can cancel it.
            compositeDisposable.add(
                Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val qrCodeContent = viewModel.getAccountNumber(code)
                    // A null or empty parse result shows an error instead of storing a scan
                    // result. In both cases the flag is reset, so the next code is accepted.
                    if (qrCodeContent.isNullOrEmpty()) {
                        viewModel.showErrorMsg(getString(R.string.qr_code_not_valid))
                    } else {
                        viewModel.setScanResult(qrCodeContent)
                    }
                    isProcessingScan.set(false)
                }
            )
        }
    }


    /**
     * A null or empty message falls back to a generic text. Both retry and close call
     * checkForPermission, so the camera starts again.
     */
    private fun showErrorDialog(msg: String?) {
        DialogBottomSheet.newInstance(
            image = com.lorrorel.core.R.drawable.ic_error_try_again,
            title = getString(R.string.gmoney_error_invalid_qrcode),
            message = msg.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.gmoney_error_qr_code_invalid_or_not_found),
            disable = getString(com.lorrorel.core.R.string.btn_retry),
            onClickDisable = { checkForPermission() },
            isCancellable = true,
            onClickClose = { checkForPermission() }
        ).show(childFragmentManager, "scan_error")
    }

    /**
     * Listeners and pending timers are released before the view goes away, and the flag is reset.
     * The camera is destroyed only if onViewCreated created it.
     */
    override fun onDestroyView() {
        binding.layoutCustomerAccountField.etAccountNumber.onFocusChangeListener = null
        compositeDisposable.clear()
        isProcessingScan.set(false)
        super.onDestroyView()
        if (::cameraManager.isInitialized) {
            cameraManager.destroy()
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped while a preset recipient number is waiting. After a refusal, the camera starts
        // only if the permission was later granted, for example in settings; otherwise the user is
        // not asked again on every resume.
        if (viewModel.paymentRequest.rcpAccountNumber.isNullOrEmpty() &&
            (!isPermissionDenied || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        ) {
            checkForPermission()
        }
    }

    override fun onStop() {
        super.onStop()
        stopCamera()
    }

    /**
     * cameraManager is lateinit, so this only works once onViewCreated has run.
     */
    private fun stopCamera() {
        cameraManager.stopCamera()
    }

    /**
     * TOPUP, WITHDRAW and a null action leave everything unchanged.
     */
    private fun navigateToAction(action: GMoneyAction?, account: Account) {
        when (action) {
            GMoneyAction.TOPUP -> {
                // Nothing to do for this action
            }
            GMoneyAction.TRANSFER -> {
                // A missing amount counts as 0.00. Any amount of 0 or below goes to amount entry,
                // while for example 1500.0 goes straight to the summary. The account becomes the
                // beneficiary and customerAccount is cleared.
                val amount = viewModel.paymentRequest.amount ?: 0.00
                viewModel.paymentRequest.let { request ->
                    request.action = GMoneyAction.TRANSFER
                    request.beneficiary = Beneficiary(
                        name = account.customerName,
                        accountNumber = account.accountNumber,
                        contactPicture = account.icon,
                        phoneNumber = account.phoneNumber
                    )
                    request.customerAccount = null
                    if (amount <= 0.00) {
                        findNavController().navigateToValidateAmount(request)
                    } else {
                        findNavController().navigateToTransactionSummary(request)
                    }

                }

            }
            GMoneyAction.WITHDRAW, null -> {
                // Nothing to do for this action
            }
            // For a payment the account becomes customerAccount, the beneficiary is cleared, and
            // amount entry always follows.
            GMoneyAction.PAYMENT -> {
                findNavController().navigateToValidateAmount(viewModel.paymentRequest.let { request ->
                    request.action = GMoneyAction.PAYMENT
                    request.customerAccount = account
                    request.beneficiary = null
                    return@let request
                })

            }
        }
    }

    /**
     * With the permission granted, the camera starts and confirm is disabled; otherwise the system
     * prompt opens and its result arrives in requestPermission.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraManager.startCamera()
            binding.layoutCustomerAccountField.btnConfirm.isEnabled = false
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A refusal moves focus to manual entry. When no rationale would
     * be shown, a dialog offers the app's settings screen.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                isPermissionDenied = false
                cameraManager.startCamera()
            } else {
                isPermissionDenied = true
                binding.layoutCustomerAccountField.etAccountNumber.requestFocus()
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
                        setMessage(R.string.camera_rational_reason)
                        setPositiveButton(R.string.settings) { _, _ ->
                            activityResultForSettings.launch(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                )
                            )
                        }
                        setCancelable(true)
                    }.show()
                }
            }
        }

    /**
     * With a full number typed, confirm is enabled and the field gets focus, which stops the
     * camera through onFocusChange.
     */
    private fun checkPermissionOrFocusInput() {
        if (input.length == MAX_ACCOUNT_DIGIT) {
            binding.layoutCustomerAccountField.btnConfirm.isEnabled = true
            binding.layoutCustomerAccountField.etAccountNumber.requestFocus()
        } else
            checkForPermission()
    }

    /**
     * The permission is checked again only when settings returns RESULT_OK.
     */
    private val activityResultForSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkForPermission()
            }
        }

    companion object {
        /**
         * The exact length a typed account number needs before it can be confirmed.
         */
        const val MAX_ACCOUNT_DIGIT = 8

        @JvmStatic
        fun newInstance(): MoneyQrCodeScannerFragment {
            return MoneyQrCodeScannerFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the "payment_request" argument is present it replaces the view model's request;
        // otherwise the view model keeps its own.
        BundleCompat.getParcelable(requireArguments(), "payment_request", PaymentRequest::class.java)
            ?.let { request ->
                viewModel.paymentRequest = request
            }
    }

    /**
     * The field's current text, or an empty string when the text is null.
     */
    val input: String
        get() = binding.layoutCustomerAccountField.etAccountNumber.text?.toString() ?: ""
}
