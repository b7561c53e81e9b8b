/*
 * Logs the variants sheet's load, click and exit to the EventLogger. Each event carries the
 * product's id and title under key constants shared through the companion object.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics

/**
 * Logs the variants sheet events (`variants_view`, `variant_click`, `variants_exit`) with the
 * product they were opened for.
 */
internal class ProductVariantAnalyticsImpl(
    private val eventLogger: EventLogger,
) : ProductVariantAnalytics {

    /**
     * variantType may be null and is passed as it is; variantsCount is logged exactly as the
     * caller gives it.
     */
    override fun trackVariantsLoaded(productId: ProductId, productTitle: ProductTitle, entryPoint: String, variantType: String?, variantsCount: Int) =
        eventLogger.log("variants_view", ID to productId.value, TITLE to productTitle.value, ENTRY to entryPoint, "variant_type" to variantType, "variants_count" to variantsCount)

    /**
     * Carries both the product the sheet was opened for (item_id, item_name) and the chosen
     * variant (selected_id, selected_name). price is a ready string and is logged unchanged.
     */
    override fun trackVariantClicked(
        productId: ProductId,
        productTitle: ProductTitle,
        entryPoint: String,
        selectedProductId: ProductId,
        selectedProductTitle: ProductTitle,
        price: String,
    ) = eventLogger.log(
        "variant_click", ID to productId.value, TITLE to productTitle.value, ENTRY to entryPoint,
        "selected_id" to selectedProductId.value, "selected_name" to selectedProductTitle.value, "price" to price,
    )

    /**
     * The exit event has only the id and title keys and no entry point.
     */
    override fun trackScreenExit(productId: ProductId, productTitle: ProductTitle) =
        eventLogger.log("variants_exit", ID to productId.value, TITLE to productTitle.value)

    /**
     * Holds the key names used on more than one event, so the three events spell them the same
     * way. Keys used only once are written inline.
     */
    private companion object {
        const val ID = "item_id"
        const val TITLE = "item_name"
        const val ENTRY = "entry_point"
    }
}
