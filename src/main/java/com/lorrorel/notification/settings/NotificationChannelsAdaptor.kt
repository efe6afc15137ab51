/*
 * Renders notification preferences as a two-level list. Each channel row shows its title,
 * description and a master switch, and while enableAll is on it hosts a nested list of per-type
 * setting switches. A user toggle at either level writes straight into the shared model objects,
 * rebinds the affected row and reports upward. A nested toggle is reported as its whole owning
 * channel, so the caller always receives a NotificationChannel. The nested adapter is rebuilt on
 * every bind of a channel row.
 */
package com.lorrorel.notification.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.notification.R
import com.lorrorel.notification.databinding.ItemNotificationSettingsBinding
import com.lorrorel.notification.databinding.ItemNotificationSwitchBinding

/**
 * Holds the channel list by reference; toggles write enableAll and each setting's enable into
 * these same items, so the caller's list reflects every change.
 */
internal class NotificationChannelsAdaptor(
    private val notificationsList: List<NotificationChannel>,
    private val onClickItem: (NotificationChannel) -> Unit
) : RecyclerView.Adapter<NotificationChannelsAdaptor.NotificationSettingsViewHolder>() {

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    override fun onBindViewHolder(holder: NotificationSettingsViewHolder, position: Int) {
        holder.bind(notificationsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingsViewHolder {
        val binding = ItemNotificationSettingsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationSettingsViewHolder(binding)
    }

    inner class NotificationSettingsViewHolder(val binding: ItemNotificationSettingsBinding) : RecyclerView.ViewHolder(binding.root),
        CompoundButton.OnCheckedChangeListener {

        /**
         * Registered once per holder rather than on each bind, so it also fires when bind sets
         * isChecked in code; onCheckedChanged filters those calls out.
         */
        init {
            binding.swSound.setOnCheckedChangeListener(this)
        }

        fun bind(notificationChannel: NotificationChannel) {
            binding.tvTitle.text = notificationChannel.title
            binding.tvDesc.text = notificationChannel.description
            binding.swSound.isChecked = notificationChannel.enableAll

            if (notificationChannel.enableAll) {
                binding.rcv.visibility = View.VISIBLE
                // A change to any single setting reports the whole channel
                binding.rcv.adapter = NotificationSettingsAdaptor(
                    notificationChannel.settings ?: emptyList()
                ) {
                    this@NotificationChannelsAdaptor.onClickItem.invoke(notificationChannel)
                }
            } else {
                binding.rcv.visibility = View.GONE
            }
            // Hides the separator under the final row only: with three channels lastIndex is 2, so
            // rows 0 and 1 show it and row 2 does not.
            binding.divider.run {
                val done = absoluteAdapterPosition != notificationsList.lastIndex
                visibility = if (done) View.VISIBLE else View.GONE
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only a touch leaves the switch pressed, so changes made by bind are ignored here.
            // Rebinding through notifyItemChanged shows or hides the nested settings list to match
            // the new enableAll before the caller is told.
            if (buttonView.isPressed) {
                notificationsList[absoluteAdapterPosition]
                    .apply {
                        enableAll = isChecked
                        notifyItemChanged(absoluteAdapterPosition)
                        onClickItem.invoke(this)
                    }
            }
        }
    }

    /**
     * Lists one channel's settings as one switch row per Settings item; its callback receives the
     * toggled item, and the outer holder turns that into a report of the owning channel.
     */
    internal class NotificationSettingsAdaptor(
        private val settings: List<Settings>,
        private val onClickItem: (Settings) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return settings.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as NotificationPreferenceViewHolder).bind(settings[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemNotificationSwitchBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return NotificationPreferenceViewHolder(binding)
        }

        inner class NotificationPreferenceViewHolder(val binding: ItemNotificationSwitchBinding) :
            RecyclerView.ViewHolder(binding.root),
            CompoundButton.OnCheckedChangeListener {

            fun bind(notificationsItem: Settings) {

                // Types outside the five handled here fall back to an Unknown label and the
                // generic settings icon.
                binding.tvTitle.text = when (notificationsItem.type) {
                    Type.PUSH -> "Push"
                    Type.EMAIL -> "Email"
                    Type.IN_APP_MESSAGING -> "In App messaging"
                    Type.WHATSAPP -> "WhatsApp"
                    Type.SMS -> "SMS"
                    else -> "Unknown"
                }

                binding.ivIcon.setImageResource(
                    when (notificationsItem.type) {
                        Type.PUSH -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_settings_enable else R.drawable.ic_notification_settings
                        }
                        Type.EMAIL -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_email_enable else R.drawable.ic_notification_email
                        }
                        Type.IN_APP_MESSAGING -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_in_app_messaging_enable else R.drawable.ic_notification_in_app_messaging
                        }
                        Type.WHATSAPP -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_whatsapp_enable else R.drawable.ic_notification_whatsapp
                        }
                        Type.SMS -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_sms_enable else R.drawable.ic_notification_sms
                        }
                        else -> {
                            if (notificationsItem.enable) R.drawable.ic_notification_settings_enable else R.drawable.ic_notification_settings
                        }
                    }
                )
                // The push switch can be used only while the app's notifications are enabled at
                // system level; switches for other types are always usable.
                binding.swSound.isEnabled = if (notificationsItem.type == Type.PUSH) {
                    NotificationManagerCompat.from(binding.root.context)
                        .areNotificationsEnabled()
                } else true

                binding.swSound.isChecked = notificationsItem.enable
                // Set after isChecked, so the first bind of a new holder cannot trigger it; on a
                // recycled holder the listener is already attached, which is why onCheckedChanged
                // still checks isPressed.
                binding.swSound.setOnCheckedChangeListener(this)

                binding.divider.run {
                    val done = absoluteAdapterPosition != settings.lastIndex
                    visibility = if (done) View.VISIBLE else View.GONE
                }
            }

            override fun onCheckedChanged(
                buttonView: CompoundButton,
                isChecked: Boolean
            ) {
                // After enable is written, rebinding this row swaps the icon to its enabled or
                // disabled drawable.
                if (buttonView.isPressed) {
                    settings[absoluteAdapterPosition]
                        .apply {
                            enable = isChecked
                            notifyItemChanged(absoluteAdapterPosition)
                            onClickItem.invoke(this)
                        }
                }
            }
        }
    }
}
