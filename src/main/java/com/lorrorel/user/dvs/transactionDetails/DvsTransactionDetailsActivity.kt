/*
 * Shows the details of one transaction whose id comes from the launching intent. The screen model
 * fetches the details, and an observer on its transactionDetails data renders each result through
 * TransactionDetailUi. The activity also registers itself as the model's action, so the model can
 * call playAnimation; onStop clears it and stops fetching, and onResume sets it again. The
 * transaction is fetched again after a payment event, and on resume when its status type is 2.
 */
package com.lorrorel.user.dvs.transactionDetails

import com.lorrorel.user.BaseAppCompatActivity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.Utils
import com.lorrorel.user.databinding.ActivityTransactionDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class DvsTransactionDetailsActivity : Hilt_DvsTransactionDetailsActivity(), DvsTransactionDetailsAction {

    private lateinit var binding: ActivityTransactionDetailsBinding

    val transactionDetailModel: DvsTransactionDetailScreenModel by viewModels()

    /**
     * Lazy so that binding is assigned in onCreate before TransactionDetailUi first reads it,
     * which only happens when the observer first fires.
     */
    private val transactionDetailUi by lazy { TransactionDetailUi(binding) }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        setUpEdgeToEdge(binding.clMain) { v, _ ->
            v.setPadding(0, 0, 0, 0)
        }

        // The extra may be absent, so transactionId can be null; it is passed on unchecked here,
        // unlike the empty check in onResume.
        val transactionId = intent.getStringExtra("transaction_id")
        // The first load passes false, while the reloads after a payment event or on resume pass
        // true.
        transactionDetailModel.getTransactionDetails(transactionId, false)
        // Removes the posted notification whose id Utils.generateNotificationId derives from this
        // transaction id.
        clearNotification(Utils.generateNotificationId(transactionId))

        binding.cvBack.setOnSingleClickListener { finish() }

        binding.clMain.setUpSnackBar(this, transactionDetailModel.snackbarMessage)

        binding.btnShare.setOnSingleClickListener { }

        transactionDetailModel.transactionDetails.observe(this) { mdata ->
            transactionDetailUi.updateTransactionDetail(this, mdata, appImageLoader)
        }

        // Set here for the first load; onResume sets it again after onStop has cleared it.
        transactionDetailModel.dvsTransactionDetailsAction = this

        eventManager
            .addEventListener(this, "com.lorrorel.user.PAYMENT") {
                // A payment update reloads the shown transaction with its animation.
                transactionDetailModel.getTransactionDetails(transactionDetailModel.transactionDetails.value?.transactionId, true)
            }
    }

    override fun onResume() {
        super.onResume()
        transactionDetailModel.dvsTransactionDetailsAction = this
        val mdata = transactionDetailModel.transactionDetails.value
        mdata?.let {
            // Only a loaded transaction whose status type is 2 is fetched again on resume; other
            // statuses keep the shown data.
            if (it.transactionStatusType == 2) {
                val transactionId = transactionDetailModel.transactionDetails.value?.transactionId
                // TextUtils.isEmpty treats null as empty, so a missing id skips both the fetch and
                // the notification clearing.
                if (!TextUtils.isEmpty(transactionId)) {
                    transactionDetailModel.getTransactionDetails(transactionId, true)
                    clearNotification(Utils.generateNotificationId(transactionId))
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        transactionDetailModel.stopTransactionFetching()
        // Fetching stops and the action is cleared whenever the screen leaves view; onResume
        // sets the action again.
        transactionDetailModel.dvsTransactionDetailsAction = null
    }

    /**
     * Called by the screen model through the DvsTransactionDetailsAction it holds, so this only
     * runs while the action is set.
     */
    override fun playAnimation() {
        binding.ltAnimation.playAnimation()
    }
}
