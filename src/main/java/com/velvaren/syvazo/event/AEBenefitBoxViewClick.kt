package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps a benefit box. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEBenefitBoxViewClick(
    private val tileName: String,
    private val boxId: String?,
    private val boxName: String?,
    private val source: AEBenefitBoxViewClickSource
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "benefit_box_view_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("tile_name", tileName.truncate())
        boxId?.let { putString("box_id", it.truncate()) }
        boxName?.let { putString("box_name", it.truncate()) }
        putString("source", source.value)
    }
}
