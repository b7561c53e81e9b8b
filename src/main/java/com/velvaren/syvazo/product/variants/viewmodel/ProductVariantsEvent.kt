package com.velvaren.syvazo.product.variants.viewmodel

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.navigation.SelectedProductVariant
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation

/** What the product variants sheet asks its screen to open. */
sealed interface ProductVariantsEvent {
    /** The recommended app's landing page, with the product's image. */
    data class OpenRecommendation(val recommendation: SyvaZoRecommendation, val imageUrl: ImageUrl) : ProductVariantsEvent

    /** The picked variant's product page. */
    data class OpenProduct(
        val selectedProductVariant: SelectedProductVariant,
        val searchEventData: SearchHadoopEventData?,
    ) : ProductVariantsEvent
}
