/*
 * Maps each search text change to the query string and restyles the toolbar as it does so. Blank
 * input, whether empty or only whitespace such as "  ", gives the regular font, hides the clear
 * icon and emits "". Any other text shows the semi-bold font and the clear icon, and is emitted
 * untrimmed.
 */
package com.lorrorel.user

import android.text.TextUtils
import android.view.View
import com.lorrorel.core.utils.FontCache
import io.reactivex.rxjava3.functions.Function

class MerchantsListActivitySearchTextMapper(val activity: MerchantsListActivity) :
    Function<CharSequence, String> {
    override fun apply(textChangeEvent: CharSequence): String {
        return if (TextUtils.isEmpty(textChangeEvent) || TextUtils.isEmpty(textChangeEvent.trim())) {
            activity.binding.toolbar.etSearchCategory.typeface = FontCache[com.lorrorel.core.R.font.regular, activity]
            activity.binding.toolbar.ivClear.visibility = View.GONE
            ""
        } else {
            activity.binding.toolbar.etSearchCategory.typeface = FontCache[com.lorrorel.core.R.font.semi_bold, activity]
            activity.binding.toolbar.ivClear.visibility = View.VISIBLE
            textChangeEvent.toString()
        }
    }
}
