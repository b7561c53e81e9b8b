package com.velvaren.syvazo.domain.gdpr

/** Data required to present the bottom sheet with information about gdpr */
data class GdprBottomSheetData(
    val title: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
)
