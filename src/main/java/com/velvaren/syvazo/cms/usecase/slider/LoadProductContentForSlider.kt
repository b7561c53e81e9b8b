package com.velvaren.syvazo.cms.usecase.slider

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.viewmodel.ViewEntitiesSource
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId

class LoadProductContentForSlider(private val repository: BoxesContentRepository) {

    /**
     * merchantId may be null and is used only by the Velvaren product-card request.
     */
    data class Params(
        val productId: ProductId,
        val merchantId: MerchantId?,
        val box: SliderBox,
        val source: ViewEntitiesSource
    )

    /**
     * This is the product-page variant. Ixlera boxes pass productId to loadIxleraBox, and
     * Velvaren boxes request the product card for this product, box and merchant.
     */
    fun load(params: Params) = when (params.box.contentSource) {
        BoxContentSource.IXLERA -> loadForIxleraSlider(params)
        BoxContentSource.VELVAREN -> loadForVelvarenSlider(params)
    }

    private fun loadForIxleraSlider(params: Params) {
        params.source.loadIxleraBox(
            repository::getSliderContent,
            params.productId,
            params.box
        )
    }

    private fun loadForVelvarenSlider(params: Params) {
        params.source.subscribeSliderBox(
            repository.loadBoxProductCard(params.productId, params.box.id, params.merchantId),
            params.box
        )
    }
}
