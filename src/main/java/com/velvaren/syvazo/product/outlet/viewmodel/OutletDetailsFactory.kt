package com.velvaren.syvazo.product.outlet.viewmodel

import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItem
import com.velvaren.syvazo.domain.product.outlet.RedirectionType
import com.velvaren.syvazo.product.outlet.OutletDetailsActions
import com.velvaren.syvazo.product.outlet.view.entity.OutletDetailsItemViewEntity
import com.velvaren.syvazo.product.outlet.view.entity.OutletDetailsViewEntity

/**
 * Builds the product page's outlet section; each row hands its title and its target (the sheet's
 * details or the product redirect) to the action of its redirection type.
 */
class OutletDetailsFactory(private val resources: OutletDetailsResources) {

    /** No section for a product without outlet entries. */
    fun create(product: Product, actions: OutletDetailsActions): OutletDetailsViewEntity? =
        product.outletDetails?.outletItems?.takeIf { it.isNotEmpty() }
            ?.map { createItem(it, actions) }
            ?.let(::OutletDetailsViewEntity)

    private fun createItem(item: ProductOutletItem, actions: OutletDetailsActions) = OutletDetailsItemViewEntity(
        title = item.title,
        subtitle = item.subtitle,
        ribbon = item.ribbon?.let(RibbonViewEntityFactory::create),
        endIcon = resources.endIcon(item.redirectionType),
        onClick = {
            when (item.redirectionType) {
                RedirectionType.BOTTOM_SHEET -> actions.onInfoIconClick(item.title, item.bottomSheetDetails)
                RedirectionType.PRODUCT_OPTIONS_LISTING -> actions.onOptionsListingClick(item.title, item.productRedirectInfo)
                RedirectionType.PRODUCT_DETAILS -> actions.onProductDetailsClick(item.title, item.productRedirectInfo)
            }
        },
    )
}
