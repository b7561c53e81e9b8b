/*
 * Carries a selected product and its analytics source to a product screen as ProductArgs. Under
 * Parcelize only the primary constructor properties are written to the parcel, which here are the
 * PCL wrappers and the slider flag. The domain-typed overrides are rebuilt from those wrappers
 * each time an instance is created, including after unparcelling. The secondary constructor wraps
 * domain values, so callers can pass domain types directly.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.parcelabledomain.navigation.PCLSelectedProduct
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedProductArgs(
    val pclSelectedProduct: PCLSelectedProduct,
    val pclSource: PCLProductSource,
    override val isFromSlider: Boolean
) : ProductArgs() {

    /**
     * productId, merchantId and title read this property during initialization, so it must be
     * declared above them. Moving it below them would make them read it before it is set.
     */
    override val selectedProduct: SelectedProduct = pclSelectedProduct.toSelectedProduct()
    override val productId: ProductId = selectedProduct.productId
    override val merchantId: MerchantId? = selectedProduct.merchantId
    override val title: ProductTitle = selectedProduct.title
    override val source: ProductSource = pclSource.toDomain()

    /**
     * Domain values are wrapped into PCL forms here and unwrapped again by the property
     * initializers above.
     */
    constructor(
        selectedProduct: SelectedProduct,
        source: ProductSource,
        isFromSlider: Boolean
    ) : this(
        pclSelectedProduct = PCLSelectedProduct(selectedProduct),
        pclSource = PCLProductSource.fromDomain(source),
        isFromSlider = isFromSlider
    )
}
