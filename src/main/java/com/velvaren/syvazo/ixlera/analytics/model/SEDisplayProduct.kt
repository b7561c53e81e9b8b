/*
 * Builds the display_product event for a viewed product. Price, availability, id and ogTags are
 * always added, searchQuery and referral only when non-null, and diffpri as a raw Boolean. String
 * values are truncated to 100 characters first.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEDisplayProduct(
    private val productSalePriceAmount: String,
    private val productAvailability: String,
    private val productId: String,
    private val searchQuery: String?,
    private val ogTags: String,
    private val referral: String?,
    private val diffpri: Boolean
) : IxleraEvent {

    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "display_product"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(ProductSalePriceAmount, truncate(productSalePriceAmount))
            add(ProductAvailability, truncate(productAvailability))
            add(ProductId, truncate(productId))
            searchQuery?.let { add(SearchQuery, truncate(it)) }
            add(OgTags, truncate(ogTags))
            referral?.let { add(Referral, truncate(it)) }
            // diffpri is a non-nullable Boolean, so its key is added on every build, including
            // when the value is false.
            add(Diffpri, diffpri)
        }.build()

    companion object {
        // These two keys use colon-separated names, unlike the camelCase keys used elsewhere in
        // this event.
        const val ProductSalePriceAmount = "product:sale_price:amount"
        const val ProductAvailability = "product:availability"
        const val ProductId = "productId"
        const val SearchQuery = "searchQuery"
        const val OgTags = "ogTags"
        const val Referral = "referral"
        const val Diffpri = "diffpri"
    }
}
