/*
 * Decodes a prompt that encourages a delivery method, holding an image type, a markup message and
 * a change-to-store button flag, plus optional store details and bottom sheet and popover texts.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the first three fields are required, distance arrives as ready text rather than a number,
 * and each absent optional field decodes as null.
 */
@JsonClass(generateAdapter = true)
data class APIDeliveryMethodEncouragement(
    @Json(name = "imageType")
    val imageType: EncouragementImageType,
    @Json(name = "message")
    val message: APIMarkupString,
    @Json(name = "changeToStoreButtonVisible")
    val changeToStoreButtonVisible: Boolean,

    @Json(name = "distance")
    val distance: String? = null,
    @Json(name = "deliveryPointStore")
    val deliveryPointStore: APIDeliveryPointData? = null,

    @Json(name = "bottomSheetTitle")
    val bottomSheetTitle: APIMarkupString? = null,
    @Json(name = "bottomSheetSubtitle")
    val bottomSheetSubtitle: APIMarkupString? = null,
    @Json(name = "popoverMessage")
    val popoverMessage: APIMarkupString? = null,
) {

    @JsonClass(generateAdapter = false)
    enum class EncouragementImageType(private val value: String) {
        @Json(name = "ECO")
        ECO("ECO"),
        @Json(name = "GIFT")
        GIFT("GIFT");
    }
}
