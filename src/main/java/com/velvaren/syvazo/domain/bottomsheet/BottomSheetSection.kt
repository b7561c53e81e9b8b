package com.velvaren.syvazo.domain.bottomsheet

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A bottom sheet section: optional title and its captions. */
data class BottomSheetSection(val title: MarkupString?, val content: BottomSheetSectionContent) : Serializable
