/*
 * Describes one product for the instant-purchase screen, whatever its source, as a Parcelable
 * sealed hierarchy so it can travel between screens. Subclasses fill every abstract property. The
 * one concrete member, eventContext, picks the analytics cart context from the search data: SEARCH
 * when it is present, PRODUCT when it is null.
 */
package com.velvaren.syvazo.instantpurchase.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

sealed class InstantPurchaseArgs : Parcelable {
    abstract val productId: ProductId

    /**
     * Nullable because a product may come without an offer and therefore without a merchant.
     */
    abstract val merchantId: MerchantId?

    abstract val productTitle: String

    abstract val imageUrl: ImageUrl

    abstract val productCreators: ProductCreators

    /**
     * Null when the source has no cart item id; ProductInstantPurchaseArgs.requiredCartItemId
     * throws in that case.
     */
    abstract val cartItemId: CartItemId?

    abstract val productPrice: ProductPrice

    abstract val availableFundsMarkup: MarkupString?

    abstract val searchEventData: SearchHadoopEventData?

    val eventContext: CartEventContext
        get() = if (searchEventData == null) CartEventContext.PRODUCT else CartEventContext.SEARCH
}
