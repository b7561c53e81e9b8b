/*
 * Resolves the content of one slider tab, keyed by box id and tab id. It reads the stored content
 * and keeps it if it is Loaded, or fetches it again for the tab's product ids and params. The
 * result, whether cached or fetched, then goes through the update step, and the Single returned by
 * that step is what callers receive.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.Single

class LoadSliderTabContent(
    private val fetchSliderTabContent: FetchSliderTabContent,
    private val getSliderTabContent: GetSliderTabContent,
    private val updateSliderTabContent: UpdateSliderTabContent
) {
    fun loadTab(
        boxId: BoxId,
        tab: SliderTab,
        products: List<ProductId>,
        params: ProductParams?
    ): Single<SliderTabContent> {
        // The key pairs the box id with the tab id, so the same tab id in two boxes is stored and
        // fetched separately.
        val key = SliderTabContentKey(boxId, tab.id)
        // The order is read, then fetch if needed, then save. An error from reading or fetching
        // skips the save, because flatMap does not run on an error.
        return getSliderTabContent.getContent(key)
            .loadWithCache(tab, products, params)
            .saveTabContent(key)
    }

    // Loaded content is reused; anything else is fetched again.
    private fun Single<SliderTabContent>.loadWithCache(
        tab: SliderTab,
        products: List<ProductId>,
        params: ProductParams?
    ): Single<SliderTabContent> {
        return flatMap { cachedContent ->
            when (cachedContent) {
                is SliderTabContent.Loaded -> Single.just(cachedContent)
                is SliderTabContent.Error, is SliderTabContent.ShouldLoad ->
                    fetchSliderTabContent(
                        tab = tab,
                        products = products,
                        params = params
                    )
            }
        }
    }

    /**
     * This runs for reused Loaded content as well as fetched content. Downstream sees whatever
     * updateContent emits, not the input content.
     */
    private fun Single<SliderTabContent>.saveTabContent(key: SliderTabContentKey): Single<SliderTabContent> {
        return flatMap { content ->
            updateSliderTabContent.updateContent(
                key = key,
                content = content
            )
        }
    }
}
