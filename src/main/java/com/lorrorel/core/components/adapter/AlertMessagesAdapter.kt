/*
 * Displays alert cards in a RecyclerView. Each card is coloured from its optional style, with
 * fixed hex fallbacks, and both card taps and action-button taps go to the single onClick
 * callback. The adapter works directly on the caller's ArrayList, so containsAlertType,
 * removeAlertType and addMoreItems read and change the same list that the holders index into. Each
 * change is followed by a notify call so the RecyclerView rebinds.
 */
package com.lorrorel.core.components.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemAlertMessageBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AlertMessage
import com.lorrorel.core.models.AlertType
import com.lorrorel.core.utils.Utils

/**
 * messages is stored by reference, so edits made to that list elsewhere reach the RecyclerView
 * only after a notify call.
 */
class AlertMessagesAdapter(
    private val appImageLoader: AppImageLoader,
    private val messages: ArrayList<AlertMessage>,
    private val onClick: (AlertMessage) -> Unit,
) : RecyclerView.Adapter<AlertMessagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val alert = ItemAlertMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(alert)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    inner class ViewHolder(val binding: ItemAlertMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so the item is looked up by its current
            // position at click time rather than captured at bind.
            binding.root.setOnSingleClickListener {
                // Position is NO_POSITION while the holder is being removed or relaid out; a tap
                // then does nothing instead of indexing the list with -1.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick.invoke(messages[position])
            }
        }

        fun bind(item: AlertMessage): ConstraintSet {
            val style = item.style
            binding.root.apply {
                // Card width is set on every bind to the screen width less 32dp, so the card's
                // size does not depend on the parent's layout params.
                layoutParams = layoutParams.apply {
                    width = Utils.screenWidth - 32.dpToPx
                }
            }
            // Color.parseColor throws IllegalArgumentException on a malformed string, so any style
            // colour that is present must be a valid colour string; null fields use the literal
            // defaults.
            binding.root.setCardBackgroundColor(Color.parseColor(style?.backgroundColor ?: "#FAE8C7"))
            binding.tvTitle.setTextColor(Color.parseColor(style?.titleColor ?: "#112113"))
            binding.tvTitle.text = item.title
            binding.tvTitle.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvMessage.text = item.message
            binding.tvMessage.setTextColor(Color.parseColor(style?.messageColor ?: "#112113"))

            appImageLoader.load(binding.ivIcon, item.icon, item.image)
            // Without an action, the chevron shows only for ACCOUNT_SUSPENDED alerts. With an
            // action, a non-empty title shows the tinted button and hides the chevron, while an
            // empty title hides the button and shows the chevron only when a deep link exists.
            when (item.action) {
                null -> {
                    binding.ivGo.visibility = if (item.alertType == AlertType.ACCOUNT_SUSPENDED) View.VISIBLE else View.GONE
                    binding.btnAction.visibility = View.GONE
                }
                else -> {
                    if (item.action.title.isNullOrEmpty()) {
                        binding.btnAction.visibility = View.GONE
                        binding.ivGo.visibility = if (item.action.deepLink.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        binding.ivGo.visibility = View.GONE
                        binding.btnAction.apply {
                            text = item.action.title
                            visibility = View.VISIBLE
                            backgroundTintList = ColorStateList.valueOf(Color.parseColor(style?.actionBackgroundColor ?: "#F88F00"))
                            setTextColor(Color.parseColor(style?.actionTitleColor ?: "#000000"))
                        }.setOnSingleClickListener {
                            onClick.invoke(item)
                        }
                    }
                }
            }

            // The chevron's start is re-anchored on each bind to the title's end, or to the
            // message's end when the title is GONE because it is empty. This keeps a reused holder
            // from keeping the other case's anchor. The applied set is returned.
            val set = ConstraintSet()
            set.clone(binding.clAlert)
            set.connect(
                binding.ivGo.id,
                ConstraintSet.START,
                if (item.title.isNullOrEmpty()) binding.tvMessage.id else binding.tvTitle.id,
                ConstraintSet.END,
            )
            set.applyTo(binding.clAlert)

            return set
        }
    }

    /**
     * True when at least one message has the given type.
     */
    fun containsAlertType(alertType: AlertType) = messages.firstOrNull { it.alertType == alertType } != null

    fun removeAlertType(alertType: AlertType) {
        // removeIf drops every match and reports whether anything was removed; the whole list is
        // rebound only in that case.
        messages.removeIf { it.alertType == alertType }.also {
            if (it) this.notifyDataSetChanged()
        }
    }

    fun addMoreItems(newItems: List<AlertMessage>) {
        // The old size is read before adding. For example, 2 old and 3 new items notify removal of
        // positions 0 and 1, then insertion of 5 rows at 0, so every row is rebound.
        val count = messages.count()
        messages.addAll(newItems)
        this.notifyItemRangeRemoved(0, count)
        this.notifyItemRangeInserted(0, messages.count())
    }
}
