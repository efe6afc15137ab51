/*
 * Lays out a list of Content items as contact rows, each showing a picture or letter avatar, a
 * name and a formatted phone number. The parent adapter builds a new instance on each bind and
 * passes in the nested list and the activity. A tap on a row checks the phone number first. A
 * valid international number follows the item's deep link through the activity. Anything else
 * opens the activity's add-contact dialog, prefilled with that number and name.
 */
package com.lorrorel.user.dvs.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsVerticalContactBinding
import com.lorrorel.user.dvs.homepage.Content

class DvsContactsPageVerticalContactListAdapter(
    private val activity: DvsContactsPageActivity,
    private val itemList: List<Content>
) :
    RecyclerView.Adapter<DvsContactsPageVerticalContactListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemDvsVerticalContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: ItemDvsVerticalContactBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clContact.setOnClickListener(this)
        }

        fun bind(item: Content) {
            val metadata = item.metadata
            binding.ivContact.setImageOrLetterDrawable(
                metadata?.picture,
                metadata?.contactName,
                if (absoluteAdapterPosition % 2 == 0) "#FCD5D5" else "#FEF4C4"
            )

            binding.tvContactName.text = metadata?.contactName
            binding.tvContactName.isVisible = !metadata?.contactName.isNullOrEmpty()
            binding.tvContact.text = metadata?.contactPhone.formatAsPhoneNumber()

            // The last row drops its bottom margin and every other row gets
            // activity_horizontal_padding, so spacing sits only between rows. With three items,
            // rows 0 and 1 get the gap and row 2 gets 0.
            if (absoluteAdapterPosition == itemList.size - 1) {
                binding.clContact.setMarginsExt(bottom = 0)
            } else {
                binding.clContact.setMarginsExt(bottom = activity.resources.getDimension(R.dimen.activity_horizontal_padding).toInt())
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clContact -> {
                    // A holder that is being removed or is not yet laid out reports NO_POSITION.
                    // Indexing itemList with it would fail, so the tap is ignored.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val phoneNumber = itemList[absoluteAdapterPosition].metadata?.contactPhone
                        // International format: "+" followed by 7 to 15 digits
                        val phoneNumberValidationPattern = "^\\+[1-9][0-9]{6,14}$"
                        // A null number fails the == true check and goes to the dialog. For
                        // example, "+1234567" passes and opens the deep link, while "01234567" or
                        // "+0123456" does not.
                        if (phoneNumber?.matches(phoneNumberValidationPattern.toRegex()) == true && !phoneNumber.isBlank()){
                            val deeplink = itemList[absoluteAdapterPosition].link
                            activity.handleDeepLink(deeplink)
                        } else {
                            activity.openAddDvsContactDialog(
                                phoneNumber,
                                itemList[absoluteAdapterPosition].metadata?.contactName
                            )
                        }
                    }
                }
            }
        }

    }

}
