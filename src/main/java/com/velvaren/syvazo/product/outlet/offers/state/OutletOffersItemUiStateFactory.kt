/*
 * Builds the UI state of one outlet offer row from an OutletOffer, its product id, its index and
 * the screen's shared callbacks. create copies merchant, price, condition and filter data through
 * helper factories. It hands the delivery part to createDeliveryDetails and wraps the shared
 * two-argument callbacks in no-argument lambdas bound to this row. Only the injected
 * MerchantDetailsFactory and static factories are used, and nothing is kept between calls.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.view.deliverypromise.DeliveryPromiseViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import org.koin.core.annotation.Factory

@Factory
class OutletOffersItemUiStateFactory(
    private val merchantDetailsFactory: MerchantDetailsFactory
) {

    fun create(
        index: Int,
        productId: ProductId,
        outlet: OutletOffer,
        actions: OutletOffersActions
        ): OutletOffersItemUiState =
        with(actions) {
            OutletOffersItemUiState(
                merchantInfo = merchantDetailsFactory.createMerchantInfo(
                    merchantInfo = outlet.offer.merchantInfo,
                    productId = productId,
                    clickPosition = MerchantPosition.OTHER_OFFER
                ),
                price = ProductPriceViewEntityFactory.create(outlet.price),
                productCondition = outlet.productStatusTitle.toLabel(),
                filterType = outlet.filterType,
                deliveryDetails = createDeliveryDetails(outlet, onDeliveryPromiseClick),
                addToCartVisible = outlet.status == ProductStatus.AVAILABLE,
                onShowProductClick = { onShowProductClick.invoke(index, outlet) },
                onAddProductToCartClick = { onAddProductToCartClick.invoke(index, outlet) }
            )
        }

    fun createDeliveryDetails(outlet: OutletOffer, onClick: (Any?) -> Unit) =
        OutletOfferDeliveryDetailsUiState(
            deliveryPromise = DeliveryPromiseViewEntity.create(
                model = outlet.offer.delivery.promise,
                onClick = onClick
            ),
            title = outlet.outletDeliveryDetails?.title?.toLabel(),
            subtitle = outlet.outletDeliveryDetails?.subtitle?.toLabel(),
            ribbon = if (outlet.outletDeliveryDetails?.ribbon != null) RibbonViewEntityFactory.createPromotionRibbon() else null
        )
}
