package com.velvaren.syvazo.domain.bottomsheet

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A bottom sheet: title, optional subtitle, its sections and the optional button text. */
data class BottomSheetDetails(
    val title: MarkupString,
    val subtitle: MarkupString?,
    val content: BottomSheetContent,
    val button: MarkupString?,
) : Serializable
