/*
 * Renders the home page's horizontal contact strip. Each Content becomes a card with a picture or
 * letter avatar and a display name, and tapping a card passes that item's link to the activity's
 * deep link handler. For the user's own entry, bind builds the link from the activity's session
 * and preference data and writes it back into the shared item list, and onClick later reads it
 * from there.
 */
package com.lorrorel.user.dvs.homepage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsHorizontalContactBinding
import com.lorrorel.user.utils.Utils

class DvsHomePageHorizontalContactAdapter(
    private val activity: DvsHomePageActivity,
    private val itemList: List<Content>
) :
    RecyclerView.Adapter<DvsHomePageHorizontalContactAdapter.ViewHolder>() {

    fun getItemAtPosition(position: Int): Content {
        return itemList[position]
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = getItemAtPosition(position)
        holder.bind(content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ItemDvsHorizontalContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    /**
     * Sets itself as the click listener once, at creation, so one listener serves every item this
     * holder is later rebound to.
     */
    inner class ViewHolder(val binding: ItemDvsHorizontalContactBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clCategory.setOnClickListener(this)
        }

        fun bind(content: Content) {
            val metadata = content.metadata
            binding.run {
                // The avatar background alternates by position: even positions such as 0 or 2 get
                // #FCD5D5, and odd ones such as 1 get #FEF4C4.
                ivContact.setImageOrLetterDrawable(
                    metadata?.picture,
                    metadata?.contactName,
                    if (absoluteAdapterPosition % 2 == 0) "#FCD5D5" else "#FEF4C4"
                )
                // Falls back to the phone number when the name is null or empty, so a contact
                // saved without a name still shows a label.
                if (TextUtils.isEmpty(metadata?.contactName)) {
                    tvName.text = metadata?.contactPhone
                } else {
                    tvName.text = metadata?.contactName
                }

                if (metadata?.contactIsMe == true) {
                    // The user's own entry links to the product page for the signed-in account
                    val phone = activity.dvsHomePageViewModel.sessionManager.fullPhone
                    val name = activity.dvsHomePageViewModel.sessionManager.fullName
                    val profilePic = activity.preferenceHelper.getProfilePic()
                    // Overwrites the item's link in place. onClick reads itemList at click time,
                    // so a tap follows this link only after the item has been bound at least once.
                    itemList[absoluteAdapterPosition].link =
                        Utils.createDvsProductPageLink(phone, name, profilePic)
                    viewCircle.visibility = View.VISIBLE
                    binding.ivContact.scaleX = 0.8f
                    binding.ivContact.scaleY = 0.8f
                } else {
                    viewCircle.visibility = View.GONE
                    binding.ivContact.scaleX = 1f
                    binding.ivContact.scaleY = 1f
                }
            }
        }

        override fun onClick(v: View?) {
            activity.run {
                // NO_POSITION is seen while the holder is being removed or rebound. Indexing itemList
                // with it would throw.
                if (v?.id == R.id.clCategory && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    activity.handleDeepLink(itemList[absoluteAdapterPosition].link)
                }
            }
        }
    }
}
