/*
 * Fetches the content of one slider tab and wraps it as a SliderTabContent. Invoke picks the
 * Velvaren or Ixlera path through fetchContent, maps success to Loaded and replaces any stream
 * failure with Error.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.Single

class FetchSliderTabContent(
    private val getRecommendations: GetIxleraRecommendations,
    private val repository: BoxesContentRepository
) {

    /**
     * Velvaren tabs load the given product ids. Ixlera tabs ignore products and use the tab's
     * supplier and slug.
     */
    private fun fetchContent(tab: SliderTab, products: List<ProductId>, params: ProductParams?) =
        when (tab.contentSource) {
            BoxContentSource.VELVAREN -> getVelvarenContent(products)
            BoxContentSource.IXLERA -> getIxleraContent(tab, params)
        }

    /**
     * The explicit type argument on map widens Loaded to SliderTabContent so onErrorReturn can
     * supply Error.
     */
    operator fun invoke(
        tab: SliderTab,
        products: List<ProductId>,
        params: ProductParams?
    ): Single<SliderTabContent> =
        fetchContent(tab, products, params)
            .map<SliderTabContent>(SliderTabContent::Loaded)
            .onErrorReturn { SliderTabContent.Error }

    private fun getVelvarenContent(products: List<ProductId>) =
        repository.loadProductsContent(products)

    /**
     * Two chained steps: first recommendations for the tab's supplier and slug, with the product
     * id only when params is present, then a flatMap into getSliderContent. A failure in either
     * step ends as Error in invoke.
     */
    private fun getIxleraContent(tab: SliderTab, params: ProductParams?) =
        getRecommendations.getRecommendations(
            supplier = tab.ixleraContentSupplier,
            slug = tab.slug,
            productId = params?.productId
        ).flatMap(repository::getSliderContent)
}
