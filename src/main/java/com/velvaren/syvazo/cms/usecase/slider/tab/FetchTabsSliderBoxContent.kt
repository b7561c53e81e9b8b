/*
 * Loads the content of a whole tabs slider box and turns any load failure into Missing. Without
 * product params it loads a plain summary; with them it loads details for that product and
 * merchant.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.Single

class FetchTabsSliderBoxContent(
    private val repository: BoxesContentRepository
) {
    private fun fetchBoxContent(id: BoxId, params: ProductParams?): Single<TabsSliderBoxContent.Loaded> =
        when (params) {
            // A null params means there is no product context, so only the box id is sent.
            null -> repository.loadBoxSummary(id)
            else -> repository.loadBoxProductDetails(
                productId = params.productId,
                boxId = id,
                merchantId = params.merchantId
            )
        }

    fun fetchBoxContentSafely(id: BoxId, params: ProductParams?): Single<TabsSliderBoxContent> =
        fetchBoxContent(id, params)
            // widens the loaded content so the error fallback fits the same stream
            .map<TabsSliderBoxContent> { loadedContent -> loadedContent }
            .onErrorReturn { TabsSliderBoxContent.Missing }
}
