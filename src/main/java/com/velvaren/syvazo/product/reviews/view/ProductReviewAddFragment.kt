/*
 * Runs a product review form: onViewCreated wires the rating listener, text watcher, publish
 * button and regulations label. A publish click first validates the rating through
 * updateRatingState, which also switches the button and the rating label. After a failed check
 * disables the button, every rating or text change checks again, so a valid rating turns the
 * button back on. A valid click hides the keyboard, shows the loading overlay and passes the
 * rating and text to the view model. Each view getter looks its view up again on every access, so
 * none may be used before the view exists or after it is destroyed.
 */
package com.velvaren.syvazo.product.reviews.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.hideKeyboard
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddViewModel
import com.velvaren.syvazo.ui.components.rating.VelvarenRatingBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The review form of a product: a star rating, the review's text, the regulations and a publish
 * button that sends the review through [ProductReviewAddViewModel]; leaving with text typed asks
 * first.
 */
internal class ProductReviewAddFragment : ContentFragment(R.layout.fragment_product_review_add) {
    /**
     * Set by Factory.create, and it must be set before publishViewModel is first read, because the
     * view model is built with these args as its parameter.
     */
    private var args: ProductReviewAddArgs by FragmentArgumentDelegate()

    /**
     * Created lazily on first access, with args handed to the definition through parametersOf.
     */
    private val publishViewModel: ProductReviewAddViewModel by viewModel { parametersOf(args) }

    private val view_rating get() = requireView().requireViewById<VelvarenRatingBar>(R.id.view_rating)
    private val view_review get() = requireView().requireViewById<EditText>(R.id.view_review)
    private val view_publish get() = requireView().requireViewById<Button>(R.id.view_publish)
    private val view_rate get() = requireView().requireViewById<TextView>(R.id.view_rate)
    private val view_scroll get() = requireView().requireViewById<ScrollView>(R.id.view_scroll)
    private val view_loading_overlay get() = requireView().requireViewById<View>(R.id.view_loading_overlay)

    companion object Factory {
        fun create(args: ProductReviewAddArgs): ProductReviewAddFragment {
            return ProductReviewAddFragment().apply {
                this.args = args
            }
        }
    }

    // Back press is always handled here, possibly asking to discard the typed review
    override fun onBackPressed(): Boolean {
        onBackRequested()
        return true
    }

    private fun showDiscardDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.product_review_discard_title)
                .setMessage(R.string.product_review_discard_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.product_review_discard_confirm) { _, _ -> closeContent() }
                .show()
        }
    }

    private fun setupPublishButton() {
        view_publish.setOnClickListener {
            // This call validates and also updates the UI, so a click with no rating disables the
            // button and shows the invalid-rating text.
            if (updateRatingState()) {
                requireContext().hideKeyboard(requireView())

                view_loading_overlay.visibility = View.VISIBLE

                val rating = view_rating.progress
                val review = view_review.text.toString()

                publishViewModel.submitReview(rating, review)
            } else {
                if (view_rate.isSelected) {
                    // Scrolls back to the top so the rating label is brought into view.
                    view_scroll.scrollTo(0, 0)
                }
            }
        }
    }

    private fun setupRatingListener() {
        view_rating.setRatingChangedAction {
            // Checks again only while publish is disabled, which means after a failed check. For
            // example, moving the rating from 0 to 3 re-enables the button.
            if (!view_publish.isEnabled) updateRatingState()
        }
    }

    private fun setupRegulationsInfo() {
        val regulations = requireView().requireViewById<TextView>(R.id.view_regulations_info)
        // The observer is registered before showRegulations is called. When the entity has no
        // regulations, the label falls back to the default string.
        publishViewModel.viewEntity.observeVelvarenLiveData { entity ->
            regulations.text = entity.regulations?.resolve(requireContext())
                ?: getString(R.string.product_review_regulations_info)
        }
        publishViewModel.showRegulations()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        setupRatingListener()
        setupReviewTextWatcher()
        setupPublishButton()
        setupRegulationsInfo()
    }

    private fun onBackRequested() {
        // Text made only of whitespace counts as empty, so the fragment closes without asking.
        if (!view_review.text.isNullOrBlank()) {
            // Focus is cleared before the dialog appears, so the field no longer holds input focus
            // behind it.
            view_review.clearFocus()
            showDiscardDialog()
        } else {
            closeContent()
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun updateRatingState(): Boolean {
        val rating = view_rating.progress
        // Progress 0 means no star was chosen and is rejected. Only 1 to 5 inclusive passes, so 6
        // would also fail.
        val isValidRating = rating in 1..5

        view_rate.isSelected = isValidRating.not()
        view_publish.isEnabled = isValidRating


        val errorLabelText = if (isValidRating) {
            R.string.product_review_rating_valid
        } else {
            R.string.product_review_rating_invalid
        }
        view_rate.setText(errorLabelText)

        return isValidRating
    }

    private fun setupReviewTextWatcher() {
        view_review.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    // Typing does not change validity, since only the rating is checked. It simply
                    // re-runs the check while the button is disabled.
                    if (!view_publish.isEnabled) updateRatingState()
                }
            },
        )
    }
}
