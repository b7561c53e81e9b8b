/*
 * Pairs privacy and consent data with the texts of its bottom sheet.
 */
package com.velvaren.syvazo.domain.gdpr

data class GdprPrivacySettings(
    val data: GdprPrivacyData,
    val bottomSheetData: GdprBottomSheetData,
)
