/*
 * Shows the success screen after an invoice is submitted, and its only action closes it.
 */
package com.lorrorel.transport.tip

import android.os.Bundle
import androidx.core.view.updatePadding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.transport.BaseTransportActivity
import com.lorrorel.transport.databinding.ActivityUserSubmitInvoiceSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

/** Confirms a submitted trip invoice (with or without tip), opened by TipActivity; Done closes it. */
@AndroidEntryPoint(BaseTransportActivity::class)
class UserSubmitInvoiceSuccessActivity : Hilt_UserSubmitInvoiceSuccessActivity() {
    private lateinit var binding: ActivityUserSubmitInvoiceSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSubmitInvoiceSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the status and navigation bar insets so that its content stays clear of
        // the system bars.
        setUpEdgeToEdge(binding.clMain) { v, insets -> v.updatePadding(top = insets.top, bottom = insets.bottom) }
        // The single-click listener ignores rapid repeated taps; finish returns to the screen that
        // opened this one.
        binding.btnDone.setOnSingleClickListener { finish() }
    }
}
