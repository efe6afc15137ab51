/*
 * Shows a pickup point's name, description and a horizontal strip of photos in a bottom sheet, all
 * taken from a CustomPoint passed in the fragment arguments. newInstance stores the point in the
 * arguments bundle under CUSTOM_POINT. onViewCreated reads it back, fills and hides the text
 * views, and hands the photo URL list to the nested adapter. Each view holder of that adapter
 * loads one URL through the injected image loader.
 */
package com.lorrorel.transport.selectAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.communication.databinding.ItemPointImageBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.transport.databinding.DialogPickupPointInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PickupPointInfoDialog :
    Hilt_PickupPointInfoDialog<DialogPickupPointInfoBinding>(
        DialogPickupPointInfoBinding::inflate,
    ) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // requireArguments throws if no bundle was ever set, but a missing or differently typed
        // entry yields null, and every line below tolerates a null point.
        val customPoint =
            BundleCompat.getParcelable(
                requireArguments(),
                CUSTOM_POINT,
                CustomPoint::class.java,
            )

        binding.tvTitle.text = customPoint?.name
        // Hidden only for a name that is non-null and empty; a null point or null name makes the
        // comparison with true fail, so the view stays visible with no text.
        binding.tvTitle.visibility = if (customPoint?.name?.isEmpty() == true) View.GONE else View.VISIBLE
        binding.tvMessage.text = customPoint?.description
        binding.tvMessage.visibility =
            if (customPoint?.description?.isEmpty() == true) View.GONE else View.VISIBLE
        binding.rcvImages.addItemDecoration(
            HorizontalSpaceItemDecoration(
                binding.root.context,
                R.dimen._14sdp,
                R.dimen._10sdp,
                true,
            ),
        )
        // A null point or null photo list falls back to an empty list, so the strip shows no items
        // instead of failing.
        binding.rcvImages.adapter =
            PickupPointsImageAdapter(
                appImageLoader,
                customPoint?.photoUrl ?: emptyList(),
            )
    }

    /**
     * Single view type adapter over a list fixed at construction; there is no way to replace the
     * list afterwards, so a new adapter is needed for new photos.
     */
    class PickupPointsImageAdapter(
        val appImageLoader: AppImageLoader,
        val image: List<String>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return image.size
        }

        /**
         * The cast cannot fail because onCreateViewHolder only ever creates ImageVieHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ImageVieHolder).bind(image[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return ImageVieHolder(
                ItemPointImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        /**
         * Declared inner so bind can reach the adapter's appImageLoader without its own reference.
         */
        inner class ImageVieHolder(val binding: ItemPointImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Passes the URL with the default drawable and a center crop; how the drawable is used
             * is up to the loader.
             */
            fun bind(image: String) {
                appImageLoader.load(
                    binding.ivPoint,
                    image,
                    R.drawable.ic_lorrorel_default,
                    CenterCrop(),
                )
            }
        }
    }

    companion object {
        const val TAG = "PickupPointInfoDialog"
        const val CUSTOM_POINT = "custom_point"

        /**
         * The point goes into the arguments bundle rather than a field, so the fragment still has
         * it after the system recreates it.
         */
        @JvmStatic
        fun newInstance(customPoint: CustomPoint): PickupPointInfoDialog {
            val dialog = PickupPointInfoDialog()
            dialog.arguments = bundleOf(CUSTOM_POINT to customPoint)
            return dialog
        }
    }
}
