/*
 * A custom ConstraintLayout that shows a payment method row, a promo code row and a points row,
 * and forwards taps on those rows to one registered listener. The host registers the listener with
 * setOnPaymentSectionClickListener and fills the rows through the setter methods, which only
 * change text, icons, colours and visibility. hasGowinPoints is the one piece of state shared
 * across methods: updateGowinPoints sets it, hideGowinPoints clears it, and onClick passes it to
 * the listener.
 */
package com.lorrorel.payment.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentTime
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.databinding.PaymentMethodSectionViewBinding
import dagger.Lazy
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class PaymentMethodSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_PaymentMethodSectionView(context, attrs, defStyleAttr), View.OnClickListener {
    
    /**
     * Passing this as parent attaches the inflated children directly to this layout, and the
     * initializer runs before init, so binding is ready there.
     */
    private val binding = PaymentMethodSectionViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until a listener is set, and the safe calls in onClick make earlier taps do
     * nothing.
     */
    private var paymentMethodSectionInterface: PaymentMethodSectionClickListener? = null
    /**
     * Sent to the listener on a points-row tap, so it must reflect the last updateGowinPoints or
     * hideGowinPoints call.
     */
    private var hasGowinPoints: Boolean = false

    /**
     * PreferenceHelper is only obtained through get(), which setPaymentMode calls only for courier
     * cash payments.
     */
    @Inject
    lateinit var preferenceHelper: Lazy<PreferenceHelper>

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * All three rows share this view as their click listener, and onClick tells them apart by id.
     */
    init {
        binding.llPaymentMode.setOnClickListener(this)
        binding.llPromo.setOnClickListener(this)
        binding.llGowin.setOnClickListener(this)

        // Builds a vertical gradient with 8 dp rounded corners in code for the earnings block.
        binding.clGowinEarnings.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    "#D8FFE3".toColorInt(), // Start color (darker)
                    "#EEFFF3".toColorInt()  // End color (lighter)
                )
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8.getDpToPx().toFloat()
            }
    }

    override fun onClick(v: View?) {
        // The ids come from the payment module's R rather than the core R, and a null view or any
        // other id is ignored.
        when (v?.id) {
            com.lorrorel.payment.R.id.llPaymentMode -> {
                paymentMethodSectionInterface?.onClickChangePayment()
            }
            com.lorrorel.payment.R.id.llPromo -> {
                paymentMethodSectionInterface?.onClickChangePromoCode()
            }
            com.lorrorel.payment.R.id.llGowin -> {
                paymentMethodSectionInterface?.onClickChangeGowinPoints(hasGowinPoints)
            }
            else -> {
                //No ?Else block required here
            }
        }
    }

    fun setActivityGowinEarningMessage(message: String? = null){
        // A null or empty message removes the block from the layout with GONE, and the text is
        // still assigned, so "" both hides and clears it.
        binding.clGowinEarnings.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvEarnings.text = message
    }

    fun setOnPaymentSectionClickListener(paymentMethodSectionClickListener: PaymentMethodSectionClickListener) {
        // Replaces any earlier listener, since only one is held.
        this.paymentMethodSectionInterface = paymentMethodSectionClickListener
    }

    // paymentMode: 0 card, 1 cash, 2 wallet, 3 corporate
    fun setPaymentMode(paymentMode: Int,
                       subTitle: String? = null,
                        isCourier:Boolean = false) {
        // Values outside 0 to 3 change nothing, so the previous label, icon and subtitle stay.
        // Modes 0 and 2 show tvWallet even when subTitle is null, while modes 1 and 3 hide it.
        when (paymentMode) {
            1 -> {
                if(isCourier){
                    // For a courier cash payment, a stored START payment time selects the pick-up
                    // text and icon, and any other value selects delivery.
                    if(preferenceHelper.get().getTripPaymentTime() == PaymentTime.START){
                        binding.tvPayment.text = context.getString(com.lorrorel.payment.R.string.payment_text_cash_on_pick_up)
                        binding.ivPayment.setImageResource(R.drawable.ic_cash_pickup)
                    }else{
                        binding.tvPayment.text = context.getString(com.lorrorel.payment.R.string.payment_text_cash_on_delivery)
                        binding.ivPayment.setImageResource(R.drawable.ic_cash_destination)
                    }
                }else{
                    binding.tvPayment.text = context.getString(R.string.text_cash)
                    binding.ivPayment.setImageResource(R.drawable.ic_trip_detail_cash)
                }
                binding.tvWallet.visibility = View.GONE
            }
            0 -> {
                binding.tvPayment.text = context.getString(R.string.text_card)
                binding.ivPayment.setImageResource(R.drawable.ic_trip_detail_card)
                binding.tvWallet.text = subTitle
                binding.tvWallet.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvPayment.text = context.getString(R.string.text_wallet)
                binding.ivPayment.setImageResource(R.drawable.ic_trip_detail_wallet)
                binding.tvWallet.text = subTitle
                binding.tvWallet.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvPayment.text = context.getString(R.string.text_corporate)
                // Corporate reuses the card icon.
                binding.ivPayment.setImageResource(R.drawable.ic_trip_detail_card)
                binding.tvWallet.visibility = View.GONE
            }
            else -> {
                //No ?Else block required here
            }
        }
    }

    fun updatePromoCode(promoCode: String?) {
        // A null or empty code shows the "--" placeholder.
        binding.tvPromoSubTitle.text = if (promoCode.isNullOrEmpty()) "--" else promoCode
    }

    fun updateGowinPoints(gowinProfile: GowinProfile) {
        hasGowinPoints = true
        val usedPoints = gowinProfile.usedPoints
        val gowinLevel = gowinProfile.gowinLevel
        // With usedPoints 0, the title is the plain string and the subtitle shows the formatted
        // availablePoints. With usedPoints 150, the title shows the formatted 150 and the subtitle
        // shows the "used" string.
        binding.tvGowinTitle.text = if (usedPoints==0) context.getString(R.string.gowin) else CurrencyUtils.getInstance().getGowinAmount(usedPoints)
        binding.tvGowinSubTitle.text = if (usedPoints==0) CurrencyUtils.getInstance().getGowinAmount(gowinProfile.availablePoints) else context.getString(com.lorrorel.payment.R.string.gowin_used)
        // Without a level, the neutral colours are used even when points were used.
        if(usedPoints == 0 || gowinLevel == null) {
            binding.tvGowinTitle.setTextColor("#112113".toColorInt())
            binding.tvGowinSubTitle.setTextColor("#5E665F".toColorInt())

        } else {
            // Both texts take the first entry of the level's gradientColors.
            binding.tvGowinTitle.setTextColor(gowinLevel.gradientColors[0])
            binding.tvGowinSubTitle.setTextColor(gowinLevel.gradientColors[0])
        }
        // Passes the level icon, which is null when there is no level, along with the default
        // level drawable.
        appImageLoader.load(binding.ivGowinIcon, gowinLevel?.icon,
            R.drawable.ic_default_gowin_level)
    }

    fun hideGowinPoints(){
        // Resets the texts, but the colours and icon from the last updateGowinPoints call remain.
        hasGowinPoints = false
        binding.tvGowinTitle.text = context.getString(R.string.gowin)
        binding.tvGowinSubTitle.text = "-- Pts"
    }

    /**
     * Switches the section to a points-purchase layout. Nothing in this class shows llPaymentMode
     * again, and hasGowinPoints is left untouched.
     */
    fun updateGowinPointBalanceForPurchase(gowinProfile: GowinProfile, usedPoints: Double){
        binding.llPaymentMode.visibility = View.GONE
        binding.llGowin.visibility = View.GONE
        binding.gowinApplyPointsView.visibility = View.VISIBLE
        appImageLoader.load(binding.ivGowinBalanceIcon, gowinProfile.gowinLevel?.icon,
            R.drawable.ic_default_gowin_level)
        binding.tvGowinBalanceSubTitle.text = CurrencyUtils.getInstance().getGowinAmount(
            usedPoints
        )
    }

    fun hideGowinUi(){
        // hideGowinUi and showGowinUi swap the points and promo rows, so only one of them is
        // visible after either call.
        binding.llGowin.visibility = View.GONE
        binding.llPromo.visibility = View.VISIBLE
    }
    fun showGowinUi(){
        binding.llGowin.visibility = View.VISIBLE
        binding.llPromo.visibility = View.GONE
    }
}
