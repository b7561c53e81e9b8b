/*
 * Turns domain values such as a category, a merchant rating, quantities and the saved state into
 * product page texts and images. Each text comes in one of two forms: a String resolved at once
 * through the wrapped application context, or a Label or Image that holds only a resource id and
 * its arguments. The rating methods come in Label and String pairs that use the same resource and
 * arguments, so both forms show the same words. The only state is the context, and each getter
 * builds a new value on every read.
 */
package com.velvaren.syvazo.product.view

import androidx.annotation.DrawableRes
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.offer.MerchantRating
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.product.R
import java.math.RoundingMode

/**
 * The product page's texts that its state factories put into view entities: the category
 * breadcrumb, a merchant's rating (score as "4.3"), the tooltip button, the sticky button, the
 * quantity messages, the share sheet's title, the extension rows' titles and the like button's heart.
 */
class ProductResources(
    private val context: ApplicationContextWrapper,
) {
    /**
     * The category's own name text is used as it is, with no string resource and no formatting.
     */
    fun categoryLabel(category: ProductCategory): Label = Label.fromText(category.name.value)

    fun tooltipButtonText(): String = context.getString(R.string.small_positive_button_text)

    /**
     * Passes the rounded score from score() and not the raw average, so this label,
     * ratingValueText and both description texts show the same number.
     */
    fun ratingValueLabel(rating: MerchantRating): Label =
        Label.fromResource(R.string.profile_rating, rating.score())

    fun ratingCountLabel(rating: MerchantRating): Label =
        Label.fromResource(R.string.ratings_count_short, rating.count)

    fun ratingDescriptionLabel(rating: MerchantRating): Label =
        Label.fromResource(R.string.ratings_count, rating.score(), rating.count)

    fun ratingValueText(rating: MerchantRating): String = context.getString(R.string.profile_rating, rating.score())

    fun ratingCountText(rating: MerchantRating): String = context.getString(R.string.ratings_count_short, rating.count)

    fun ratingDescriptionText(rating: MerchantRating): String =
        context.getString(R.string.ratings_count, rating.score(), rating.count)

    /**
     * The annotation lets lint check that callers treat the returned Int as a drawable id.
     */
    @DrawableRes
    fun cartActionIcon(): Int = R.drawable.mea_product_offer_cart

    fun cartActionLabel(): String = context.getString(R.string.product_offer_add_to_cart)

    @DrawableRes
    fun productActionIcon(): Int = R.drawable.mea_product_outlet_arrow

    fun productActionLabel(): String = context.getString(R.string.product_offer_open)

    fun addToCartText(): String = context.getString(R.string.product_add_to_cart)

    fun reserveInStoreText(): String = context.getString(R.string.product_reserve_in_store)

    val maxQuantityReachedMessage: String get() = context.getString(R.string.product_max_quantity_reached)

    /**
     * The allowed quantity is passed before the requested one, so swapping the arguments would
     * swap the two numbers in the message.
     */
    fun partialQuantityAllowedMessage(allowedQuantity: Int, requestedQuantity: Int): String =
        context.getString(R.string.product_partial_quantity_allowed, allowedQuantity, requestedQuantity)

    val shareTitle: Label get() = Label.fromResource(R.string.product_share_title)

    val ratingLabel: Label get() = Label.fromResource(R.string.product_rating_label)

    val addReviewLabel: Label get() = Label.fromResource(R.string.product_add_review_label)

    val descriptionTitle: Label get() = Label.fromResource(R.string.product_description_title)

    val detailsTitle: Label get() = Label.fromResource(R.string.product_details_title)

    fun unavailableLabel(): Label = Label.fromResource(R.string.product_unavailable)

    val storePickupTitle: Label get() = Label.fromResource(R.string.product_store_pickup_title)

    val storePickupRetryLabel: Label get() = Label.fromResource(R.string.product_store_pickup_retry)

    /**
     * Uses the same drawable as productActionIcon, but wrapped as an Image instead of a bare
     * resource id.
     */
    fun endIcon(): Image = Image.fromResource(R.drawable.mea_product_outlet_arrow)

    /**
     * A saved product gets the liked heart drawable, and any other product gets the plain one.
     */
    fun likeButtonImage(isSaved: Boolean): Image =
        Image.fromResource(if (isSaved) R.drawable.ic_cart_browser_liked else R.drawable.ic_cart_browser_like)

    /**
     * Rounds the average to one decimal with HALF_UP and pads it to that scale, so 4.25 gives
     * "4.3", 4.24 gives "4.2" and 4 gives "4.0".
     */
    private fun MerchantRating.score(): String = average.setScale(1, RoundingMode.HALF_UP).toString()
}
