/*
 * Turns a stored event back into its upload form. The JSON payload is parsed into the class picked
 * by the stored category. The parsed event is then wrapped in the matching HadoopApiEvent by its
 * concrete type. A payload the parser cannot read gives null, which callers must handle.
 */
package com.velvaren.syvazo.hadoop.uploader

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.empikanalytics.BoxAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BrandAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.CartAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.HadoopAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.domain.empikanalytics.ProductAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.SearchAnalyticsEvent

class HadoopEventApiMapper(private val jsonParser: JsonParser) {

    fun toApiEvent(event: LocalHadoopEvent): HadoopApiEvent? = when (val analyticsEvent = event.toAnalyticsEvent()) {
        is ProductAnalyticsEvent -> HadoopApiEvent.Product(analyticsEvent.toApiProductEvent())
        is CartAnalyticsEvent -> HadoopApiEvent.Cart(analyticsEvent.toApiCartEvent())
        is SearchAnalyticsEvent -> HadoopApiEvent.Search(analyticsEvent.toApiSearchEvent())
        is BoxAnalyticsEvent -> HadoopApiEvent.Box(analyticsEvent.toApiBoxEvent())
        is BrandAnalyticsEvent -> HadoopApiEvent.Brand(analyticsEvent.toApiBrandEvent())
        // Reached when parsing gives null. The when has no else, so each new HadoopAnalyticsEvent
        // subtype needs its own branch here.
        null -> null
    }

    /**
     * The stored category, not the payload, decides the target class. The category must therefore
     * match the type that was serialized when the event was logged, or the cast and the mapping
     * see the wrong kind.
     */
    private fun LocalHadoopEvent.toAnalyticsEvent(): HadoopAnalyticsEvent? = jsonParser.fromJson(
        data = this.jsonPayload,
        type = this.category.toEventClass(),
    ) as HadoopAnalyticsEvent?

}
