package com.velvaren.syvazo.ui.components.infodetails.view

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import java.io.Serializable

/** What an info details sheet shows (its texts and title), and what it is tracked as. */
data class InfoDetailsSheetArgs(
    val descriptions: List<MarkupString>,
    val title: MarkupString,
    val analyticsData: BottomSheetMessageAnalyticsData,
) : Serializable
