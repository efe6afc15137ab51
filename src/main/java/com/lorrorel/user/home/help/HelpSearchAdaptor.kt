/*
 * Shows help-article search results, one row per SearchArticle. Each row has the trimmed article
 * title and a subtitle built from the category and section names. Tapping a row passes that
 * result's Article to onSelectItem.
 */
package com.lorrorel.user.home.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.user.databinding.ItemHelpSearchBinding
import com.zendesk.guide.sdk.R

import zendesk.support.Article
import zendesk.support.SearchArticle

class HelpSearchAdaptor(
    private val searchList: List<SearchArticle>,
    private val onSelectItem: (Article) -> Unit
) :
    RecyclerView.Adapter<HelpSearchAdaptor.HelpSearchViewHolder>() {
    override fun getItemCount() = searchList.size

    override fun onBindViewHolder(holder: HelpSearchViewHolder, position: Int) {
        holder.bindData(searchList[position])
    }

    inner class HelpSearchViewHolder(val binding: ItemHelpSearchBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The listener sits on the clSearchItem container, and onClick checks for that id
            // before acting.
            binding.clSearchItem.setOnClickListener(this)
        }

        fun bindData(searchArticle: SearchArticle) {

            // A null title stays null through the safe call instead of throwing.
            binding.tvArticleTitle.text = searchArticle.article.title?.trim()

            // The format string comes from the SDK's own resources, and its arguments go in the
            // order category first, then section.
            binding.tvArticleSubTitle.text = binding.root.context.getString(
                R.string.help_search_subtitle_format,
                searchArticle.category.name,
                searchArticle.section.name
            )
        }

        override fun onClick(view: View?) {
            // The id is compared against the app's R class, not the SDK R imported above, because
            // clSearchItem is defined in this module's layout.
            if (view?.id == com.lorrorel.user.R.id.clSearchItem) {
                onSelectItem(searchList[absoluteAdapterPosition].article)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpSearchViewHolder {
        val binding = ItemHelpSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HelpSearchViewHolder(binding)
    }
}
