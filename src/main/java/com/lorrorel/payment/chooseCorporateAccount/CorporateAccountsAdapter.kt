/*
 * Draws each CorporateAccount in the caller's list as one row and sends row taps back through
 * onclick. A non-empty rejectMessage decides whether the row shows its checkbox or the reject text
 * with a faded name, and isSelected decides the checkbox state, icon tint and font weight. The
 * adapter keeps a reference to the caller's ArrayList, so whoever changes isSelected or the list
 * contents must call notifyDataSetChanged to redraw.
 */
package com.lorrorel.payment.chooseCorporateAccount

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.models.CorporateAccount
import com.lorrorel.core.utils.FontCache
import com.lorrorel.payment.databinding.ItemCorporateAccountBinding

class CorporateAccountsAdapter(
    private val itemList: ArrayList<CorporateAccount>,
    private val onclick: (CorporateAccount) -> Unit
) : RecyclerView.Adapter<CorporateAccountsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCorporateAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCorporateAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each branch sets every visibility, colour, tint and font it touches, because holders are
         * reused, and a recycled row would otherwise keep the look of the item it showed before.
         */
        fun bind(item: CorporateAccount) = with(itemView) {

            binding.tvCorporateAccountName.text = item.name
            // TextUtils.isEmpty is true for both null and "", so either one gives the normal,
            // selectable look.
            if (TextUtils.isEmpty(item.rejectMessage)){
                binding.cbChecked.visibility = View.VISIBLE
                binding.tvRejectMessage.visibility = View.GONE
                binding.ivCheck.visibility = View.GONE
                binding.tvRejectMessage.setTextColor(Color.BLACK)
                binding.tvCorporateAccountName.setTextColor(Color.BLACK)
            }else{
                binding.cbChecked.visibility = View.INVISIBLE
                binding.ivCheck.visibility = View.VISIBLE
                binding.tvRejectMessage.visibility = View.VISIBLE
                binding.tvRejectMessage.text = item.rejectMessage
                binding.tvRejectMessage.setTextColor(Color.parseColor("#BBBBBB"))
                binding.tvCorporateAccountName.setTextColor(Color.parseColor("#BBBBBB"))
            }
            // The checkbox is set from the model first and then read back, so the icon tint and
            // font below always follow item.isSelected.
            binding.cbChecked.isChecked = item.isSelected
            if (binding.cbChecked.isChecked) {
                // mutate() gives this row its own drawable state, so the tint does not spread to
                // other rows that load the same drawable.
                binding.ivIcon.drawable.mutate().setTint(ContextCompat.getColor(binding.root.context, R.color.green))
                binding.tvCorporateAccountName.typeface =
                    FontCache.get(R.font.bold, itemView.context)
            } else {
                binding.ivIcon.drawable.mutate().setTint(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_disable_payment_method
                        )
                )
                binding.tvCorporateAccountName.typeface =
                        FontCache.get(R.font.regular, itemView.context)
            }
            // The listener sits on the row container and not on the checkbox, and it calls onclick
            // only when status is 1; any other status makes the tap do nothing.
            binding.llWallet.setOnClickListener { if (item.status == 1) onclick(item) }
        }
    }
}
