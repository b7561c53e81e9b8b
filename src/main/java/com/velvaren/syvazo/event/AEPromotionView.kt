package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * @param promotionId — unique ID of promotion that was seen/clicked.
 * @param promotionName — name/category of promotion that was seen/clicked.
 * @param creativeName — type of promotion that was seen/clicked.
 * @param creativeSlot — characteristics of promotion that was seen/clicked.
 * @param locationId — content of promotion that was seen/clicked.
 */
class AEPromotionView(
    val promotionId: String,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String,
    val locationId: String
) : AnalyticsEvent {
    /**
     * Every parameter here is a string, so all five pass through this 100-character cap.
     */
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "view_promotion"

    // Cuts the text down to maxLength characters.
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    /**
     * All five keys are always sent because no input is nullable. An empty string is sent as it
     * is.
     */
    override fun toBundle() = Bundle().apply {
        putString("promotion_id", promotionId.truncate())
        putString("promotion_name", promotionName.truncate())
        putString("creative_name", creativeName.truncate())
        putString("creative_slot", creativeSlot.truncate())
        putString("location_id", locationId.truncate())
    }
}
