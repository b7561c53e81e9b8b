/*
 * Builds review-screen text and image values from the product module's resources. Most methods
 * return Label or Image wrappers that hold a resource id and arguments for later resolution.
 * getDefaultName and formatAuthorName resolve a String at once through the injected Context.
 * Koin's @Factory gives each request a new instance.
 */
package com.velvaren.syvazo.product.reviews.view.reviews

import android.content.Context
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.PluralStringParams
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.support.domain.ProductReview
import org.koin.core.annotation.Factory

@Factory
class ProductReviewsResources(
    private val context: Context
) {

    /**
     * size is passed as the plural quantity, so for example 1 and 5 can select different plural
     * forms.
     */
    fun getCountLabel(size: Int): Label = Label.fromPlural(PluralStringParams(R.plurals.reviews_count, size))

    fun getEmptyMessage(): Label = Label.fromResource(R.string.reviews_empty_message)

    fun getErrorMessage(): Label = Label.fromResource(R.string.reviews_error_message)

    fun getPlaceholderImage(): Image = Image.fromResource(R.drawable.reviews_placeholder)

    fun getAlreadyVotedMessage(): Label = Label.fromResource(R.string.reviews_already_voted)

    fun getRetryLabel(): Label = Label.fromResource(R.string.reviews_retry)

    fun getSortLabel(): Label = Label.fromResource(R.string.reviews_sort)

    fun getDefaultName(): String = context.getString(R.string.reviews_default_name)

    fun getSubmitLabel(): Label = Label.fromResource(R.string.reviews_submit)

    fun getDeleteLabel(): Label = Label.fromResource(R.string.reviews_delete)

    fun getReportLabel(): Label = Label.fromResource(R.string.reviews_report)

    /**
     * Uses the same format as formatAuthorName but returns a deferred Label instead of a resolved
     * String.
     */
    fun getNameLabel(name: String): Label = Label.fromResource(R.string.reviews_author_name, name)

    fun formatAuthorName(name: String): String = context.getString(R.string.reviews_author_name, name)

    /**
     * Arguments are positional: product title, product id, author name, an empty string, then
     * review text. Their order must match the format's placeholders.
     */
    fun formatReviewLabel(args: ProductReviewsArgs, review: ProductReview): Label =
        Label.fromResource(
            R.string.review_label_format,
            args.product.title.value,
            args.productId.value,
            review.author.name,
            "",
            review.text
        )
}
