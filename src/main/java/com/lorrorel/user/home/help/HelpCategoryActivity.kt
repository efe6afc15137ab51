package com.lorrorel.user.home.help

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.lorrorel.user.utils.Const
import zendesk.support.HelpItem
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Opens the help item HelpFragment hands over: an article (view type 3) in the article viewer,
 * a category or section in the help centre limited to it. It finishes once the help screen is
 * started, so Back returns to the help list.
 */
class HelpCategoryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = IntentCompat.getSerializableExtra(intent, Const.HELP_CATEGORY, HelpItem::class.java)
        val id = item?.id
        if (id != null) {
            val config = HelpCenterActivity.builder().withArticlesForCategoryIds(id).config()
            if (item.viewType == 3) {
                ViewArticleActivity.builder(id).show(this, listOf(config))
            } else if (item.viewType == HelpItem.TYPE_SECTION) {
                HelpCenterActivity.builder().withArticlesForSectionIds(id).show(this)
            } else {
                HelpCenterActivity.builder().withArticlesForCategoryIds(id).show(this, listOf(config))
            }
        }
        finish()
    }
}
