/*
 * Renders a country flag either as text taken from the country's flag field or, when that field is
 * null or empty, as an image loaded from its flag URL. updateCountryFlag picks one branch per call
 * and toggles the visibility of the other view.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.R
import com.lorrorel.core.databinding.CountryFlagViewBinding
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.models.CountryCode

class CountryFlagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: CountryFlagViewBinding =
            CountryFlagViewBinding.inflate(LayoutInflater.from(context), this)

    fun updateCountryFlag(countryCode: CountryCode) {
        if (countryCode.flag.isNullOrEmpty()) {
            binding.tvCountryFlag.isVisible = false
            binding.ivCountryFlag.isVisible = true
            // Falls back to ic_lorrorel_default when getFlagUrl returns null, and rounds the
            // corners by a radius of 10.
            binding.ivCountryFlag.loadUrl(
                    countryCode.getFlagUrl()?.toString(),
                    R.drawable.ic_lorrorel_default,
                    RoundedCorners(10)
            )
        } else {
            binding.tvCountryFlag.isVisible = true
            binding.tvCountryFlag.text = countryCode.flag
            // Invisible rather than gone, so the image keeps its layout space, whereas the other
            // branch hides the text entirely.
            binding.ivCountryFlag.isInvisible = true
        }
    }
}
