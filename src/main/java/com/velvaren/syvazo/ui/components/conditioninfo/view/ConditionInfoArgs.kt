package com.velvaren.syvazo.ui.components.conditioninfo.view

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.conditioninfo.ConditionInfoSource
import java.io.Serializable

/** What a condition info sheet shows, and the screen that opened it. */
data class ConditionInfoArgs(
    val details: BottomSheetDetails,
    val source: ConditionInfoSource,
) : Serializable
