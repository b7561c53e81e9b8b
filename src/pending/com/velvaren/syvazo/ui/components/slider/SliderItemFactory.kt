/*
 * Turns box products and promotion products into slider item states. Both use one regular-retail
 * price conversion and one rating conversion that drops ratings with no reviews. Box items map
 * their ribbons and show the sponsored label only when the product is sponsored and a handler is
 * given. Promotion items have no ribbons, never show that label and use their first image.
 */
package com.velvaren.syvazo.ui.components.slider

import android.view.View
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.ui.components.price.ProductPriceView
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory

internal class SliderItemFactory {

    fun createBoxProductItem(
        product: BoxProduct,
        onItemClick: (View) -> Unit,
        onSponsoredClick: (() -> Unit)? = null,
        profits: List<ProfitViewEntity> = emptyList()
    ) = product.toSliderItemUiState(
        profits = profits,
        onItemClick = onItemClick,
        onSponsoredClick = onSponsoredClick
    )

    /**
     * The product must have at least one image, since first() throws on an empty list. The click
     * listener receives the product along with the clicked view.
     */
    fun createPromotionProductItem(
        promotionProduct: PromotionProduct,
        promotionProductClickListener: (View?, PromotionProduct?) -> Unit,
        profitViewEntityList: List<ProfitViewEntity>
    ) = SliderItemUiState(
        id = promotionProduct.productId.id,
        image = promotionProduct.images.first(),
        name = promotionProduct.name.value.toLabel(),
        price = createPriceViewEntity(price = promotionProduct.price),
        ribbons = emptyList(),
        creators = promotionProduct.creators?.let { Label.of(it.names) },
        profits = profitViewEntityList,
        rating = promotionProduct.rating.createRatingViewEntity(),
        onItemClick = { promotionProductClickListener(it, promotionProduct) },
        isSponsoredLabelVisible = false,
        onSponsoredLabelClick = null
    )

    /**
     * Every price is shown in regular retail mode, and only the regular price is supplied.
     */
    private fun createPriceViewEntity(price: ProductPrice): ProductPriceViewEntity = ProductPriceViewEntityFactory.createPriceViewEntity(
        regularPrice = price,
        productPriceViewMode = ProductPriceView.Mode.REGULAR_RETAIL
    )

    /**
     * Here the rating may be absent, and a rating with zero reviews also becomes null.
     */
    private fun BoxProduct.toSliderItemUiState(
        profits: List<ProfitViewEntity>,
        onItemClick: (View) -> Unit,
        onSponsoredClick: (() -> Unit)?
    ) = SliderItemUiState(
        id = this.productId.id,
        image = this.image,
        name = this.name.value.toLabel(),
        price = createPriceViewEntity(price = this.price),
        ribbons = this.ribbons.map { RibbonViewEntityFactory.create(it) },
        creators = this.creators?.let { Label.of(it.names) },
        profits = profits,
        rating = this.rating?.createRatingViewEntity(),
        onItemClick = onItemClick,
        // The sponsored label is shown only for sponsored products that can handle the click
        isSponsoredLabelVisible = this.sponsorship != null && onSponsoredClick != null,
        onSponsoredLabelClick = onSponsoredClick
    )

    /**
     * For example, a reviewsCount of 0 gives null, so no rating is shown, while 12 reviews
     * averaging 4.5 give an average-rating entity that also displays the review count.
     */
    private fun ProductRating.createRatingViewEntity(): ProductRatingViewEntity? = when {
        this.reviewsCount == 0 -> null
        else -> ProductAverageRatingViewEntity(
            rating = this.averageRating,
            showReviewsInformation = true,
            reviewsCount = this.reviewsCount
        )
    }

}
