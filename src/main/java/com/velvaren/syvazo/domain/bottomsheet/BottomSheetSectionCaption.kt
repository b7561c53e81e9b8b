package com.velvaren.syvazo.domain.bottomsheet

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A caption in a bottom sheet section: optional title and text. */
data class BottomSheetSectionCaption(val title: MarkupString?, val text: MarkupString) : Serializable
