package com.velvaren.syvazo.ads.gam.parser

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.velvaren.syvazo.common.moshi.JsonParser

/** What a creative's JSON data asset tells: its creative and line item ids, and the link it opens. */
data class GamData(
    val creativeId: String,
    val lineItemId: String,
    val link: String?,
)

/** Reads an ad's data asset; null when it is missing, is no JSON object or lacks the ids. */
class ParseGamData(
    private val jsonParser: JsonParser,
) {
    operator fun invoke(ad: NativeCustomFormatAd): GamData? {
        val json = ad.getText(DATA_ASSET)?.toString() ?: return null
        val data = runCatching { jsonParser.fromJson(json, Map::class.java) }.getOrNull() as? Map<*, *>
            ?: return null
        return GamData(
            creativeId = data[CREATIVE_ID] as? String ?: return null,
            lineItemId = data[LINE_ITEM_ID] as? String ?: return null,
            link = data[LINK] as? String,
        )
    }

    private companion object {
        const val DATA_ASSET = "data"
        const val CREATIVE_ID = "creativeId"
        const val LINE_ITEM_ID = "lineItemId"
        const val LINK = "link"
    }
}
