/*
 * Builds a RecyclerView list of promo codes, optionally led by an advice banner and closed by an
 * add-promo tile. getItemCount and getItemViewType lay out the rows. When advice is set, every
 * promo row sits one slot later, and onBindViewHolder and both promo holders' click handlers apply
 * the same shift of one. onCreateViewHolder picks one of four holders from the type. The two promo
 * holders share one layout but fill it differently, and both mark a code as applied when its id
 * matches the activity's current trip promo code. Clicks go back to the caller through the three
 * lambdas.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.PromoCode
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ItemEcommercePromoAddBinding
import com.lorrorel.user.databinding.ItemEcommercePromoCodeBinding
import com.lorrorel.user.databinding.ItemPromoAdviceBinding
import com.lorrorel.user.models.cartPricingResponse.Advice
import com.lorrorel.user.utils.Utils

/**
 * The list is read by index on every pass, so any change to it must be followed by a notify call
 * from its owner to keep counts and indices in step. isAddPromo decides both whether the add tile
 * row exists and how wide promo cards are.
 */
class EcommercePromoAdapter(
    val activity: BaseAppCompatActivity,
    val promoCodeList: ArrayList<PromoCode>,
    var advice: Advice? = null,
    val isAddPromo: Boolean = false,
    val onClick: (PromoCode) -> Unit,
    val onClickAddPromo: () -> Unit,
    val onClickViewPromo: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder, where any value
     * other than PROMO, LANDING_PAGE_PROMO or ADVICE falls through to the add tile.
     */
    val PROMO = 1
    val ADD_PROMO = 2
    val ADVICE = 3
    val LANDING_PAGE_PROMO = 4


    /**
     * Adds one row for the banner and one for the add tile to the code count, e.g. 3 codes with
     * both present gives 5 rows.
     */
    override fun getItemCount(): Int =
        when {
            advice != null && isAddPromo -> promoCodeList.size + 2
            advice == null && !isAddPromo -> promoCodeList.size
            else -> {
                // Exactly one of banner or tile is present, so one extra row is counted.
                promoCodeList.size + 1
            }
        }

    /**
     * With advice, position 0 is the banner, codes start at 1, and the slot just past the last
     * code is the add tile. Example: 2 codes with advice and isAddPromo gives 0 ADVICE, 1 and 2
     * promo, 3 ADD_PROMO. With advice but no tile the count stops at size+1, so position-1 never
     * reaches size and ADD_PROMO is not returned.
     */
    override fun getItemViewType(position: Int): Int {
        if (advice != null) {

            if (position == 0) {
                return ADVICE
            }
            return if (position - 1 != promoCodeList.size) {
                val promoCode = promoCodeList[position - 1]
                // A code with neither merchant title nor message gets the plain code card; either
                // field being non-empty switches it to the merchant card.
                if (promoCode.merchantPromotionTitle.isNullOrEmpty() && promoCode.merchantPromotionMessage.isNullOrEmpty()) {
                    PROMO
                } else {
                    LANDING_PAGE_PROMO
                }
            } else {
                ADD_PROMO
            }
        } else {

            // Without advice, codes start at 0 and position equal to size is the add tile; when
            // isAddPromo is false the count stops at size, so that branch is not reached.
            return if (position != promoCodeList.size) {
                val promoCode = promoCodeList[position]
                if (promoCode.merchantPromotionTitle.isNullOrEmpty() && promoCode.merchantPromotionMessage.isNullOrEmpty()) {
                    PROMO
                } else {
                    LANDING_PAGE_PROMO
                }
            } else {
                ADD_PROMO
            }
        }
    }

    /**
     * Uses the same one-slot shift as getItemViewType, so the code bound here is the one whose
     * fields chose this row's type. The banner and tile read adapter state instead of a list
     * entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {

            if (advice != null) {
                holder.bindData(promoCodeList[position - 1])
            } else {
                holder.bindData(promoCodeList[position])
            }
        } else if (holder is MerchantPromoViewHolder) {
            if (advice != null) {
                holder.bindData(promoCodeList[position - 1])
            } else {
                holder.bindData(promoCodeList[position])
            }
        } else if (holder is AddViewHolder) {
            holder.bindData()
        } else if (holder is AdviceViewHolder) {
            holder.bindData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == PROMO) {
            val binding =
                ItemEcommercePromoCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        } else if (viewType == LANDING_PAGE_PROMO) {
            val binding =
                ItemEcommercePromoCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MerchantPromoViewHolder(binding)
        } else if (viewType == ADVICE) {
            val binding =
                ItemPromoAdviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdviceViewHolder(binding)
        }
        // ADD_PROMO and any unmatched type end here.
        val binding =
            ItemEcommercePromoAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddViewHolder(binding)
    }

    /**
     * Card for a plain promo code: a label plus the code text and its description, coloured by
     * whether it is the trip's applied code.
     */
    inner class ViewHolder(val binding: ItemEcommercePromoCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Runs once per created holder, so the width is fixed at creation and not recomputed on
         * rebind.
         */
        init {
            binding.clPromo.setOnClickListener(this)
            if (isAddPromo) {
                // Add-promo mode uses narrower cards at three quarters of screen width, e.g. 1080
                // px gives 810.
                binding.clPromo.layoutParams.width = (Utils.screenWidth * 0.75).toInt()
            } else {
                // Screen width minus the _16sdp dimension on each side; toInt applies before the
                // multiply, so a 1080 px screen with a 42 px dimension gives 1080 - 84 = 996.
                binding.clPromo.layoutParams.width =
                    Utils.screenWidth - binding.root.resources.getDimension(R.dimen._16sdp)
                        .toInt() * 2
            }
        }

        fun bindData(promoCode: PromoCode) {
            val context = binding.root.context
            // A non-null id is required, so a code without one is never shown as applied, even
            // when the trip's code id is also null.
            val isPromoCodeActive = promoCode.promoCodeId != null &&
                promoCode.promoCodeId == activity.currentTrip.promoCode?.promoCodeId
            // Line limits are reset on each bind because a recycled view keeps whatever the
            // previous code set.
            binding.tvPromoCode.maxLines = 1
            binding.tvPromoCodeDetails.maxLines = 2

            // With no description the code line may wrap to two lines and the details view is
            // hidden.
            if (promoCode.getPromoCodeDescription().isEmpty()) {
                binding.tvPromoCode.maxLines = 2
                binding.tvPromoCodeDetails.visibility = View.GONE

            } else {
                binding.tvPromoCodeDetails.visibility = View.VISIBLE
                binding.tvPromoCodeDetails.text =
                    SpannableStringBuilder().apply {
                        this.bold { append(promoCode.getPromoCodeDescription().toHtml()) }
                    }
            }
            // mutate gives this drawable its own state, so the tint set below does not carry over
            // to other uses of the same resource.
            val drawable = AppCompatResources.getDrawable(
                context,
                com.lorrorel.user.R.drawable.ic_ecommerce_discount
            )?.mutate()
            val drawableColor =
                Color.parseColor(if (isPromoCodeActive) "#009985" else "#E8F4EB")
            drawable?.setTint(drawableColor)
            binding.ivPromoImage.setImageDrawable(drawable)

            // The applied state shows the 'code applied' label, a tinted ticket background and
            // white text. The else branch restores the default label, background and details
            // colour, which a recycled card needs.
            if (isPromoCodeActive) {
                binding.tvPromoCode.text = SpannableStringBuilder().apply {
                    color(Color.parseColor("#FFFFFF")) {
                        append(context.getString(com.lorrorel.user.R.string.ecommerce_code_applied))
                    }
                    append(" ")
                    bold {
                        color(Color.parseColor("#FFFFFF")) {
                            append(promoCode.promoCode ?: "")
                        }
                    }
                }
                binding.ticketView.setBackgroundColor(Color.parseColor("#00AC96"))

                binding.tvPromoCodeDetails.setTextColor(Color.parseColor("#FFFFFF"))


            } else {
                binding.tvPromoCode.text = SpannableStringBuilder().apply {
                    color(Color.parseColor("#6C6C6C")) {
                        append(context.getString(com.lorrorel.promotion.R.string.ecommerce_code))
                    }
                    append(" ")
                    bold {
                        color(ContextCompat.getColor(context, com.lorrorel.user.R.color.lorrorel_100)) {
                            append(promoCode.promoCode ?: "")
                        }
                    }
                }
                binding.ticketView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvPromoCodeDetails.setTextColor(Color.parseColor("#1A1A1A"))
            }
        }

        /**
         * Reads the position at click time rather than bind time, so it follows the row after
         * moves; NO_POSITION, for a row being removed or not yet laid out, is ignored.
         */
        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.clPromo) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    if (advice != null) {
                        // Subtracts the banner row, matching onBindViewHolder.
                        onClick(promoCodeList[absoluteAdapterPosition - 1])
                    } else {
                        onClick(promoCodeList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    /**
     * Card for merchant promotions; it reuses the promo code layout but shows the merchant title
     * and message instead of the code.
     */
    inner class MerchantPromoViewHolder(val binding: ItemEcommercePromoCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clPromo.setOnClickListener(this)
            if (isAddPromo) {
                binding.clPromo.layoutParams.width = (Utils.screenWidth * 0.75).toInt()
            } else {
                binding.clPromo.layoutParams.width =
                    Utils.screenWidth - binding.root.resources.getDimension(R.dimen._16sdp)
                        .toInt() * 2
            }
        }

        fun bindData(promoCode: PromoCode) {
            val context = binding.root.context
            val isPromoCodeActive = promoCode.promoCodeId != null &&
                promoCode.promoCodeId == activity.currentTrip.promoCode?.promoCodeId

            // Visibility, text and colour of both text views are set in every branch, so a
            // recycled card keeps none of the previous code's state.
            binding.tvPromoCode.maxLines = 2

            // The title is shown bold at 16sp, light on the applied background and dark otherwise;
            // an empty title hides the row.
            if (!promoCode.merchantPromotionTitle.isNullOrEmpty()) {
                binding.tvPromoCode.visibility = View.VISIBLE
                binding.tvPromoCode.text =
                    SpannableStringBuilder().apply {
                        this.bold { append(promoCode.merchantPromotionTitle.toHtml()) }
                    }
                binding.tvPromoCode. textSize = 16f
                val color = if (isPromoCodeActive) Color.parseColor("#FFFFFF") else Color.parseColor("#1A1A1A")
                binding.tvPromoCode.setTextColor(color)

            } else {
                binding.tvPromoCode.visibility = View.GONE

            }
            if (!promoCode.merchantPromotionMessage.isNullOrEmpty()) {
                binding.tvPromoCodeDetails.visibility = View.VISIBLE
                binding.tvPromoCodeDetails.textSize = 12f
                binding.tvPromoCodeDetails.text =
                    promoCode.merchantPromotionMessage.toHtml()
                val color =     if (isPromoCodeActive) Color.parseColor("#FFFFFF") else Color.parseColor("#6C6C6C")

                binding.tvPromoCodeDetails.setTextColor(color)

            } else {
                binding.tvPromoCodeDetails.visibility = View.GONE

            }
            // Background and icon tint follow the same applied rule and colours as the plain card.
            val backgroundColor =
                if (isPromoCodeActive) Color.parseColor("#00AC96") else Color.parseColor("#FFFFFF")

            binding.ticketView.setBackgroundColor(backgroundColor)
            val drawable = AppCompatResources.getDrawable(
                context,
                com.lorrorel.user.R.drawable.ic_ecommerce_discount
            )?.mutate()
            val drawableColor =
                Color.parseColor(if (isPromoCodeActive) "#009985" else "#E8F4EB")
            drawable?.setTint(drawableColor)
            binding.ivPromoImage.setImageDrawable(drawable)



        }

        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.clPromo) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    if (advice != null) {
                        onClick(promoCodeList[absoluteAdapterPosition - 1])
                    } else {
                        onClick(promoCodeList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    /**
     * Banner row at position 0 when advice is set; its button calls onClickViewPromo.
     */
    inner class AdviceViewHolder(val binding: ItemPromoAdviceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.btnViewPromo.setOnClickListener(this)
        }

        fun bindData() {
            // Reads the adapter's current advice at bind time, so a rebind after updateAdvice
            // shows the new text; a null advice text leaves the view empty.
            binding.tvPromoAdvice.text = advice?.advice
        }

        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.btnViewPromo) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickViewPromo()
                }
            }
        }
    }

    /**
     * Tile whose tap calls onClickAddPromo.
     */
    inner class AddViewHolder(val binding: ItemEcommercePromoAddBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clAddPromoCode.setOnClickListener(this)
            // When no codes are listed, the tile takes the full width minus both margins;
            // otherwise it takes three quarters of the screen, like promo cards in add mode. This
            // is evaluated only when the holder is created.
            binding.clAddPromoCode.layoutParams.width = if (promoCodeList.isEmpty()) {
                Utils.screenWidth - binding.root.resources.getDimension(R.dimen._16sdp).toInt() * 2
            } else {
                (Utils.screenWidth * 0.75).toInt()
            }
        }

        /**
         * The tile shows no per-row data, so there is nothing to bind.
         */
        fun bindData() {
        }

        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.user.R.id.clAddPromoCode) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickAddPromo()
                }
            }
        }
    }

    /**
     * Replaces the advice that item count, view types and the index shift all read. Nothing here
     * notifies RecyclerView, so rows change only when the caller triggers a refresh.
     */
    fun updateAdvice(advice: Advice?) {
        this.advice = advice
    }
}
