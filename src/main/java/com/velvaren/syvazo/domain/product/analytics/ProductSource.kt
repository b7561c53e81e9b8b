package com.velvaren.syvazo.domain.product.analytics

import com.velvaren.syvazo.domain.purchase.cart.CartId

/** Where the user opened a product from, for analytics. */
sealed class ProductSource

/** Recommendations shown in the cart. */
data class CartRecommendationsProductSource(val cartId: CartId) : ProductSource()

/** A banner of a category page's rotator. */
data object CategoryRotatorProductSource : ProductSource()

/** A banner of the home page's rotator. */
data object HomeRotatorProductSource : ProductSource()

/** The ads box. */
data object VelvarenAdsBoxProductSource : ProductSource()

/** The sponsored label of an ads product. */
data object VelvarenAdsSponsoredLabelProductSource : ProductSource()

/** The recently viewed products of the account menu. */
data object MenuRecentlyViewedProductSource : ProductSource()

/** The recommendations of the account menu. */
data object MenuRecommendationsProductSource : ProductSource()

/** The shopping list of the account menu. */
data object MenuShoppingListProductSource : ProductSource()

/** Another seller's offer of a product. */
data object OtherOfferProductSource : ProductSource()

/** An outlet offer of a product. */
data object OutletOfferProductSource : ProductSource()

/** Any other place. */
data object OtherProductSource : ProductSource()
