/*
 * A compound view that collects a trip rating from a face rating control, a flow-laid list of
 * reasons, a comment block and a favourite block. The face control reports changes back through
 * onRatingChanged into setRating, which updates the label and the favourite layout and publishes
 * to ratingChange. Selecting a reason or changing the comment republishes the review text built by
 * getReview from the selected reasons and the trimmed comment. reviewList holds the reasons from
 * updateRatingTags, and whether it is empty decides whether the comment block or the
 * other-problems link is shown. isVisibleFavType and isChangeFavType only take effect on the next
 * setRating call.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.RatingViewBinding
import com.lorrorel.feedback.models.FeedbackReason
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    RatingChangeListener {

    private val binding = RatingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last value passed to setRating, 0 until the first call.
     */
    private var rating = 0

    /**
     * When true, setRating switches the favourite block layout by the rating range.
     */
    private var isChangeFavType = true

    /**
     * Own list filled by updateRatingTags, and getReason reads the selection state from it.
     */
    private val reviewList = ArrayList<FeedbackReason>()

    val clFavBlock = binding.clFavBlock

    /**
     * Read only in setRating, so a change shows on the next rating.
     */
    private var isShowFavType = true

    private val comment = ""

    private val _ratingChange = MutableLiveData<Int>()
    val ratingChange: LiveData<Int> get() = _ratingChange

    private val _reviewChange = MutableLiveData<String>()
    val reviewChange: LiveData<String> get() = _reviewChange

    private val _commentChange = MutableLiveData<String>()
    val commentChange: LiveData<String> get() = _commentChange

    init {
        // Reasons flow centred, at most two per line.
        val layoutManager = FlowLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        layoutManager.setAlignment(Alignment.CENTER)
        layoutManager.maxItemsPerLine(2)
        binding.rvFamousReasons.layoutManager = layoutManager

        // Fires when a reason is selected and publishes the combined review, not just the reason.
        binding.rvFamousReasons.adapter = DriverReviewsAdapter {
            _reviewChange.value = getReview()
        }

        isEnableField(true)

        // The listener is registered after the fields are enabled, so later face selections call
        // back into setRating.
        binding.faceRatingView.setRatingChangeListener(this)

        // Clearing the note also publishes commentChange through updateComment, then shows the
        // comment block only when there are no reasons and otherwise the other-problems link.
        binding.llComment.setDeleteNoteClickListener {
            updateComment("")
            isVisibleCommentView(reviewList.isEmpty())
        }
    }

    private fun getDriverReviewsAdapter(): DriverReviewsAdapter? {
        val adapter = binding.rvFamousReasons.adapter
        return if (adapter is DriverReviewsAdapter) adapter else null
    }

    fun getComment(): String {
        return binding.llComment.comment
    }

    fun getRatingCount(): Int {
        return rating
    }

    /**
     * Returns a new list holding only the selected reasons, so callers cannot change reviewList
     * through it.
     */
    fun getReason(): ArrayList<FeedbackReason> {
        return ArrayList(reviewList.filter { it.isSelected })
    }

    /**
     * If the selected reasons give "A" and the comment is " late ", the result is "A,late". A
     * blank comment returns the adapter text, which is null when the adapter is not a
     * DriverReviewsAdapter.
     */
    fun getReview(): String? {
        val comment = getComment()
        return if (TextUtils.isEmpty(comment.trim())) {
            getDriverReviewsAdapter()?.getSelectedComments()
        } else {
            if (TextUtils.isEmpty(getDriverReviewsAdapter()?.getSelectedComments())) {
                comment.trim()
            } else {
                "${getDriverReviewsAdapter()?.getSelectedComments()},${comment.trim()}"
            }
        }
    }

    fun initView() {
        binding.apply {
            rvFamousReasons.visibility = GONE
            tvOtherProblems.visibility = GONE
            shimmerReasons.visibility = GONE
            gpNoRate.visibility = GONE
            llComment.visibility = GONE
        }
    }

    fun isChangeFavType(isChange: Boolean) {
        this.isChangeFavType = isChange
    }

    /**
     * Disabling also swaps the title and hides the label and the other-problems link, and enabling
     * again does not restore them.
     */
    fun isEnableField(isEnable: Boolean) {
        binding.apply {
            faceRatingView.isActiveSelection(isEnable)
            llComment.isEnabled = isEnable
            tvOtherProblems.isEnabled = isEnable
            clFavBlock.isSwitchEnable(isEnable)
            getDriverReviewsAdapter()?.isEnableSelection(isEnable)

            if (!isEnable) {
                tvReviewsTitle.text = context.getString(R.string.feedback_problems_with_trip)
                tvReviewsLabel.visibility = GONE
                tvOtherProblems.visibility = GONE
            }
            llComment.isEnableComment(isEnable)
        }
    }

    /**
     * The comment block and the other-problems link are shown as opposites.
     */
    fun isVisibleCommentView(isVisible: Boolean) {
        binding.llComment.visibility = if (isVisible) VISIBLE else GONE
        binding.tvOtherProblems.visibility = if (!isVisible) VISIBLE else GONE
    }

    fun isVisibleDivider(isVisible: Boolean) {
        binding.dv.visibility = if (isVisible) VISIBLE else GONE
    }

    fun isVisibleFavType(isShow: Boolean) {
        this.isShowFavType = isShow
    }

    fun isVisibleNote(isVisible: Boolean) {
        binding.tvStarStatus.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * When editable, the comment block shows if a comment exists or there are no reasons, and the
     * link shows only when there are reasons. When not editable, the divider shows if reasons are
     * visible, a comment exists or the link is already visible.
     */
    fun isVisibleReasons(isVisible: Boolean, isEditable: Boolean) {
        binding.rvFamousReasons.visibility = if (isVisible) VISIBLE else GONE
        binding.gpNoRate.visibility = if (isVisible) VISIBLE else GONE

        if (isEditable) {
            binding.dv.visibility = VISIBLE
            if (getComment().isNotEmpty()) {
                binding.llComment.visibility = VISIBLE
            } else {
                binding.llComment.visibility = if (reviewList.isEmpty()) VISIBLE else GONE
            }
            binding.tvOtherProblems.visibility = if (reviewList.isNotEmpty()) VISIBLE else GONE
        } else {
            binding.dv.visibility = if (isVisible || getComment().isNotEmpty() || binding.tvOtherProblems.visibility == VISIBLE) VISIBLE else GONE
        }
    }

    override fun onRatingChanged(rate: Int) {
        setRating(rate)
    }

    fun setAddNoteClickListener(onClickListener: OnClickListener) {
        binding.llComment.setAddNoteClickListener(onClickListener)
    }

    fun setOtherProblemsListener(onClickListener: OnClickListener) {
        binding.tvOtherProblems.setOnClickListener(onClickListener)
    }

    /**
     * The favourite layout is first set to true and then overridden by range: rate 2 gives false
     * and rate 5 gives true, while 0 or 6 keeps true.
     */
    fun setRating(rate: Int) {
        if (isShowFavType) {
            binding.clFavBlock.visibility = VISIBLE
        } else {
            binding.clFavBlock.visibility = GONE
        }
        binding.faceRatingView.setRating(rate)
        rating = rate
        _ratingChange.value = rate
        isVisibleNote(true)

        if (isChangeFavType) {
            binding.clFavBlock.isFavTypeLayout(true)
        }

        // The label is looked up by a key built from the rate, so rate 4 uses "text_rate_4".
        binding.tvStarStatus.text = Utils.getStringByKey(context, "text_rate_$rate")

        if (isChangeFavType) {
            when (rate) {
                in 1..3 -> binding.clFavBlock.isFavTypeLayout(false)
                in 4..5 -> binding.clFavBlock.isFavTypeLayout(true)
            }
        }
    }

    /**
     * commentChange carries the combined review from getReview, not the raw comment.
     */
    fun updateComment(comment: String) {
        binding.llComment.updateComment(comment)
        _commentChange.value = getReview()
    }

    /**
     * The reasons group is shown only for a non-empty list. The adapter receives the caller's
     * list, while getReason reads this.reviewList.
     */
    fun updateRatingTags(reviewList: ArrayList<FeedbackReason>) {
        this.reviewList.clear()
        this.reviewList.addAll(reviewList)
        binding.gpNoRate.visibility = if (this.reviewList.isNotEmpty()) VISIBLE else GONE
        binding.rvFamousReasons.visibility = if (this.reviewList.isNotEmpty()) VISIBLE else GONE

        getDriverReviewsAdapter()?.setDriverReviews(reviewList)
    }
}
