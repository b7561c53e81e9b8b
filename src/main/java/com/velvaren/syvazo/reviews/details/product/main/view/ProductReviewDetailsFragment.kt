/*
 * Binds the product review layout to `ProductReviewDetailsViewModel`. `editingState` is rendered
 * by `show`, star changes refresh the score label, and submit checks the form before handing it
 * over. Events come through a flow collected in the view's lifecycle scope. The paging view model
 * belongs to the parent pager, so removals and page moves reach it. `prepareEditing` runs last,
 * after every observer is in place.
 */
package com.velvaren.syvazo.reviews.details.product.main.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.BaseFragment
import com.velvaren.syvazo.reviews.R
import com.velvaren.syvazo.reviews.details.product.main.viewmodel.ProductReviewDetailsEvent
import com.velvaren.syvazo.reviews.details.product.main.viewmodel.ProductReviewDetailsViewModel
import com.velvaren.syvazo.reviews.details.product.paging.viewmodel.ProductReviewPagingViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A product review page of the pager: the product, a score with its label and a text; publishing
 * a valid form sends the review, after which the page leaves the pager; skipping turns to the next.
 */
class ProductReviewDetailsFragment : BaseFragment(R.layout.fragment_review_details_product) {

    /**
     * Stored in the fragment's arguments by the delegate and set by `newInstance`.
     */
    private var args: ProductReviewDetailsArgs by FragmentArgumentDelegate()

    /**
     * The parent pager's instance, shared by every page; there must be a parent fragment, or
     * `requireParentFragment` throws.
     */
    private val pagingViewModel: ProductReviewPagingViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Built by Koin from this page's args and the shared pager view model.
     */
    private val viewModel: ProductReviewDetailsViewModel by viewModel { parametersOf(args, pagingViewModel) }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        val view = requireView()
        val rating = view.requireViewById<RatingBar>(R.id.review_rating)
        val comment = view.requireViewById<EditText>(R.id.review_comment)
        val status = view.requireViewById<TextView>(R.id.review_status)
        viewModel.editingState.observeLiveData { state -> show(view, state) }
        // The float score is truncated to an int, so the label follows the stars as they move.
        rating.setOnRatingBarChangeListener { _, score, _ -> viewModel.updateScoreLabel(score.toInt()) }
        view.requireViewById<View>(R.id.review_submit).setOnClickListener {
            val score = rating.rating.toInt()
            val text = comment.text.toString()
            // Valid only with 1 to 5 stars and a non-blank text. For example, 4 stars with "  " is
            // invalid, and 0 stars with "nice" is invalid. The text is passed on untrimmed.
            val isValid = score in 1..5 && text.isNotBlank()
            // Reports the form before the submit call, for invalid forms as well.
            viewModel.onFormChanged(score, text, isValid)
            viewModel.submitReview(isValid, score, text)
        }
        // Skipping sends nothing and leaves the form as it is.
        view.requireViewById<View>(R.id.review_skip).setOnClickListener { viewModel.onEditFinished() }
        // The coroutine is cancelled when the view is destroyed; it collects for the whole life of
        // the view, not only while the fragment is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    ProductReviewDetailsEvent.ShowMissingInputError -> status.setText(R.string.review_details_missing_input)
                }
            }
        }
        viewModel.prepareEditing()
    }

    /**
     * `state` is typed `Any`, so a value matching no branch is ignored.
     */
    private fun show(view: View, state: Any) {
        val status = view.requireViewById<TextView>(R.id.review_status)
        when (state) {
            is ReviewEditingViewEntity -> {
                view.requireViewById<TextView>(R.id.review_consent).text = state.consent?.resolve(view.context).orEmpty()
                view.requireViewById<TextView>(R.id.review_title).text = state.title
                view.requireViewById<TextView>(R.id.review_subtitle).text = state.subtitle
                view.requireViewById<TextView>(R.id.review_score_label).text = state.label.resolve(view.context)
            }
            ReviewAddingInProgressViewEntity -> {
                status.setText(R.string.review_details_sending)
                // Disabling submit blocks a second send while one is under way; nothing in this
                // fragment enables it again.
                view.requireViewById<View>(R.id.review_submit).isEnabled = false
            }
            ReviewAddedViewEntity -> {
                status.setText(R.string.review_details_added)
                // The removal is started by rendering the added state, so it follows the "added"
                // status text.
                viewModel.onReviewRemoved()
            }
        }
    }

    companion object {
        /**
         * The args go into the arguments, so a re-created fragment keeps them.
         */
        fun newInstance(args: ProductReviewDetailsArgs) = ProductReviewDetailsFragment().apply { this.args = args }
    }
}
