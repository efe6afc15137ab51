package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.user.databinding.ViewCartButtonBinding

/** The basket button of the search bar: the number of units in the cart and its label. */
class CartButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCartButtonBinding.inflate(LayoutInflater.from(context), this)

    fun setup(count: Int, label: CharSequence) {
        binding.tvCount.text = "$count"
        binding.tvLabel.text = label
    }
}
