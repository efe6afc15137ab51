package com.lorrorel.core.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.SnackMsg
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseBottomSheetDialogFragment<Binding : ViewBinding>(
    val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attacheToParent: Boolean) -> Binding
) : BottomSheetDialogFragment() {

    var _binding: Binding? = null
    var onClickClose: () -> Unit = {}
    // Flag to track if the dialog has already been closed
    val hasClosed = AtomicBoolean(false)

    /**
     * This can only be used between ``onCreateView(LayoutInflater, ViewGroup, Bundle)`` and
     * ``onDestroyView()``.
     */
    val binding: Binding get() = _binding  ?: throw IllegalStateException("You used the binding before onCreateView() or after onDestroyView()")

    override fun dismiss() {
        hasClosed.getAndSet(true) // Mark as closed
        // Dismissing after the state is saved would commit a transaction and throw. Here it is
        // skipped, though hasClosed stays set.
        if (!isStateSaved) {
            super.dismiss()
        }
    }

    override fun dismissNow() {
        hasClosed.getAndSet(true) // Mark as closed
        if (!isStateSaved) {
            super.dismissNow()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Enhanced
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Set behavior
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The user cannot swipe the sheet away, so it closes only through dismiss, back press or
        // an outside tap.
        bottomSheetDialog.behavior.isDraggable = false

        // Configure status bar text color
        bottomSheetDialog.window?.let { window ->
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            // Black text for status bar
            windowInsetsController.isAppearanceLightStatusBars = true

            // Also configure navigation bar
            windowInsetsController.isAppearanceLightNavigationBars = true
        }

        return bottomSheetDialog
    }

    /**
     * Does nothing once the manager has saved its state. With a tag, a second sheet is not added
     * while one with that tag is still there.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) {
            if (tag != null) {
                // Check if a fragment with the same tag is already added
                val existingFragment = manager.findFragmentByTag(tag)
                if (existingFragment == null) {
                    super.show(manager, tag)
                }
            } else {
                super.show(manager, tag)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned view itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content wrapper, falls back to the root view
        val mainContainer = view.findViewById<View>(R.id.clBottomMain) ?: view

        setUpEdgeToEdge(mainContainer){ v, insets, _ ->
            // Push only the bottom padding to avoid gesture nav overlap
            v.updatePadding(bottom = insets.bottom)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding throws, and useSafeBinding and postSafe do nothing.
        this._binding = null
    }

    /**
     * Invokes [onClickClose] if the dialog was not already closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(!hasClosed.getAndSet(true)){
            onClickClose()
        }
    }

    fun showSnackBar(snackMsg: SnackMsg) {
        val view: View = binding.root.rootView
        val dp = getDpToPx(32)
        view.showSnackBar(
            snackMsg = snackMsg,
            topMargin = dp,
        )
    }

    /* Observers */
    fun setUpSnackBar(snackbarEvent: LiveData<EventMsg<SnackMsg>>) {
        // Bound to viewLifecycleOwner, so call this only after onCreateView. The observer is
        // removed on onDestroyView.
        snackbarEvent.observe(viewLifecycleOwner, EventObserver {
            showSnackBar(it)
        })
    }

    //========================
    //===========Extra functions
    //========================
    fun safeClose() {
        if (!isStateSaved) {
            super.dismiss()
            if(!hasClosed.getAndSet(true)) {
                onClickClose()
            }
        }
    }

    /** The close button's click: closes the sheet as safeClose does. */
    fun closeListener(view: View) = safeClose()

    /** Opens the sheet to its full height. */
    fun forceExpanded() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Does nothing when the binding has already been cleared by onDestroyView.
     */
    inline fun useSafeBinding(bindingUse: Binding.() -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && _binding != null) {
            binding.bindingUse()
        }
    }

    /**
     * The check runs when the posted action runs, because the view may be destroyed between
     * posting and running.
     */
    inline fun postSafe(view: View, crossinline action: () -> Unit) {
        view.post {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && _binding != null) {
                action()
            }
        }
    }

    @JvmName("postSafeOnView")
    inline fun View.postSafe(crossinline action: () -> Unit) = postSafe(this, action)

    inline fun useBinding(bindingUse: Binding.() -> Unit) {
        binding.bindingUse()
    }

    /**
     * Usage example:
     *```
     * setUpEdgeToEdge(binding.root) { v, insets, _ ->
     *     v.updatePadding(bottom = insets.bottom)
     * }
     * ```
     *
     * @param view The root view to apply insets to.
     * @param block Receives the view, the system bar insets and the IME bottom inset.
     */
    fun setUpEdgeToEdge(view: View, block: (v: View, insets: Insets, ime: Int) -> Unit) {
        // The system bar insets ignore visibility, so the size stays the same while the bars are
        // hidden. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            block(v, systemBars, imeBottom)
            insets
        }
    }

    @JvmName("setUpEdgeToEdgeOf")
    fun View.setUpEdgeToEdge(block: (v: View, insets: Insets, ime: Int) -> Unit) = setUpEdgeToEdge(this, block)
}
