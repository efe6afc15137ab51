package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.lorrorel.user.databinding.ViewSearchCheckoutBarBinding

/**
 * The bottom bar of the product lists: the search field, the search icon and the basket button.
 * [updateState] picks which of them show, animating the change.
 */
class SearchCheckoutBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class State {
        /** The search field alone. */
        SEARCH_BAR_ONLY,

        /** The search icon beside the basket button. */
        SEARCH_ICON_WITH_CHECKOUT,

        /** The search field beside the basket icon. */
        SEARCH_BAR_WITH_CHECKOUT_ICON
    }

    private val binding = ViewSearchCheckoutBarBinding.inflate(LayoutInflater.from(context), this)
    private var transitionEndAction: (() -> Unit)? = null
    private var isInTransition = false

    var state: State = State.SEARCH_BAR_ONLY
        private set

    val searchEditText: EditText
        get() = binding.cvSearch.binding.etSearch

    init {
        applyState(state)
    }

    fun updateState(newState: State) {
        if (newState == state) return
        state = newState
        val transition = AutoTransition().addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                isInTransition = false
                transitionEndAction?.invoke()
                transitionEndAction = null
            }
        })
        if (isLaidOut) {
            isInTransition = true
            TransitionManager.beginDelayedTransition(this, transition)
        }
        applyState(newState)
    }

    /** Runs [action] once the bar's current change of state has finished (at once when none runs). */
    fun doOnTransitionEnd(action: () -> Unit) {
        if (isInTransition) transitionEndAction = action else action()
    }

    fun setupCheckoutButton(count: Int, label: CharSequence) {
        binding.btnCheckout.setup(count, label)
    }

    fun setOnCheckoutClickListener(listener: (View) -> Unit) {
        binding.btnCheckout.setOnClickListener(listener)
    }

    fun setOnSearchIconClickListener(listener: () -> Unit) {
        binding.ivSearch.setOnClickListener { listener() }
    }

    /** Focuses the search field and opens the keyboard on it. */
    fun showKeyboard() {
        searchEditText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun applyState(state: State) {
        binding.cvSearch.isVisible = state != State.SEARCH_ICON_WITH_CHECKOUT
        binding.ivSearch.isVisible = state == State.SEARCH_ICON_WITH_CHECKOUT
        binding.btnCheckout.isVisible = state != State.SEARCH_BAR_ONLY
    }
}
