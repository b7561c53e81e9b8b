/*
 * Logs select-item analytics events for several product sources through EventLogger, each built
 * inside a lambda. Box clicks go through the injected SelectItemFactory. Every other source goes
 * from a public method to a companion build function, then a second companion function, then an
 * imported mapper extension. The recommended-product "selected" and "viewed" methods log different
 * events: the first uses the mapper's toSelectItem, the second toRecoSelectItemEvent.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.SelectItemFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toOutletSelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoSelectItemEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchSelectItemEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.analytics.BoxClickParams
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics

internal class SelectProductAnalyticsImpl(
    private val selectItemFactory: SelectItemFactory,
    private val eventLogger: EventLogger,
) : SelectProductAnalytics {

    override fun trackRecommendedProductSelected(index: Int, product: RecommendedProduct) {
        eventLogger.log { buildSelectItem(product, index) }
    }

    override fun trackBoxProductClicked(data: BoxClickParams) {
        eventLogger.log { buildSelectItem(data) }
    }

    override fun trackRecommendedProductViewed(index: Int, product: RecommendedProduct) {
        // Despite the method's name, this logs the reco select-item event, not a view event.
        eventLogger.log { buildRecoSelectItemEvent(product, index) }
    }

    override fun trackSearchProductSelected(
        product: SearchProduct,
        index: Int,
        keyword: String,
        trigger: SearchTriggerMetadata,
        filterParams: FilterAnalyticsParams,
    ) {
        // The non-null trigger and filter parameters are widened to the nullable ones the
        // companion helpers accept.
        eventLogger.log { buildSearchSelectItemEvent(product, index, keyword, trigger, filterParams) }
    }

    override fun trackOtherOfferSelected(product: Product, offer: OtherOffer, index: Int, keyword: String) {
        // Arguments are reordered from (product, offer, index, keyword) to the builder's (offer,
        // index, keyword, product). The buildSelectItem overload is chosen by the OtherOffer type.
        eventLogger.log { buildSelectItem(offer, index, keyword, product) }
    }

    override fun trackOutletProductSelected(index: Int, product: ProductOutletItems, offer: OutletOffer) {
        // The OutletOffer type of the first argument selects the outlet overload of
        // buildSelectItem.
        eventLogger.log { buildSelectItem(offer, index, product) }
    }

    /**
     * This is an instance function, not a companion one, because it needs the injected
     * selectItemFactory.
     */
    private fun buildSelectItem(data: BoxClickParams): AnalyticsEvent =
        selectItemFactory.buildSelectItem(data)

    private companion object {

        fun recoSelectEvent(product: RecommendedProduct, index: Int): AnalyticsEvent =
            product.toRecoSelectItemEvent(index)

        // Named arguments pin each value to the mapper's parameter, so reordering the mapper's
        // signature cannot silently swap keyword, trigger or filters.
        fun searchSelectEvent(
            product: SearchProduct,
            index: Int,
            keyword: String,
            trigger: SearchTriggerMetadata?,
            filterParams: FilterAnalyticsParams?,
        ): AnalyticsEvent = product.toSearchSelectItemEvent(
            index = index,
            keyword = keyword,
            trigger = trigger,
            filterParams = filterParams,
        )

        fun outletOfferSelectEvent(
            offer: OutletOffer,
            index: Int,
            product: ProductOutletItems,
        ): AnalyticsEvent = offer.toOutletSelectItem(index, product)

        // Maps with toSelectItem(index), which differs from recoSelectEvent's
        // toRecoSelectItemEvent even though both take a RecommendedProduct.
        fun availableFundsRecoSelectEvent(product: RecommendedProduct, index: Int): AnalyticsEvent =
            product.toSelectItem(index)

        fun otherOfferSelectEvent(
            offer: OtherOffer,
            index: Int,
            keyword: String?,
            product: Product,
        ): AnalyticsEvent = offer.toSelectItem(index, keyword, product)

        fun buildRecoSelectItemEvent(product: RecommendedProduct, index: Int): AnalyticsEvent =
            recoSelectEvent(product, index)

        fun buildSearchSelectItemEvent(
            product: SearchProduct,
            index: Int,
            keyword: String,
            trigger: SearchTriggerMetadata?,
            filterParams: FilterAnalyticsParams?,
        ): AnalyticsEvent = searchSelectEvent(product, index, keyword, trigger, filterParams)

        // The three companion buildSelectItem overloads and the instance one differ only by their
        // first parameter type (OutletOffer, OtherOffer, RecommendedProduct, BoxClickParams),
        // which fixes which mapper a call reaches.
        fun buildSelectItem(offer: OutletOffer, index: Int, product: ProductOutletItems): AnalyticsEvent =
            outletOfferSelectEvent(offer, index, product)

        fun buildSelectItem(offer: OtherOffer, index: Int, keyword: String?, product: Product): AnalyticsEvent =
            otherOfferSelectEvent(offer, index, keyword, product)

        // Reached from trackRecommendedProductSelected; its name refers to available funds, but it
        // maps the same RecommendedProduct type as the viewed path.
        fun buildSelectItem(product: RecommendedProduct, index: Int): AnalyticsEvent =
            availableFundsRecoSelectEvent(product, index)
    }
}
