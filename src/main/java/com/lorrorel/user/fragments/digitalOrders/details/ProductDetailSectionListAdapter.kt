/*
 * Draws a list of Section rows, picking a holder from each section's type code. A row is either a
 * user profile with a name and a picture, a title-and-value card, or a full-width line of text.
 * Sections with no type or an unrecognised type fall back to the title-and-value card. Unless
 * isDottedLine is set, each row shows a solid divider except the last. With isDottedLine set, the
 * title-and-value cards show a dotted line instead.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.ItemProductDetailBinding
import com.lorrorel.user.databinding.ItemUserProfileSectionBinding
import com.lorrorel.user.utils.setResizableText

class ProductDetailSectionListAdapter(
    private val appImageLoader: AppImageLoader, private val detailsList: ArrayList<Section>,
    private val isDottedLine: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // A section whose type is null counts as HORIZONTAL_CARD_ITEM. The value returned here is
        // the viewType that onCreateViewHolder matches against.
        return detailsList[position].type?.type ?: DpSectionsType.HORIZONTAL_CARD_ITEM.type
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DpSectionsType.USER_PROFILE.type) {
            val binding: ItemUserProfileSectionBinding =
                ItemUserProfileSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserProfileViewHolder(binding)
        } else if (viewType == DpSectionsType.HORIZONTAL_CARD_ITEM.type) {
            val binding: ItemProductDetailBinding =
                ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HorizontalCardViewHolder(binding)
        } else if (viewType == DpSectionsType.HORIZONTAL_CARD_FULL_WIDTH_ITEM.type) {
            val binding: ItemProductDetailBinding =
                ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HorizontalCardFullWidthViewHolder(binding)
        } else {
            // Any type code not matched above also gets the title-and-value card holder.
            val binding: ItemProductDetailBinding =
                ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HorizontalCardViewHolder(binding)
        }
    }

    /**
     * Dispatches on the holder's class. Each holder reads the section at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalCardViewHolder) {
            holder.bind(detailsList[position])
        } else if (holder is UserProfileViewHolder) {
            holder.bind(detailsList[position])
        } else if (holder is HorizontalCardFullWidthViewHolder) {
            holder.bind(detailsList[position])
        }
    }

    inner class HorizontalCardViewHolder(val binding: ItemProductDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is created and before any bind. This lets a recycled row
         * whose colour was overridden go back to the layout's own colours.
         */
        private val defaultValueColors = binding.tvValue.textColors

        fun bind(section: Section) {
            if (section.content?.title.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = section.content?.title
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.tvTitle.text = section.content?.title
            binding.tvTitle.typeface = FontCache.get(R.font.regular, binding.root.context)
            binding.tvTitle.setTextColor(Color.parseColor("#616161"))
            binding.tvValue.text = section.content?.text.orEmpty()
            // Fills tvValue again through setResizableText, passing an empty string when the
            // content or its text is null.
            binding.tvValue.setResizableText(
                section.content?.text ?: "", 2, true, null, com.lorrorel.user.R.color.color_dark_grey
            )
            // The text colour is applied when one is given, else the layout's colour is restored.
            // Color.parseColor throws IllegalArgumentException on a string it can't parse.
            section.content?.textColor?.let {
                binding.tvValue.setTextColor(Color.parseColor(it))

            } ?: binding.tvValue.setTextColor(defaultValueColors)

            // In dotted mode, the solid divider is hidden on every row, including the last.
            if (isDottedLine) {
                binding.dottedLine.visibility = View.VISIBLE
                binding.dv.visibility = View.GONE
            } else {
                binding.dottedLine.visibility = View.GONE
                // The solid divider separates rows, so the last row omits it. For example, with 4
                // sections, only position 3 has no divider.
                if (absoluteAdapterPosition == detailsList.size - 1) {
                    binding.dv.visibility = View.GONE
                } else {
                    binding.dv.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class HorizontalCardFullWidthViewHolder(val binding: ItemProductDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: Section) {
            // This row puts the section's text, not its title, into tvTitle. tvValue and the
            // dotted line are hidden whatever isDottedLine is.
            if (section.content?.text.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = section.content?.text
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.tvTitle.typeface = FontCache.get(R.font.regular, binding.root.context)
            binding.tvTitle.setTextColor(Color.parseColor("#616161"))
            binding.tvValue.visibility = View.GONE
            binding.dottedLine.visibility = View.GONE

            // Same last-row rule as the card holder, but it applies here even in dotted mode.
            if (absoluteAdapterPosition == detailsList.size - 1) {
                binding.dv.visibility = View.GONE
            } else {
                binding.dv.visibility = View.VISIBLE
            }
        }
    }

    inner class UserProfileViewHolder(val binding: ItemUserProfileSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: Section) {
            // A null or empty name hides the name view instead of showing blank text.
            if (section.content?.profileName.isNullOrEmpty()) {
                binding.tvName.visibility = View.GONE
            } else {
                binding.tvName.text = section.content?.profileName
                binding.tvName.visibility = View.VISIBLE
            }

            // Passes the picture, which may be null, together with ic_default_call_user to the
            // image loader.
            appImageLoader.load(binding.ivUser, section.content?.profilePicture, R.drawable.ic_default_call_user)
        }
    }
}
