/*
 * Shows a contact avatar in one of three ways, each loaded through Glide: a circle-cropped picture
 * from a URI, or else a LetterOvalDrawable of the name's initials on a tinted shape, or else a
 * default drawable.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.FontCache

class LetterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A non-null URI wins even when a name is given. Color.parseColor throws on a malformed
     * bgColor. A blank name such as "  " passes the empty check but trims to "", so only the
     * tinted shape is drawn.
     */
    fun setImageOrLetterDrawable(imageUrl: Uri?, name: String?, bgColor: String) {
        when {
            imageUrl != null -> loadUrl(imageUrl, R.drawable.ic_default_contact, CircleCrop())
            !name.isNullOrEmpty() -> Glide.with(this).load(
                LetterOvalDrawable(
                    resources.getDimension(R.dimen.font_size_16sp), FontCache.get(R.font.medium, context)!!
                ).apply { setLetter(name.trim()) }
                    .apply { colorFilter = PorterDuffColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_IN) })
                .into(this)
            else -> Glide.with(this).load(R.drawable.ic_default_contact).into(this)
        }
    }
}
