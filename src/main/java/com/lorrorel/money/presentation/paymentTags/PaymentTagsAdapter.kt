/*
 * Holds the tag strings and binds each one to a row, with a divider under every row but the last.
 * Tapping a row opens the tag dialog in the child fragment manager of the fragment that hosts the
 * list. Both the dialog's completion and update callbacks reload the tags, and the new tags come
 * back through updateList.
 */
package com.lorrorel.money.presentation.paymentTags

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.money.databinding.ItemPaymentTagBinding

/**
 * The user's payment tags, one row each; a row opens the tag for editing or deleting, after which
 * [reloadPaymentTags] runs.
 */
class PaymentTagsAdapter(private val reloadPaymentTags: () -> Unit) :
    RecyclerView.Adapter<PaymentTagsAdapter.ViewHolder>() {

    private val tags = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<String>) {
        tags.clear()
        tags.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPaymentTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvTag.text = tag
        // With three tags, rows 0 and 1 show the divider and row 2 does not.
        holder.binding.divider.isVisible = position < tags.lastIndex
        holder.binding.root.setOnClickListener {
            // findFragment looks up the fragment that owns the clicked view, and it throws if the
            // view is not inside a fragment.
            CreatePaymentTagsDialog.newInstance(
                selectedTag = tag,
                onComplete = { _, _ -> reloadPaymentTags() },
                onUpdate = { reloadPaymentTags() },
            ).show(FragmentManager.findFragment<Fragment>(it).childFragmentManager, CreatePaymentTagsDialog.TAG)
        }
    }

    override fun getItemCount() = tags.size

    class ViewHolder(val binding: ItemPaymentTagBinding) : RecyclerView.ViewHolder(binding.root)
}
