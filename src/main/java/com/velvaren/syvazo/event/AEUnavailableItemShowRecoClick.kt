/*
 * Records a request for alternatives to an unavailable product, with its id, name, merchant and up
 * to four category levels; the required text is always written, the categories only when set.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user asks for alternatives to an unavailable product. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEUnavailableItemShowRecoClick(
    private val itemId: String,
    private val itemName: String,
    private val merchantName: String,
    private val itemCategory1: String?,
    private val itemCategory2: String?,
    private val itemCategory3: String?,
    private val itemCategory4: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "unavailable_item_show_reco_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", itemId.truncate())
        putString("item_name", itemName.truncate())
        putString("merchant_name", merchantName.truncate())
        // Each level is checked on its own, so a null level 2 with a set level 3 still writes
        // item_category_3 and skips item_category_2.
        itemCategory1?.let { putString("item_category_1", it.truncate()) }
        itemCategory2?.let { putString("item_category_2", it.truncate()) }
        itemCategory3?.let { putString("item_category_3", it.truncate()) }
        itemCategory4?.let { putString("item_category_4", it.truncate()) }
    }
}
