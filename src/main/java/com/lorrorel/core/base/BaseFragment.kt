/*
 * Gives fragments a ViewBinding that exists only between onCreateView and onDestroyView, plus
 * helpers that run code only while that binding is alive. Edge-to-edge helpers install
 * window-insets listeners that pass system bar and display cutout insets, and optionally the
 * keyboard height, to a callback. Loading state from a BaseViewModel is forwarded to the hosting
 * BaseActivity. Each resume reports a screen view through the injected analytics adapter.
 */
package com.lorrorel.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBinding
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.Utils
import javax.inject.Inject

abstract class BaseFragment<Binding : ViewBinding> constructor(val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding) : Fragment() {
    val TAG = this::class.java.simpleName

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter

    @JvmField
    var _binding: Binding? = null

    /**
     * Throws outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    val binding get() = _binding ?: throw IllegalStateException("You used the binding before onCreateView() or after onDestroyView()")

    /**
     * Both checks are needed because the lifecycle can still be CREATED after onDestroyView has
     * cleared the binding.
     */
    fun isAtLeastCreated() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && _binding != null

    fun useSafeBinding(bindingUse: Binding.() -> Unit) {
        if (isAtLeastCreated()) binding.bindingUse()
    }

    fun postSafe(view: View, action: () -> Unit) {
        // The check runs when the posted action executes, not when it is posted, because the view
        // may be destroyed in between.
        view.post { if (isAtLeastCreated()) action() }
    }

    fun postSafe(view: View, delay: Long, action: () -> Unit) {
        view.postDelayed({ if (isAtLeastCreated()) action() }, delay)
    }

    /**
     * Without JvmName this extension compiles to postSafe(View, Function0) and clashes with the
     * member overload above; the setUpEdgeToEdge extensions below need it for the same reason.
     */
    @JvmName("postSafeOnView")
    fun View.postSafe(action: () -> Unit) = postSafe(this, action)

    fun setUpEdgeToEdge(view: View, block: (View, Insets, Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            // The third argument is the keyboard's bottom inset, for example 800 while an
            // 800-pixel keyboard is open and 0 when it is hidden.
            block.invoke(v, systemBars, windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            // The insets are returned unchanged, not consumed.
            windowInsets
        }
    }

    fun setUpEdgeToEdge(view: View, block: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            block.invoke(v, systemBars)
            windowInsets
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and the safe helpers skip their work.
        _binding = null
    }

    fun getErrorMsg(key: String?): String {
        return Utils.getErrorMsg(requireContext(), key)
    }

    fun getSuccessMsg(key: String?): String {
        return Utils.getSuccessMsg(requireContext(), key)
    }

    override fun onResume() {
        super.onResume()
        // analyticsAdapter is lateinit, so it must be injected before the first onResume or this
        // line throws.
        analyticsAdapter.screenViewAnalytics(this)
    }

    fun handleOnFailure(throwable: Throwable, callBackToRetry: () -> Unit) {
        (requireActivity() as BaseActivity).lorrorelNavigation.handleServerError(throwable, callBackToRetry)
    }

    @Synchronized
    open fun showLoading() {
        // The safe cast makes this a no-op for hosts that are not BaseActivity.
        val activity = requireActivity() as? BaseActivity
        activity?.showLoading()
    }

    open fun hideLoading() {
        val activity = requireActivity() as? BaseActivity
        activity?.hideLoading()
    }

    fun setUpLoading(baseViewModel: BaseViewModel) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and
        // distinctUntilChanged drops repeated equal values.
        baseViewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) showLoading()
            else hideLoading()
        })
    }

    /**
     * This overload ignores the view argument and passes only the insets to block.
     */
    fun setUpEdgeToEdge(view: View, block: (Insets) -> Unit) = setUpEdgeToEdge(view) { _: View, insets: Insets -> block(insets) }

    @JvmName("setUpEdgeToEdgeOf")
    fun View.setUpEdgeToEdge(block: (View, Insets) -> Unit) = setUpEdgeToEdge(this, block)

    @JvmName("setUpEdgeToEdgeWithImeOf")
    fun View.setUpEdgeToEdge(block: (View, Insets, Int) -> Unit) = setUpEdgeToEdge(this, block)

    @JvmName("setUpEdgeToEdgeInsetsOf")
    fun View.setUpEdgeToEdge(block: (Insets) -> Unit) = setUpEdgeToEdge(this, block)
}
