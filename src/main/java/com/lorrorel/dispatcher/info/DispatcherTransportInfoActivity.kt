/*
 * Collects a title and note for a courier trip and keeps them in the injected AddressUtils, next
 * to the pickup and destination locations it already holds. Confirm is enabled only when all four
 * are present. Each edit passes through an Rx text-change stream that restyles its field, writes
 * the cleaned value back to AddressUtils and reruns validation. Confirm copies both fields, opens
 * the create-trip screen and finishes this one. The streams are subscribed in onCreate before the
 * fields are prefilled, and onDestroy disposes them.
 */
package com.lorrorel.dispatcher.info

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.dispatcher.R
import com.lorrorel.dispatcher.databinding.ActivityDispatcherTransportInfoBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class DispatcherTransportInfoActivity :
    Hilt_DispatcherTransportInfoActivity(), View.OnClickListener {
    @Inject
    lateinit var addressUtils: AddressUtils
    lateinit var binding: ActivityDispatcherTransportInfoBinding

    private val compositeDisposable = CompositeDisposable()

    // Confirm is only enabled once both locations are valid and a title and note are set
    private fun checkValidation() {
        // A null location makes the safe call yield null, which is not equal to true, so a missing
        // pickup or destination blocks Confirm just as an invalid one does.
        val validated = addressUtils.destLocation?.hasValidLocation() == true && addressUtils.pickLocation?.hasValidLocation() == true
        // The streams store whitespace-only input as an empty string, so a title of "   " counts
        // as empty here.
        binding.btnConfirm.isEnabled = validated && !addressUtils.courierTripNote.isNullOrEmpty()&& !addressUtils.courierTripTitle.isNullOrEmpty()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED. The result callback does nothing with what comes back.
     */
    private val requestForCreateTrip = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnConfirm -> {
                // Both values are copied again at confirm time, so AddressUtils holds the exact
                // field text even if a stream emission is still pending on the main thread.
                addressUtils.courierTripNote = binding.etRaceNote.text?.toString()
                addressUtils.courierTripTitle = binding.etRaceTitle.text?.toString()
                lorrorelNavigation.goToCreateTripActivity(true, requestForCreateTrip)
                // This screen finishes straight after launching, so it does not stay on the back
                // stack under the create-trip screen.
                finishAfterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDispatcherTransportInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top inset pads the toolbar and the bottom inset pads the main layout, so content
        // clears both system bars.
        setUpEdgeToEdge(binding.toolbar) { toolbar, insets ->
            toolbar.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Runs before any typing so the button reflects values already stored in AddressUtils.
        checkValidation()
        // Blank input is styled as optional and stored as an empty string
        compositeDisposable.add(
            binding.etRaceTitle.textChanges()
                .skipInitialValue()
                .map { text ->
                    if (TextUtils.isEmpty(text).not() && TextUtils.isEmpty(text!!.trim())
                            .not()
                    ) {
                        // Text with content, such as "  box ", keeps its spaces and is stored
                        // unchanged. Only text that is empty or all whitespace takes the optional
                        // branch.
                        binding.etRaceTitle.typeface =
                            FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
                        binding.etRaceTitle.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
                        text.toString()
                    } else {
                        binding.etRaceTitle.typeface =
                            FontCache.get(com.lorrorel.core.R.font.regular, this)
                        binding.etRaceTitle.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_optional_info)
                        ""
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    addressUtils.courierTripTitle = content
                    // Called after each title change because the title is one of the four
                    // conditions for Confirm.
                    checkValidation()
                }, { error ->
                    AppLog.handleException(TAG, error)
                })
        )
        compositeDisposable.add(
            binding.etRaceNote.textChanges()
                .skipInitialValue()
                .map { text ->
                    if (TextUtils.isEmpty(text).not() && TextUtils.isEmpty(text!!.trim())
                            .not()
                    ) {
                        binding.etRaceNote.typeface =
                            FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
                        binding.etRaceNote.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
                        text.toString()
                    } else {
                        binding.etRaceNote.typeface =
                            FontCache.get(com.lorrorel.core.R.font.regular, this)
                        binding.etRaceNote.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_optional_info)
                        ""
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    addressUtils.courierTripNote = content
                    // The note is another Confirm condition, so validation reruns on each note
                    // change.
                    checkValidation()
                }, { error ->
                    AppLog.handleException(TAG, error)
                })
        )
        // These calls come after the subscriptions, so the prefilled text is emitted as a change.
        // It is restyled and written back to AddressUtils, with blank values becoming empty.
        binding.etRaceNote.setText(addressUtils.courierTripNote)
        binding.etRaceTitle.setText(addressUtils.courierTripTitle)
        // This checks the raw field text, so any non-empty prefilled value gets the filled style.
        if (TextUtils.isEmpty(binding.etRaceTitle.text).not()) {
            binding.etRaceTitle.typeface =
                FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
            binding.etRaceTitle.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
        }
        if (TextUtils.isEmpty(binding.etRaceNote.text).not()) {
            binding.etRaceNote.typeface =
                FontCache.get(com.lorrorel.core.R.font.semi_bold, this)
            binding.etRaceNote.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
        }
        binding.btnConfirm.text = getString(R.string.dispatcher_transport_text_confirm)
        binding.btnConfirm.setOnClickListener(this@DispatcherTransportInfoActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the text streams from touching views or AddressUtils after the activity
        // is destroyed.
        compositeDisposable.dispose()
    }
}
