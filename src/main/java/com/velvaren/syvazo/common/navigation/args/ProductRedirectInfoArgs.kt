/*
 * Carries the product, cart item, merchant and source needed to redirect from a cart entry to a
 * product, as a parcelable argument. The primary constructor holds the parcelable wrappers that
 * get saved. Each wrapper is converted back to its domain type when the instance is built, and the
 * ProductArgs overrides return those stored results. The secondary constructor splits a
 * ProductRedirectInfo into its three identifiers and wraps the source.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductRedirectInfoArgs(
    val pclProductId: PCLProductId,
    val pclCartItemId: PCLCartItemId,
    val pclMerchantId: PCLMerchantId,
    val pclSource: PCLProductSource,
) : ProductArgs() {

    /**
     * Filled during construction, so unparcelling a saved instance rebuilds all four domain values
     * from the stored wrappers.
     */
    val domainProductId: ProductId = pclProductId.toDomain()
    val domainMerchantId: MerchantId = pclMerchantId.toDomain()
    val domainCartItemId: CartItemId = pclCartItemId.toCartItemId()
    val domainSource: ProductSource = pclSource.toDomain()

    constructor(
        info: ProductRedirectInfo,
        source: ProductSource,
    ) : this(
        pclProductId = PCLProductId(info.productId),
        pclCartItemId = PCLCartItemId(info.cartItemId),
        pclMerchantId = PCLMerchantId(info.merchantId),
        pclSource = PCLProductSource.fromDomain(source),
    )

    override val productId: ProductId
        get() = domainProductId

    override val cartItemId: CartItemId
        get() = domainCartItemId

    override val merchantId: MerchantId
        get() = domainMerchantId

    override val source: ProductSource
        get() = domainSource
}
