/*
 * Shows notifications as RecyclerView rows and passes taps back through onClickItem. Each row
 * shows the item's read state, HTML message, relative date and optional image. The adapter reads
 * the mutable list it is given by adapter position, and addNotification appends to that same list.
 * Images load through activity.appImageLoader, and the message's constraints are set on every bind
 * because holders are recycled.
 */
package com.lorrorel.notification.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.notification.databinding.ItemNotificationBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationsAdaptor(private val notificationsList: MutableList<NotificationsItem>, private val activity:NotificationCenterActivity,private val onClickItem: (NotificationsItem) -> Unit ) : RecyclerView.Adapter<NotificationsAdaptor.LanguageViewHolder>() {

    /**
     * Built once per adapter in the default locale, with the full month name and no leading zero
     * on the day; it is used only for dates older than yesterday.
     */
    private val dateFormatMonth = SimpleDateFormat(
        "d MMMM yyyy",
        Locale.getDefault()
    )

    /**
     * Appends to the end and rebinds every row; rebinding also shows the divider on the row that
     * was previously last.
     */
    fun addNotification(items:List<NotificationsItem>){
        this.notificationsList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }


    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        holder.bind(notificationsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdaptor.LanguageViewHolder {
        return LanguageViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // "Today · time", "Yesterday · time" or "date · time"; empty when there is no date
    private fun getDateText(date: Date?): String {
        if (date == null) return ""
        // Every branch appends the default locale's SHORT time style; only the prefix differs
        // between today, yesterday and older dates.
        return if (DateUtils.getInstance().isToday(date))
            "${activity.getString(R.string.text_today)} · ${
            DateFormat.getTimeInstance(
                DateFormat.SHORT
            ).format(date)
            }"
        else if (DateUtils.getInstance().isYesterday(date)) {
            "${activity.getString(R.string.text_yesterday)} · ${
            DateFormat.getTimeInstance(
                DateFormat.SHORT
            ).format(date)
            }"
        } else {
           "${dateFormatMonth.format(date)} · ${
                DateFormat.getTimeInstance(
                    DateFormat.SHORT
                ).format(date)
            }"
        }
    }

    inner class LanguageViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * The listener is registered once per holder and looks up the item when tapped, so it
         * stays correct after the holder is rebound.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(notificationsItem: NotificationsItem) = with(binding) {
            // Unread items show the status dot with a bold message in one colour; read items hide
            // the dot and use the regular font in another colour.
            ivStatus.isVisible = !notificationsItem.isRead
            tvMsg.text=notificationsItem.message.toHtml()
            if (notificationsItem.isRead) {
                tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.color_ecommerce_delivery))
                tvMsg.typeface =
                    FontCache.get(
                        R.font.regular,
                        activity
                    )
            } else {
                tvMsg.typeface = FontCache.get(R.font.bold, activity)
                tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.racing_green))

            }
            tvDate.text = getDateText(notificationsItem.date)
            // The image view appears when there is an image or the type is SURVEY, so a survey
            // with no image still shows the survey placeholder. Other items use the default
            // placeholder.
            if (notificationsItem.image.orEmpty().isNotEmpty() || notificationsItem.notificationType == NotificationType.SURVEY) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(clNotificationItem)
                // Unpins the message's bottom so the row is not held to the bottom of the parent
                // while the image is shown.
                constraintSet.clear(tvMsg.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(clNotificationItem)
                ivImage.isVisible = true
                activity.appImageLoader.load(
                    ivImage,
                    notificationsItem.image,
                    placeHolder = if (notificationsItem.notificationType == NotificationType.SURVEY) com.lorrorel.notification.R.drawable.ic_notification_survey else R.drawable.ic_lorrorel_default,
                    transformations = GranularRoundedCorners(24f, 24f, 24f, 24f)
                )
            }else{
                // Both branches set this constraint because a recycled holder keeps whatever
                // layout the previous item left it with.
                ivImage.isVisible = false
                val constraintSet = ConstraintSet()
                constraintSet.clone(clNotificationItem)
                constraintSet.connect(tvMsg.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.applyTo(clNotificationItem)
            }

            // The divider is hidden only on the last row; for example, with 5 items only position
            // 4 has no divider.
            divider.isVisible = absoluteAdapterPosition != notificationsList.lastIndex
        }

        override fun onClick(v: View?) {
            val position = absoluteAdapterPosition
            // Taps that arrive while the row has no adapter position, such as during removal or
            // before layout, are ignored.
            if (position == RecyclerView.NO_POSITION) return
            val notificationsItem = notificationsList[position]
            onClickItem.invoke(notificationsItem)

        }
    }
}
