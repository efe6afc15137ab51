/*
 * A trip form screen where the user sets a pickup and a destination, types a title and a note, and
 * then confirms to go on to trip creation. All form state lives in the injected addressUtils.
 * onResume reads pickLocation and destLocation from it to fill the two address cards, and two
 * text-change streams write the title and the note back into it. Every one of these paths ends in
 * checkValidation, which decides whether confirm is usable. The streams are collected in
 * compositeDisposable and disposed in onDestroy.
 */
package com.lorrorel.dispatcher.form

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils.isEmpty
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.dispatcher.R
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.dispatcher.databinding.ActivityDispatcherTransportFormBinding
import com.jakewharton.rxbinding4.widget.textChanges
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hilt generates Hilt_DispatcherTransportFormActivity on top of BaseActivity, and fields such as
 * addressUtils are injected while super.onCreate runs, so they are usable only after that call.
 */
@AndroidEntryPoint(BaseActivity::class)
class DispatcherTransportFormActivity : Hilt_DispatcherTransportFormActivity(), View.OnClickListener {
    @Inject
    lateinit var addressUtils: AddressUtils

    val compositeDisposable = CompositeDisposable()
    lateinit var binding: ActivityDispatcherTransportFormBinding

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; its callback is empty, so any result from trip creation is
     * ignored here.
     */
    val requestForCreateTrip = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // The confirm button is enabled only when both locations are valid and title and note are filled
    fun checkValidation() {
        // The button is reset to disabled and blank first, so any failed check leaves it that way;
        // for example, clearing the note after everything was valid disables it again.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.text = ""

        val destLocation = addressUtils.destLocation
        if (destLocation?.hasValidLocation() == true) {
            val pickLocation = addressUtils.pickLocation
            // TextUtils.isEmpty treats null as empty, so a title or note that was never set fails
            // this check.
            if (pickLocation?.hasValidLocation() == true && !isEmpty(
                    addressUtils.courierTripNote
                ) && !isEmpty(
                    addressUtils.courierTripTitle
                )
            ) {
                // The listener stays attached after a later failed check, but the disabled state
                // blocks clicks.
                binding.btnConfirm.setOnClickListener(this)
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.text = getString(R.string.dispatcher_transport_text_confirm)
            }
        }
    }

    fun goToAddressSelectionActivity(isPick: Boolean) {
        val intent = Intent(this, DispatcherTransportAddressSelectionActivity::class.java)
        intent.putExtra("is_pick", isPick)
        // The incoming URI is decoded and parsed again, so escaped characters are unescaped before
        // the selection screen gets it; with no data, null is passed on.
        intent.setData(
            if (getIntent().getData() != null) Uri.parse(
                Uri.decode(getIntent().getData().toString())
            ) else null
        )
        intent.setAction(getIntent().getAction())
        // A negative request code means no result is delivered back, so this screen depends on
        // onResume reading addressUtils when the user returns.
        startActivityForResult(intent, -1)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clPickup -> {
                goToAddressSelectionActivity(true)
            }

            R.id.clDestination -> {
                goToAddressSelectionActivity(false)
            }

            R.id.btnConfirm -> {
                // This branch is reached only while checkValidation has left the button enabled.
                lorrorelNavigation.goToCreateTripActivity(true, requestForCreateTrip)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDispatcherTransportFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top inset pads the toolbar and the bottom inset pads clMain, so content clears both
        // system bars.
        binding.toolbar.setUpEdgeToEdge { v, pd ->
            v.updatePadding(top = pd.top)
            binding.clMain.updatePadding(bottom = pd.bottom)
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.clPickup.setOnClickListener(this)
        binding.clDestination.setOnClickListener(this)

        // Stored locations are cleared only on a fresh start; when the activity is recreated, for
        // example on rotation, the earlier picks are kept.
        if (savedInstanceState == null) addressUtils.resetLocation()

        // textChanges emits the current text as soon as it is subscribed, then every edit. Blank
        // or whitespace-only input such as "  " maps to "" and gets the regular font and optional
        // background; any other input keeps its untrimmed text with the semi-bold font and filled
        // background.
        compositeDisposable.add(binding.etRaceTitle.textChanges().map {
            if (isEmpty(it) || isEmpty(it.trim())) {
                binding.etRaceTitle.typeface = FontCache.get(com.lorrorel.core.R.font.regular, this)
                binding.etRaceTitle.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_optional_info)
                return@map ""
            }
            binding.etRaceTitle.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
            binding.etRaceTitle.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
            it.toString()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({ s ->
            addressUtils.courierTripTitle = s
            checkValidation()
        }, { e ->
            AppLog.handleException(TAG, e)
        }))

        // Same mapping as the title stream, applied to the note; its result is stored in
        // courierTripNote.
        compositeDisposable.add(binding.etRaceNote.textChanges().map {
            if (isEmpty(it) || isEmpty(it.trim())) {
                binding.etRaceNote.typeface = FontCache.get(com.lorrorel.core.R.font.regular, this)
                binding.etRaceNote.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_optional_info)
                return@map ""
            }
            binding.etRaceNote.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
            binding.etRaceNote.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
            it.toString()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({ s ->
            addressUtils.courierTripNote = s
            checkValidation()
        }, { e ->
            AppLog.handleException(TAG, e)
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops both text streams, so no callback touches the binding after destruction.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()

        val pickLocation = addressUtils.pickLocation

        // The pickup card is updated only for a valid location; otherwise the view keeps whatever
        // it showed before.
        if (pickLocation?.hasValidLocation() == true) {
            binding.tvPickupAddress.text = addressUtils.pickLocation?.address
            binding.tvPickupAddress.typeface = FontCache.get(com.lorrorel.core.R.font.medium, this)
            binding.ivPickup.visibility = View.GONE
            binding.tvPickupAddress.setTextColor(
                ContextCompat.getColor(
                    this, com.lorrorel.core.R.color.color_quartz
                )
            )

            // The contact row is shown only when a number exists; it is formatted by
            // formatAsPhoneNumber.
            if (!isEmpty(addressUtils.pickLocation?.contactNumber)) {
                binding.gpPickupContact.visibility = View.VISIBLE
                binding.tvPickupContact.text =
                    addressUtils.pickLocation?.contactNumber.formatAsPhoneNumber()
            } else {
                binding.gpPickupContact.visibility = View.GONE
            }
            binding.tvPickupCodeActivated.visibility = if (addressUtils.pickLocation
                    ?.isCodeActivated == true
            ) View.VISIBLE else View.GONE
        }

        val destLocation = addressUtils.destLocation

        // The destination card follows the same rules as the pickup card.
        if (destLocation?.hasValidLocation() == true) {
            binding.tvDestinationAddress.text = addressUtils.destLocation?.address
            binding.tvDestinationAddress.typeface = FontCache.get(com.lorrorel.core.R.font.medium, this)
            binding.ivDestination.visibility = View.GONE
            binding.tvDestinationAddress.setTextColor(
                ContextCompat.getColor(
                    this, com.lorrorel.core.R.color.color_quartz
                )
            )

            if (!isEmpty(addressUtils.destLocation?.contactNumber)) {
                binding.gpDeatinationContact.visibility = View.VISIBLE
                binding.tvDestinationContact.text =
                    addressUtils.destLocation?.contactNumber.formatAsPhoneNumber()
            } else {
                binding.gpDeatinationContact.visibility = View.GONE
            }

            binding.tvDestinationCodeActivated.visibility = if (addressUtils.destLocation
                    ?.isCodeActivated == true
            ) View.VISIBLE else View.GONE
        }

        // setText fires the text streams again, which re-run the mapping and store the same values
        // back into addressUtils.
        binding.etRaceNote.setText(addressUtils.courierTripNote)
        binding.etRaceTitle.setText(addressUtils.courierTripTitle)

        // Runs once more so the button reflects locations that changed while this screen was
        // paused.
        checkValidation()
    }
}
