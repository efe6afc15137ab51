/*
 * Shows promo codes as RecyclerView rows, each with a styled code, an optional HTML description, a
 * checkbox, and a card whose colors reflect selection. Selection is stored in the shared list as
 * the isDefault flag. A card tap or a checkbox press first clears the first flagged item, then
 * sets or clears the tapped one. It then redraws both rows with notifyItemChanged and reports the
 * promo, or null, to onSelectPromo. The info icon passes its row's promo to onClickDetails. Rows
 * are drawn as selected according to CurrentTrip's promo id, not isDefault.
 */
package com.lorrorel.promotion.components

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.FontCache
import com.lorrorel.promotion.databinding.ItemPromoCodeBinding

/**
 * The list is mutated in place through isDefault, so the caller sees selection changes on its own
 * objects. disablePromoSelection only disables the checkbox; card taps still go through onClick.
 */
class PromoCodeAdapter(
    private val promoCodeList: MutableList<PromoCode>,
    private val disablePromoSelection: Boolean = false,
    private val onClickDetails: (PromoCode) -> Unit,
    private val onSelectPromo: (PromoCode?) -> Unit
) :
    RecyclerView.Adapter<PromoCodeAdapter.ViewHolder>() {
    /**
     * selectedColor is used for the code text and the selected card stroke; defaultColor is used
     * for the description text.
     */
    private val selectedColor = Color.parseColor("#179138")
    private val defaultColor = Color.parseColor("#6C6C6C")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPromoCodeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count reads the list directly, so any change to the list's size needs a matching notify
     * call to keep the RecyclerView consistent.
     */
    override fun getItemCount(): Int = promoCodeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    /**
     * Being inner gives the holder access to the list, the callbacks and the adapter's notify
     * methods. Listeners are attached once in init because holders are reused across positions.
     */
    inner class ViewHolder(val binding: ItemPromoCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.ivInfo.setOnClickListener(this)
            binding.clPromo.setOnClickListener(this)
            // bindData sets isChecked in code, which also fires this listener. The isPressed check
            // limits selection changes to real touches, so rebinding never alters selection or
            // triggers further notifications.
            binding.cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener

                if (isChecked) {
                    // Clear previously selected
                    val lastSelected = promoCodeList.find { it.isDefault }
                    lastSelected?.isDefault = false
                    val lastSelectedIndex = promoCodeList.indexOf(lastSelected)
                    if (lastSelectedIndex >= 0)
                        notifyItemChanged(lastSelectedIndex)

                    // Set checked state
                    promoCodeList[absoluteAdapterPosition].apply {
                        isDefault = true
                    }.also {
                        onSelectPromo.invoke(it)
                    }
                    notifyItemChanged(absoluteAdapterPosition)
                } else {
                    // Unchecking by hand clears the flag and reports null, meaning no promo is
                    // chosen.
                    promoCodeList[absoluteAdapterPosition].isDefault = false
                    notifyItemChanged(absoluteAdapterPosition)
                    onSelectPromo.invoke(null)
                }
            }
        }

        fun bindData(position: Int) {
            val data = promoCodeList[position]
            // Requiring a non-null id stops a row without an id from matching a trip that has no
            // promo.
            val isSelected = data.promoCodeId != null &&
                data.promoCodeId == CurrentTrip.instance.promoCode?.promoCodeId
            val spanned = data.getPromoCodeDescription().toHtml()

            binding.apply {
                cbSelected.isEnabled = !disablePromoSelection
                // Promo code
                tvPromoCode.text = SpannableStringBuilder().apply {
                    val boldSpanStyle =
                        StyleSpan(
                            FontCache.get(
                                R.font.bold,
                                itemView.context
                            )!!.style
                        )
                    val codeSpanColor = ForegroundColorSpan(selectedColor)
                    // Spans are placed by offsets into the builder. For a code such as SAVE10, the
                    // code spans 0 to 6. The separator " · " adds 3 characters, so the description
                    // starts at 9 and runs to the end.
                    var spanStart = length

                    append(data.promoCode)
                    setSpan(codeSpanColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(boldSpanStyle, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The separator and description are added only when the converted HTML has
                    // text, so rows with no description show just the code.
                    if (!spanned.isNullOrEmpty()) {
                        // Promo description
                        append(" \u00B7 ")
                        spanStart = length
                        val descSpanColor = ForegroundColorSpan(defaultColor)
                        append(spanned)
                        setSpan(descSpanColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                // This runs after the listener is attached, and the isPressed guard keeps it from
                // changing selection.
                cbSelected.isChecked = isSelected

                // Background color
                clPromo.setCardBackgroundColor(
                    if (isSelected) Color.parseColor("#F2F9F4") else Color.WHITE
                )

                // Stroke color
                clPromo.setStrokeColor(ColorStateList.valueOf(
                    if (isSelected) selectedColor else Color.parseColor("#E8E8E8")
                ))
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // The NO_POSITION check skips taps on rows that have been removed or not yet laid
                // out.
                com.lorrorel.promotion.R.id.ivInfo -> if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickDetails.invoke(promoCodeList[absoluteAdapterPosition])
                }

                com.lorrorel.promotion.R.id.clPromo -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val data = promoCodeList[absoluteAdapterPosition]
                        // Tapping an unflagged row moves the selection to it; tapping the flagged
                        // row clears it and reports null.
                        if (!data.isDefault) {
                            val lastSelected = promoCodeList.find { it.isDefault }
                            lastSelected?.isDefault = false
                            val lastSelectedIndex = promoCodeList.indexOf(lastSelected)

                            if (lastSelectedIndex >= 0)
                                notifyItemChanged(lastSelectedIndex)

                            data.isDefault = true
                            notifyItemChanged(absoluteAdapterPosition)
                            onSelectPromo.invoke(data)
                        } else {
                            data.isDefault = false
                            notifyItemChanged(absoluteAdapterPosition)
                            onSelectPromo.invoke(null)
                        }
                    }
                }
            }
        }
    }
}
