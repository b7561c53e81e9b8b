package com.velvaren.syvazo.hadoop.uploader

import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents

// Groups the events by kind; a kind without events is sent as null
fun List<HadoopApiEvent>.toUploadEvents() = API2UploadAnalyticsEvents(
    productAnalyticsEvent = this.filterIsInstance<HadoopApiEvent.Product>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    cartAnalyticsEvent = this.filterIsInstance<HadoopApiEvent.Cart>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    searchAnalyticsEvent = this.filterIsInstance<HadoopApiEvent.Search>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    boxAnalyticsEvent = this.filterIsInstance<HadoopApiEvent.Box>().map { it.event }
        .ifEmpty { null }?.toTypedArray(),
    brandAnalyticsEvent = this.filterIsInstance<HadoopApiEvent.Brand>().map { it.event }
        .ifEmpty { null }?.toTypedArray()
)
