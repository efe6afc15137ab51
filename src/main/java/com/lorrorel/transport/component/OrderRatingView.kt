/*
 * A ConstraintLayout that collects a rating, tags picked from a per-rating list and a free-text
 * comment. The face rating view reports each change through onRatingChanged to setRating.
 * setRating shows the rating block, publishes the value on ratingChange, sets the status text,
 * chooses the fav layout and loads that rating's tags into the adapter. updateRatingTags must run
 * before a rating arrives, because the tag list is read only inside setRating. The review getter
 * merges the selected tags with the trimmed comment.
 */
package com.lorrorel.transport.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.component.FavBlockChampionLayout
import com.lorrorel.invoice.R
import com.lorrorel.transport.databinding.OrderRatingViewBinding

class OrderRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RatingChangeListener {

    private val binding: OrderRatingViewBinding =
        OrderRatingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is null if the RecyclerView's adapter is not a DriverReviewsAdapter, and every call
     * through it is then skipped.
     */
    private val driverReviewsAdapter: DriverReviewsAdapter?
        get() = binding.rvDriverReviews.adapter as? DriverReviewsAdapter

    private val reviewList: ArrayList<List<String>> = ArrayList()
    private var isChangeFavType = true
    private var isShowFavType = true
    private var rating = 0
    val ratingCount get() = rating

    private var comment: String = ""
    val review: String?
        get() {
            // If comment is "  ok " and the selected tags are "Fast", the result is "Fast,ok". A
            // blank comment returns only the tags, which may be null.
            return if (TextUtils.isEmpty(comment.trim())) {
                driverReviewsAdapter?.getSelectedComments()
            } else {
                if (TextUtils.isEmpty(driverReviewsAdapter?.getSelectedComments())) {
                    comment.trim()
                } else {
                    "${driverReviewsAdapter?.getSelectedComments()}" + "," + comment.trim()
                }
            }
        }

    val selectedCommentsList get() = driverReviewsAdapter?.getSelectedCommentsList()

    val clFavBlock: FavBlockChampionLayout = binding.clFavBlock

    private val _ratingChange = MutableLiveData<Int>()
    val ratingChange: LiveData<Int> = _ratingChange

    init {
        binding.rvDriverReviews.adapter = DriverReviewsAdapter()
        binding.faceRatingView.isEnableField(true)
        // isEnabled is read once here, at construction, and does not follow later changes.
        binding.tvEditComment.isEnabled = isEnabled
        driverReviewsAdapter?.isEnableSelection(true)
        // The view starts in the add-comment state with the comment line hidden.
        updateAddCommentUi(false)
        binding.faceRatingView.setRatingChangeListener(this)
    }

    private fun setRating(rate: Int) {
        binding.gpNoRate.visibility = View.VISIBLE
        if (isShowFavType) {
            binding.clFavBlock.visibility = View.VISIBLE
        } else {
            binding.clFavBlock.visibility = View.GONE
        }
        rating = rate
        _ratingChange.value = rating
        isVisibleNote(false)
        // The layout is first set to true and then replaced by rate: 1–3 gives false and 4–5 gives
        // true. Any other value keeps true.
        if (isChangeFavType) binding.clFavBlock.isFavTypeLayout(true)
        binding.tvStarStatus.text =
            Utils.getStringByKey(context, "text_rate_$rate")
        if (isChangeFavType) {
            when (rate) {
                in 1..3 -> binding.clFavBlock.isFavTypeLayout(false)

                in 4..5 -> binding.clFavBlock.isFavTypeLayout(true)
            }
        }
        // Ratings start at 1, so the tags for a rating sit at index rate - 1
        if (rate > 0 && reviewList.size > 0) {
            driverReviewsAdapter?.setDriverReviews(reviewList[rate - 1], null)
        }
    }

    /**
     * This flag and the visibility flag are read only on the next setRating call.
     */
    fun isChangeFavType(isChange: Boolean) {
        isChangeFavType = isChange
    }

    fun isVisibleFavType(isShow: Boolean) {
        isShowFavType = isShow
    }

    fun isVisibleNote(isVisible: Boolean) {
        if (isVisible) {
            binding.tvFindChampion.visibility = View.VISIBLE
            binding.dv.visibility = View.GONE
            binding.tvStarStatus.visibility = View.GONE
        } else {
            binding.tvFindChampion.visibility = View.GONE
            binding.dv.visibility = View.VISIBLE
            binding.tvStarStatus.visibility = View.VISIBLE
        }
    }

    override fun onRatingChanged(rate: Int) {
        setRating(rate)
    }

    fun setAddNoteClickListener(onClickListener: OnClickListener) {
        binding.tvEditComment.setOnClickListener(onClickListener)
    }

    fun setNote(note: String) {
        binding.tvFindChampion.text = note
    }

    /**
     * Null and false are treated the same, as "no comment yet".
     */
    fun updateAddCommentUi(b: Boolean?) {
        if (b == true) {
            binding.tvComment.visibility = View.VISIBLE
            binding.tvEditComment.text = context.getString(R.string.text_modify)
        } else {
            binding.tvComment.visibility = View.GONE
            binding.tvEditComment.text = context.getString(R.string.live_tracking_add_comment)
        }
    }

    /**
     * This only stores the text for review and switches to the modify label. It does not set
     * tvComment's text here.
     */
    fun updateComment(comment: String) {
        this.comment = comment
        updateAddCommentUi(true)
    }

    /**
     * This copies the entries into the view's own list but does not refresh the adapter, so the
     * new tags appear at the next rating change.
     */
    fun updateRatingTags(reviewList: ArrayList<List<String>>) {
        this.reviewList.clear()
        this.reviewList.addAll(reviewList)

    }
}
