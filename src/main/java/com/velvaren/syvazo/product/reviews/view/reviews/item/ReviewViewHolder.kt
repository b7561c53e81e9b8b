/*
 * Fills one review row from its ui state: texts are resolved against the row's context, the score
 * is printed without trailing zeros, the two optional notes are hidden when absent, and the vote
 * and report buttons are wired to the state's callbacks. Every bind sets each view and listener
 * again, so a recycled row keeps nothing of the review it showed before.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.item

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

/**
 * One review: author, date, score, text and its notes, the useful and useless votes with their
 * counts, and the report button.
 */
internal class ReviewViewHolder(view: View) : ModelViewHolder<ProductReviewUiState.ReviewItemState>(view) {

    override fun bind(model: ProductReviewUiState.ReviewItemState, position: Int) {
        val context = itemView.context
        itemView.requireViewById<TextView>(R.id.review_author).text = model.author.resolve(context)
        itemView.requireViewById<TextView>(R.id.review_date).text = model.submitDate.resolve(context)
        // stripTrailingZeros and toPlainString print 4.50 as "4.5" and 5.00 as "5"; toPlainString
        // also keeps a stripped whole number such as 10 from printing as "1E+1".
        itemView.requireViewById<TextView>(R.id.review_score).text =
            context.getString(R.string.reviews_score, model.score.value.stripTrailingZeros().toPlainString())
        itemView.requireViewById<TextView>(R.id.review_text).text = model.review.resolve(context)
        showLabel(itemView.requireViewById(R.id.review_first_label), model.firstLabel?.resolve(context))
        showLabel(itemView.requireViewById(R.id.review_second_label), model.secondLabel?.resolve(context))
        // A tap hands the vote's direction and whether the user already voted on this review.
        with(model.rating.useful) {
            itemView.requireViewById<Button>(R.id.review_useful).apply {
                text = context.getString(R.string.reviews_useful, reviewCount)
                // isSelected marks the button the user already chose, so the selected look follows
                // the review state on each bind.
                isSelected = isRatingGranted
                setOnClickListener { onClickListener(true, model.rating.isGranted) }
            }
        }
        with(model.rating.useless) {
            itemView.requireViewById<Button>(R.id.review_useless).apply {
                text = context.getString(R.string.reviews_useless, reviewCount)
                isSelected = isRatingGranted
                setOnClickListener { onClickListener(false, model.rating.isGranted) }
            }
        }
        itemView.requireViewById<Button>(R.id.review_report).setOnClickListener { model.reportReviewClick() }
    }

    /**
     * Sets the note's text and hides the view when the text is null, so a recycled row never shows
     * the previous review's note.
     */
    private fun showLabel(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
