/*
 * Declares a Compose preview that renders BenefitsZoneContent for a given BenefitsZoneUiState.
 */
package com.velvaren.syvazo.feature.account.benefits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState

/**
 * The trailing empty lambda is the dispatch argument, so taps in the preview send no action
 * anywhere.
 */
@Preview
@Composable
private fun Preview(uiState: BenefitsZoneUiState) = BenefitsZoneContent(uiState) {}
