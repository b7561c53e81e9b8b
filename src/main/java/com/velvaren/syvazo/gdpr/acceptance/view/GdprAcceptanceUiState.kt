/*
 * Immutable snapshot of the labels the GDPR acceptance screen displays, one per text element.
 */
package com.velvaren.syvazo.gdpr.acceptance.view

import com.velvaren.syvazo.common.model.Label

data class GdprAcceptanceUiState(
    val title: Label,
    val privacyInfo: Label,
    val primaryButtonTitle: Label,
    val secondaryButtonTitle: Label,
)
