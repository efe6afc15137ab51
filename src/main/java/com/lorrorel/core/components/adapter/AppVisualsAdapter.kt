/*
 * Shows a list of image Uris in a RecyclerView, sizing and decorating every row by the single
 * AppVisualsType passed to the constructor. getItemViewType returns that type's ordinal for every
 * position, so onCreateViewHolder builds one holder class for the whole list. onBindViewHolder
 * then dispatches by holder class and loads the Uri at that position with Glide. The sized holders
 * fix their image view size once in init from the screen width, so rebinding does not recompute
 * it.
 */
package com.lorrorel.core.components.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.databinding.ItemImagesBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.utils.Utils
import kotlin.math.ceil

/**
 * App Visuals Adapter to show service intro, welcome and onboarding images
 * Shows images with respective designs defined by [AppVisualsType]
 *
 */
class AppVisualsAdapter(
    private val image: List<Uri>,
    private val viewType: AppVisualsType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType parameter shadows the property of the same name and is compared with each
     * ordinal; any type not listed here falls to WelcomeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AppVisualsType.SERVICE_INTRO_CONTENT.ordinal -> {
                val binding = ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ServiceIntroViewHolder(binding)
            }
            AppVisualsType.GOWIN_WELCOME_SCREEN.ordinal -> {
                val binding = ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GowinWelcomeViewHolder(binding)
            }
            AppVisualsType.LORROREL_MONEY_ONBOARDING_IMAGES.ordinal -> {
                val binding = ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LorrorelMoneyViewHolder(binding)
            }
            else -> {
                val binding = ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WelcomeViewHolder(binding)
            }
        }
    }

    /**
     * The value is the same at every position, so this adapter only ever creates one holder kind.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class made by onCreateViewHolder has a branch here, and each loads
        // image[position], which getItemCount keeps in range.
        when (holder) {
            is ServiceIntroViewHolder -> {
                holder.bind(image[position])
            }
            is WelcomeViewHolder -> {
                holder.bind(image[position])
            }
            is GowinWelcomeViewHolder -> {
                holder.bind(image[position])
            }
            is LorrorelMoneyViewHolder -> {
                holder.bind(image[position])
            }
        }
    }

    override fun getItemCount(): Int = image.size

    inner class WelcomeViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivWelcome.apply {
                // Width is the screen width less 16dp per side, and height is 2.27 times that,
                // rounded up. With a 1000 px screen and 16dp at 40 px, width is 920 and height is
                // ceil(2088.4) = 2089.
                layoutParams.width = Utils.screenWidth - 16.dpToPx * 2
                layoutParams.height = ceil((layoutParams.width * 2.27)).toInt()
            }
        }

        internal fun bind(uri: Uri) {
            Glide.with(binding.ivWelcome).load(uri).into(binding.ivWelcome)
        }
    }

    inner class GowinWelcomeViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Corner radius in pixels, computed once per holder and reused on every bind.
         */
        private val _16dp = 16.dpToPx.toFloat()
        init {
            binding.ivWelcome.apply {
                // Full screen width with height at 0.744 of it; a 1080 px screen gives
                // ceil(803.52) = 804.
                layoutParams.width = Utils.screenWidth
                layoutParams.height = ceil((layoutParams.width * 0.744)).toInt()
            }
        }

        internal fun bind(uri: Uri) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left radii,
            // so only the two top corners are rounded before FitCenter fits the image inside the
            // view.
            Glide.with(binding.ivWelcome)
                .load(uri)
                .transform(GranularRoundedCorners(_16dp, _16dp, 0f, 0f), FitCenter())
                .into(binding.ivWelcome)
        }
    }

    inner class ServiceIntroViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        private val _16dp = 16.dpToPx.toFloat()
        init {
            binding.ivWelcome.apply {
                // Same scheme as the Gowin holder with a 0.633 ratio; a 1080 px screen gives
                // ceil(683.64) = 684.
                layoutParams.width = Utils.screenWidth
                layoutParams.height = ceil((layoutParams.width * 0.633)).toInt()
            }
        }

        internal fun bind(uri: Uri) {
            Glide.with(binding.ivWelcome)
                .load(uri)
                .transform(GranularRoundedCorners(_16dp, _16dp, 0f, 0f), FitCenter())
                .into(binding.ivWelcome)
        }
    }

    /**
     * Sets no size, so the image view keeps the dimensions from the inflated layout.
     */
    inner class LorrorelMoneyViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(uri: Uri) {
            Glide.with(binding.ivWelcome).load(uri).into(binding.ivWelcome)
        }
    }
}
