/*
 * Shows a list of image strings in a RecyclerView: each row loads its string through the injected
 * image loader into one image view, and a tap on the row hands that same string to the click
 * callback.
 */
package com.lorrorel.communication.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.communication.databinding.ItemPointImageBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R

class CustomPickupPointImagesAdapter(
    val appImageLoader: AppImageLoader,
    private val itemList: List<String>,
    private val onclick: (String) -> Unit
) : RecyclerView.Adapter<CustomPickupPointImagesAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPointImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(val binding: ItemPointImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * The image is cropped to fill the view, and the default drawable is passed to the loader
         * alongside the image string.
         */
        fun bind(image: String) {
            appImageLoader.load(
                binding.ivPoint,
                image,
                R.drawable.ic_lorrorel_default,
                CenterCrop()
            )
        }

        /**
         * The position is read at click time rather than at bind time, so the string passed on
         * matches the row's current place in the list.
         */
        override fun onClick(v: View?) {
            onclick(itemList[absoluteAdapterPosition])
        }
    }
}
