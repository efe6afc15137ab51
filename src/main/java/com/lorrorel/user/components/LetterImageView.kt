/*
 * Image view that shows a contact avatar. It uses a remote image cropped to a circle if there is a
 * URL, otherwise the name's letter on a tinted oval, otherwise a default contact drawable.
 */
package com.lorrorel.user.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.components.LetterOvalDrawable
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.utils.loadUrl

class LetterImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setImageOrLetterDrawable(imageUrl: String?, name: String?, bgColor: String) {
        // Empty strings count as absent, like null, so a blank URL falls through to the letter
        // case; if the URL fails to load, the default contact drawable is shown.
        if(imageUrl != null && imageUrl.isNotEmpty()) {
            loadUrl(url = imageUrl, errorRes = R.drawable.ic_default_contact, transformations = CircleCrop())
        }else if(name != null && name.isNotEmpty()){
            Glide.with(this).load(LetterOvalDrawable(resources.getDimension(R.dimen.font_size_16sp),
                FontCache[com.lorrorel.core.R.font.medium, context]!!).apply {
                setLetter(name.trim())
                // bgColor must be a string that Color.parseColor accepts, such as #RRGGBB, or the
                // call throws IllegalArgumentException; SRC_IN tints the oval with that color.
                colorFilter = PorterDuffColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_IN)
            }).into(this)
        }else
            Glide.with(this).load(R.drawable.ic_default_contact).into(this)
    }
}
