/*
 * Bundles a consent name with its switch state into one preview parameter.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

data class GdprConsentHeaderParams(
  val name: String,
  val switch: SwitchUiState
)
