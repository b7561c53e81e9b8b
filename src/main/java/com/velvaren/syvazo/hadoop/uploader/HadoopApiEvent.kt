/*
 * Wraps each kind of API analytics event so that a mixed list of stored events can go out as one
 * upload request. toUploadEvents splits the list by wrapper type and unwraps each event. Within
 * each kind, events keep their list order. For example, [Cart a, Product b, Cart c] gives
 * cartEvents [a, c] and productEvents [b], and the other three fields are null.
 */
package com.velvaren.syvazo.hadoop.uploader

import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents
import com.velvaren.syvazo.domain.APIAnalyticsBoxEvent
import com.velvaren.syvazo.domain.APIAnalyticsBrandEvent
import com.velvaren.syvazo.domain.APIAnalyticsCartEvent
import com.velvaren.syvazo.domain.APIAnalyticsProductEvent
import com.velvaren.syvazo.domain.APIAnalyticsSearchEvent

/** One stored event as the upload request carries it, by kind. */
sealed class HadoopApiEvent {
    /**
     * Each subtype holds one API event, and its subtype alone decides which request field it goes
     * into.
     */
    data class Product(val event: APIAnalyticsProductEvent) : HadoopApiEvent()
    data class Cart(val event: APIAnalyticsCartEvent) : HadoopApiEvent()
    data class Search(val event: APIAnalyticsSearchEvent) : HadoopApiEvent()
    data class Box(val event: APIAnalyticsBoxEvent) : HadoopApiEvent()
    data class Brand(val event: APIAnalyticsBrandEvent) : HadoopApiEvent()
}

// Groups the events by kind; a kind without events is sent as null
fun List<HadoopApiEvent>.toUploadEvents() = API2UploadAnalyticsEvents(
    productEvents = this.filterIsInstance<HadoopApiEvent.Product>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    cartEvents = this.filterIsInstance<HadoopApiEvent.Cart>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    searchEvents = this.filterIsInstance<HadoopApiEvent.Search>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    boxEvents = this.filterIsInstance<HadoopApiEvent.Box>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    brandEvents = this.filterIsInstance<HadoopApiEvent.Brand>().map { it.event }
        .ifEmpty { null }?.toTypedArray()
)
