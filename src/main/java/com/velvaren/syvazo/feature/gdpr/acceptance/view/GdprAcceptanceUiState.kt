/*
 * Holds the four labels that the acceptance sheet displays.
 */
package com.velvaren.syvazo.feature.gdpr.acceptance.view

import com.velvaren.syvazo.common.model.Label

internal data class GdprAcceptanceUiState(
    val title: Label,
    val privacyInfo: Label,
    val primaryButtonTitle: Label,
    val secondaryButtonTitle: Label,
)
