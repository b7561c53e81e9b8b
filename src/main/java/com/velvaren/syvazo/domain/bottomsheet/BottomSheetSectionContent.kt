package com.velvaren.syvazo.domain.bottomsheet

import java.io.Serializable

/** The captions of a bottom sheet section. */
data class BottomSheetSectionContent(val captions: List<BottomSheetSectionCaption>) : Serializable
