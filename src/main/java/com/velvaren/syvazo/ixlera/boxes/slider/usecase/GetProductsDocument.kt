package com.velvaren.syvazo.ixlera.boxes.slider.usecase

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ixlera.boxes.common.BoxDocument
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.parser.ParseSliderDocumentBox
import io.reactivex.Single

/**
 * Loads the products of a slider whose content is the Ixlera document named by the slider's slug;
 * content of another shape fails as items not found.
 */
class GetProductsDocument(private val parseSliderDocumentBox: ParseSliderDocumentBox) {

    private val document = BoxDocument(IxleraErrorHandler(), ::parse)

    fun getDocument(slug: String?): Single<ProductRecommendations> = document.fetchDocument(slug)

    private fun parse(data: Map<*, *>): ProductRecommendations? =
        runCatching { parseSliderDocumentBox.parse(data) }.getOrNull()
            ?.let { ProductRecommendations(it.products.map(::ProductId)) }
}
