/*
 * Builds the ordered view entity list for a promotion's details: first a regulation entity, then a
 * product-count entity, then one list item for each product, each built with the supplied actions.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel

import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.subscriptiondetails.promodetails.view.PromotionDetailsViewEntityFactory

class PromotionDetailsLoadFactory(
    private val viewEntityFactory: PromotionDetailsViewEntityFactory
) {
    /**
     * With an empty product list, the result holds only the two leading entities.
     */
    fun createEntities(
        details: PromotionDetails,
        actions: PromotionDetailsItemActions
    ) = listOf(
        viewEntityFactory.createRegulationViewEntity(details.regulation),
        viewEntityFactory.createProductCountViewEntity(details.productsCount)
    ) + details.products.map {
        viewEntityFactory.createProductListItemViewEntity(it, actions)
    }
}
