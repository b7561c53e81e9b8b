package com.velvaren.syvazo.product.reviews.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.AppBarConfig
import syvazo.DialogBuilder
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel
import syvazo.R
import syvazo.TextResource
import syvazo.ToolbarConfig
import syvazo.ToolbarViewModel
import syvazo.ViewConfig
import syvazo.invisible
import syvazo.onClick
import syvazo.setTextResource
import kotlinx.android.synthetic.main.fragment_product_review_add.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ProductReviewAddFragment : BaseFragment() {
    private var args: ProductReviewAddArgs by FragmentArgumentDelegate()

    /**
     * This view model is shared with the host activity, so toolbar setup and its events go through
     * the activity's toolbar.
     */
    private val reviewViewModel: ToolbarViewModel by sharedViewModel()
    /**
     * The arguments must be set before this view model is first read, because they are passed into
     * its construction; create() sets them right after instantiation.
     */
    private val publishViewModel: ProductReviewAddViewModel by viewModel { parametersOf(args) }

    companion object Factory {
        fun create(args: ProductReviewAddArgs): ProductReviewAddFragment {
            return ProductReviewAddFragment().apply {
                this.args = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useAppBar { AppBarConfig() }
        bottomNavigationVisible(false)
    }

    // Back press is always handled here, possibly asking to discard the typed review
    override fun onBackPressed(): Boolean {
        onBackRequested()
        return true
    }

    override fun viewConfig(): ViewConfig = ViewConfig(R.layout.fragment_product_review_add)

    private fun showDiscardDialog() {
        context?.let {
            DialogBuilder(it)
                .title(TextResource.fromRes(R.string.product_review_discard_title))
                .message(TextResource.fromRes(R.string.product_review_discard_message))
                .positiveOption()
                .positiveOption(TextResource.fromRes(R.string.product_review_discard_confirm)) { finish() }
                .build()
        }
    }

    private fun observeEvents() {
        this@ProductReviewAddFragment
            .observe(reviewViewModel.toolbarEvents()) {
                // Every toolbar event is treated as a back request, including the discard check.
                onBackRequested()
            }
    }

    private fun setupPublishButton() {
        view_publish.onClick {
            // This validates and refreshes the rating label in one step. Publishing only proceeds
            // with a rating already checked to be in 1..5.
            if (updateRatingState()) {
                hideKeyboard()

                view_loading_overlay.invisible()

                val rating = view_rating.progress
                val review = view_review.editText.text.toString()

                publishViewModel.publishReview(rating, review)
            } else {
                if (view_rate.isSelected) {
                    view_scroll.P(0, 0)
                }
            }
        }
    }

    private fun setupRatingListener() {
        view_rating.setRatingChangedAction {
            // The check only reruns while publish is disabled, so the error label clears as soon
            // as a valid rating arrives.
            if (!view_publish.isEnabled) updateRatingState()
        }
    }

    private fun setupRegulationsInfo() {
        view_regulations_info.setTextResource(TextResource.fromRes(R.string.product_review_regulations_info))
    }

    private fun configureViewModel() {
        reviewViewModel.setupToolbar(
            ToolbarConfig(
                TextResource.fromRes(R.string.product_review_add_title),
                isSearchAreaEnabled = false,
                isBackButtonEnabled = true,
            ),
        )
    }

    override fun initView(context: Context) {
        super.initView(context)
        configureViewModel()
        setupRatingListener()
        setupReviewTextWatcher()
        setupPublishButton()
        setupRegulationsInfo()
        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onBackRequested() {
        // Text made only of whitespace counts as empty, so the screen closes without asking.
        if (!view_review.editText.text.isNullOrBlank()) {
            view_review.editText.clearFocus()
            showDiscardDialog()
        } else {
            finish()
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun updateRatingState(): Boolean {
        val rating = view_rating.progress
        // A progress of 0 means no star was picked, so it fails. For example, 4 passes and enables
        // publish, while 0 disables publish and shows the invalid label.
        val isValidRating = rating in 1..5

        view_rate.isSelected = isValidRating.not()
        view_publish.isEnabled = isValidRating


        val errorLabelText = if (isValidRating) {
            R.string.product_review_rating_valid
        } else {
            R.string.product_review_rating_invalid
        }
        view_rate.setTextResource(TextResource.fromRes(errorLabelText))

        return isValidRating
    }

    private fun setupReviewTextWatcher() {
        view_review.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    // Typing re-runs the rating check only while publish is disabled.
                    if (!view_publish.isEnabled) updateRatingState()
                }
            },
        )
    }
}
