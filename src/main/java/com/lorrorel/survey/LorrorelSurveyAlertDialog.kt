/*
 * Shows a cancelable bottom sheet that loads one survey by its response id and renders it with
 * Compose, sending answers and cancellations to SurveyDialogViewModel. onCreate reads the id and
 * starts the fetch, and onViewCreated then observes three view model streams: pendingSurvey drives
 * rendering, saveSurvey hands any promo code to the caller and closes the sheet, and cancelSurvey
 * is only logged. Only the id travels in the arguments bundle; the submit callback is stored
 * directly on the instance.
 */
package com.lorrorel.survey

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.lorrorel.core.models.PromoCode
import com.lorrorel.survey.databinding.DialogLorrorelSurveyAlertBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class LorrorelSurveyAlertDialog :
    Hilt_LorrorelSurveyAlertDialog<DialogLorrorelSurveyAlertBinding>(DialogLorrorelSurveyAlertBinding::inflate) {
    companion object {
        const val TAG = "LorrorelSurveyAlertDialog"

        @JvmStatic
        fun newInstance(surveyResponseId: String, onSubmitSurvey: (PromoCode) -> Unit): LorrorelSurveyAlertDialog =
            LorrorelSurveyAlertDialog().apply {
                // The id goes into the arguments so onCreate can read it back under the same key.
                arguments =
                    Bundle().apply {
                        putString("survey_response_id", surveyResponseId)
                    }
                this.onSubmitSurvey = onSubmitSurvey
            }
    }

    private val viewModel: SurveyDialogViewModel by viewModels()
    /**
     * Defaults to a no-op, so a save result can be handled even when no callback was supplied.
     */
    private var onSubmitSurvey: (PromoCode) -> Unit = {}
    var surveyResponseId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            surveyResponseId = it.getString("survey_response_id", null)
        }
        isCancelable = true
        // The fetch starts here, before any view exists; its result is picked up by the
        // pendingSurvey observer in onViewCreated.
        viewModel.getSurveyDetails(surveyResponseId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val composeSurveyContainerView = view.findViewById<ComposeView>(R.id.compose_view)

        viewModel.pendingSurvey.observe(viewLifecycleOwner) { data ->
            data?.let { response ->
                // Use setContent to render the composable
                composeSurveyContainerView.setContent {
                    val activity = requireActivity()
                    activity.enableEdgeToEdge(
                        navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                    )
                    // Answers, token and finished flag go straight to the save call. Cancelling
                    // calls cancelSurvey only when the composable supplies a non-null id, but the
                    // sheet is dismissed either way.
                    SurveyBottomSheetDialog.DisplaySurvey(
                        pendingSurvey = response,
                        onResponse = { list, token, finished ->
                            viewModel.getSaveSurveyResponse(list, token, finished)
                        },
                        onSurveyCancelled = { surveyResponseId ->
                            surveyResponseId?.let { viewModel.cancelSurvey(it) }
                            dismiss()
                        },
                        onDismiss = {
                            dismiss()
                        }
                    )
                }
            }
        }

        viewModel.saveSurvey.observe(viewLifecycleOwner) { data ->
            data?.let { res ->
                Timber.d("Save Survey Response =>> ${res.promoCode}")
                // The promo callback fires only when the response carries a promo code, but the dialog
                // closes on any non-null response.
                res.promoCode?.let { onSubmitSurvey.invoke(it) }
                dismiss()
            }
        }

        // The sheet is already dismissed by onSurveyCancelled, so this result is only logged.
        viewModel.cancelSurvey.observe(viewLifecycleOwner) { data ->
            Timber.d("Cancel Survey Response =>> ${data?.message}")
        }
    }
}
