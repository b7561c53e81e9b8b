package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * The offer a product page sells: the seller, the price, when it arrives, what goes to the cart,
 * volume prices, ribbons, the product's type and whether the price differs by seller.
 */
data class CurrentOffer(
    val merchantInfo: MerchantInfo,
    val price: ProductPrice,
    val deliveryPromise: DeliveryPromise,
    val cartItemId: CartItemId,
    val volumePricings: List<VolumePricing>?,
    val ribbons: List<Ribbon>,
    val productType: ProductType,
    val offerActionBar: OfferActionBar?,
    val isDifferentialPricing: Boolean,
) {
    /** The seller's id. */
    val merchantId: MerchantId get() = merchantInfo.merchantId

    /** Whether the shop itself sells this offer. */
    val isVelvaren: Boolean get() = merchantId == MerchantId.ownMerchant()
}
