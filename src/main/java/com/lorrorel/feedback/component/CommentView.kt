/*
 * A compound view that shows either the entered comment or a placeholder prompt, with edit and
 * delete icons that follow that state. updateComment is the only place that changes comment, and
 * it calls updateAddCommentUi to set the icons. isEditable sets whether that call may show the
 * delete icon. Disabling hides the icon, and it stays hidden until editing is enabled again and a
 * later update shows it.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.CommentViewBinding

class CommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent places the inflated views inside this ConstraintLayout.
     */
    private val binding: CommentViewBinding = CommentViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * An empty string means no comment has been entered. Callers can read the value, but only
     * updateComment can change it.
     */
    var comment = ""
        private set
    private var isEditable = true

    init {
        // This default delete action clears the comment. setDeleteNoteClickListener replaces it,
        // so a caller that replaces it must clear the comment itself.
        binding.ivDeleteComment.setOnClickListener {
            updateComment("")
        }
    }

    fun isEnableComment(isEnabled: Boolean) {
        isEditable = isEnabled
        binding.clAddComment.isEnabled = isEnabled
        if (!isEnabled) {
            binding.ivDeleteComment.isVisible = false
        }
    }

    fun setAddNoteClickListener(onClickListener: View.OnClickListener) {
        binding.clAddComment.setOnClickListener(onClickListener)
    }

    fun setDeleteNoteClickListener(onClickListener: View.OnClickListener) {
        binding.ivDeleteComment.setOnClickListener(onClickListener)
    }

    /**
     * This only toggles clAddComment, not the whole view.
     */
    fun setVisible(isVisible: Boolean) {
        binding.clAddComment.isVisible = isVisible
    }

    /**
     * For example, updateAddCommentUi(true) hides the edit icon and, only while editable, shows
     * the delete icon.
     */
    fun updateAddCommentUi(isAdded: Boolean) {
        binding.ivEditComment.isVisible = !isAdded
        if (isEditable) {
            binding.ivDeleteComment.isVisible = isAdded
        }
    }

    fun updateComment(comment: String) {
        this.comment = comment
        // An empty string shows the placeholder. Whitespace such as "  " is not empty, so it is
        // shown as the comment.
        if (TextUtils.isEmpty(comment)) {
            binding.tvComment.text = context.getString(R.string.feedback_text_add_comment)
            binding.tvComment.setTextColor(Color.parseColor("#3A3A3A"))
            updateAddCommentUi(false)
        } else {
            binding.tvComment.text = comment
            binding.tvComment.setTextColor(Color.parseColor("#1A1A1A"))
            updateAddCommentUi(true)
        }
    }
}
