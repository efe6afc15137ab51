/*
 * Asks the user to confirm a trip pause through a slider instead of buttons. The seekbar starts
 * centred at 50, and only a release near either end counts as an answer: it calls onSelectNo or
 * onSelectYes and closes the dialog. A CountDownTimer runs for timeout seconds, redraws the slider
 * thumb each second with the seconds left, and closes the dialog when it ends. onViewCreated, the
 * touch handler and onDestroyView share the timer through waitingTimer, and stopTimer runs before
 * each dismiss so that no tick touches a destroyed binding.
 */
package com.lorrorel.transport.component.tripPause

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.DialogTripPauseRequestBinding
import com.lorrorel.transport.databinding.LayoutSeekbarThumbBinding

import java.util.concurrent.TimeUnit

class TripPauseRequestDialog :
    BaseBottomSheetDialogFragment<DialogTripPauseRequestBinding>(DialogTripPauseRequestBinding::inflate) {

    /**
     * In seconds; zero or less starts no timer, so the dialog then stays open until the user
     * slides.
     */
    var timeout: Int = 0
    var pauseCharge: String = ""

    var onSelectYes: () -> Unit = { }
    var onSelectNo: () -> Unit = { }

    /**
     * Inflated in onViewCreated before the timer is created, so getThumb must not be called any
     * earlier.
     */
    lateinit var thumbView: CardView
    var waitingTimer: CountDownTimer? = null

    /**
     * Renders the thumb layout off screen into a bitmap. The view is measured with no size limit,
     * laid out at its measured size and drawn on a canvas, so the drawable is exactly as big as
     * its text needs.
     */
    fun getThumb(time: String): Drawable {
        thumbView.findViewById<TextView>(R.id.tvTimeLimit).text = time
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(
            thumbView.measuredWidth, thumbView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        thumbView.layout(0, 0, thumbView.measuredWidth, thumbView.measuredHeight)
        thumbView.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle methode
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its callbacks, so it closes rather than drop the answer.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            timeout = it.getInt(ARG_TIMEOUT)
            pauseCharge = it.getString(ARG_PAUSECHARGE) ?: ""
        }
        // Not cancelable, so a back press or an outside tap cannot close it; only the slider or
        // the timer does.
        isCancelable = false
    }

    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        thumbView = LayoutSeekbarThumbBinding.inflate(layoutInflater).root
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releases in 16..84 snap back to the centre and give no answer. For example,
                // releasing at 90 pins the thumb at 85, stops the timer, calls onSelectYes and
                // dismisses.
                if (seekBar.progress in 16..84) {
                    seekBar.progress = 50
                } else if (seekBar.progress <= 15) {
                    seekBar.progress = 15
                    stopTimer()
                    onSelectNo()
                    dismiss()
                } else if (seekBar.progress >= 85) {
                    seekBar.progress = 85
                    stopTimer()
                    onSelectYes()
                    dismiss()
                }
            }
        })

        // Set after the listener so the thumb starts centred; setting progress in code does not
        // call onStopTrackingTouch.
        binding.seekbar.progress = 50

        // START TIMER
        if (timeout > 0 && waitingTimer == null) {
            waitingTimer = object :
                CountDownTimer(
                    TimeUnit.SECONDS.toMillis(timeout.toLong()),
                    1000
                ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time, so 9500 ms shows 9.
                    binding.seekbar.thumb = getThumb((millisUntilFinished / 1000).toString())
                }

                // On timeout neither callback runs; the dialog just closes, also when the time runs
                // out after the state is saved (the app in the background).
                override fun onFinish() {
                    stopTimer()
                    dismissAllowingStateLoss()
                }
            }
            waitingTimer?.start()
        }
        binding.tvMessage.text =
            getString(R.string.trip_pause_text_do_you_confirm_pause_request, pauseCharge)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private methods
    ///////////////////////////////////////////////////////////////////////////

    // region Private methods

    fun stopTimer() {
        // Cancelling and then nulling the timer lets the guard in onViewCreated start a fresh
        // timer later.
        waitingTimer?.cancel()
        waitingTimer = null
    }

    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // Companion object
    ///////////////////////////////////////////////////////////////////////////

    // region Companion object

    companion object {
        const val TAG = "TripPauseRequestDialog"

        ///////////////////////////////
        // region Constants

        private const val ARG_TIMEOUT = "argTimeOut"
        private const val ARG_PAUSECHARGE = "argPauseCharge"

        // endregion

        ///////////////////////////////
        // region Public Methods

        @JvmStatic
        fun newInstance(
            pauseCharge: String,
            timeout: Int,
            onSelectYes: () -> Unit = { },
            onSelectNo: () -> Unit = { }
        ): TripPauseRequestDialog {
            return TripPauseRequestDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TIMEOUT, timeout)
                    putString(ARG_PAUSECHARGE, pauseCharge)
                }
                // The callbacks are held only on this instance and not in the arguments, so a
                // recreated fragment closes (see onCreate).
                this.onSelectYes = onSelectYes
                this.onSelectNo = onSelectNo
            }
        }
    }
    // endregion
}
