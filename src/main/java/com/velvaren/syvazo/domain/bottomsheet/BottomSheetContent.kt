package com.velvaren.syvazo.domain.bottomsheet

import java.io.Serializable

/** The sections of a bottom sheet. */
data class BottomSheetContent(val sections: List<BottomSheetSection>) : Serializable
