package com.lorrorel.core.base

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The base of the app's full dialogs: showing one is skipped once the manager has saved its state,
 * and with a tag a second one is not added while the first is still there. Closing through
 * [safeClose] tells the close callback once.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var onClickClose: () -> Unit = {}
    private val hasClosed = AtomicBoolean(false)

    fun setOnClickClose(listener: () -> Unit) {
        onClickClose = listener
    }

    fun safeClose() {
        if (!isStateSaved) {
            super.dismiss()
            if (!hasClosed.getAndSet(true)) onClickClose()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) return
        if (tag != null && manager.findFragmentByTag(tag) != null) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!isStateSaved) super.dismiss() else dismissAllowingStateLoss()
    }

    /** Hands [view] the system bars' insets (and cut-outs) whenever they change. */
    fun setUpEdgeToEdge(view: View, block: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            block(v, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()))
            windowInsets
        }
    }

    @JvmName("setUpEdgeToEdgeOf")
    fun View.setUpEdgeToEdge(block: (View, Insets) -> Unit) = setUpEdgeToEdge(this, block)
}
