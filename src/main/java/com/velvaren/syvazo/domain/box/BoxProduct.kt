package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * A product as a box shows it: id, cart item, title, seller, categories, creators, subtitle,
 * image, price, rating, extra profits, whether it is sponsored (with its ad data) and ribbons.
 */
data class BoxProduct(
    val id: ProductId,
    val cartItemId: CartItemId,
    val title: ProductTitle,
    val merchant: Merchant,
    val categoryHierarchy: ProductCategoryHierarchy,
    val creators: ProductCreators?,
    val subtitle: ProductSubtitle?,
    val imageUrl: ImageUrl,
    val price: ProductPrice,
    val rating: ProductRating?,
    val additionalProfits: List<ProductProfit>,
    val sponsored: Boolean,
    val adInfo: SponsoredAdInfo?,
    val ribbons: List<Ribbon>,
    val adsConfiguration: AdsConfiguration?,
) {
    /** The id and the ad data under the names that the box screens read. */
    val productId: ProductId get() = id
    val sponsoredAdInfo: SponsoredAdInfo? get() = adInfo
}
